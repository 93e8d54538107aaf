/*
 * Holds an int err value and a public list of country entries, each with an id, name, numeric
 * area_code, api_path and a nested Params of three server strings; Data and Params are both
 * Serializable.
 */
package net.zalnovel.xhlzn.bean;

import java.io.Serializable;
import java.util.List;

public class CountryListBean {

    public int err;
    public List<Data> data;

    public static class Data implements Serializable {

        public long id;
        public String country;
        public long area_code;
        public String api_path;
        public Params params;

        public static class Params implements Serializable{

            public String pushServer;
            public String laniotServer;
            public String lanAPI_URL;

        }
    }
}
