/*
 * Holds an int err value and a public list of Data entries, each extending SortBaseModel,
 * Serializable, with ids, names, level, parent_id, sort and area_code.
 */
package net.zalnovel.xhlzn.bean;

import java.io.Serializable;
import java.util.List;

public class AddressListBean {
    public int err;
    public List<Data> data;


    public static  class  Data extends SortBaseModel implements Serializable {
        public long id;
        public String name;
        public String country;
        public String state;
        public long level;
        public String parent_id;
        public long sort;
        public String area_code;


    }

}
