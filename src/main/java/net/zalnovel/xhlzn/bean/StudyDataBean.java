/*
 * Response shape for the instructions list: each entry pairs a title with the URL of its content,
 * and err has no getter here.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

/**
 * 使用说明列表
 */
public class StudyDataBean {

    private int err;
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
