/*
 * Response shape for a file upload: getErr exposes the status code, and data gives the new file's
 * server id and its file_url.
 */
package net.zalnovel.xhlzn.bean;

/**
 * 上传文件结果
 */
public class UploadFileResultBean {

    private int err;
    private Data data;

    public int getErr() {
        return err;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private int id;
        private String file_url;

        public int getId() {
            return id;
        }

        public String getFile_url() {
            return file_url;
        }
    }
}
