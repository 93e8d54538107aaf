/*
 * Holds an app update check result: an int err value and a static nested Data describing one
 * released version, with ids, version number and name, app type, file size, release status, file,
 * remark, add time and update type. Data only stores and returns its fields; no method compares
 * versions or acts on update_type, so callers decide what to do from the values read.
 */
package net.zalnovel.xhlzn.bean;

public class AppUpdateResultBean {

    private Data data;
    private int err;

    public void setErr(int err) {
        this.err = err;
    }

    public int getErr() {
        return err;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private int id;
        private int user_id;
        /**
         * version_no is an int while version_name is a String, so numeric comparisons between
         * versions can only use version_no.
         */
        private int version_no;
        private String version_name;
        private int app_type;
        /**
         * f_size is an int, so values above 2147483647 cannot be stored here.
         */
        private int f_size;
        private int release_status;
        private String file;
        private String update_remark;
        private String add_time;
        //升级类型 0 不升级， 1 建议升级 2 强制升级
        private int update_type;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setVersion_no(int version_no) {
            this.version_no = version_no;
        }

        public int getVersion_no() {
            return version_no;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }

        public String getVersion_name() {
            return version_name;
        }

        public void setApp_type(int app_type) {
            this.app_type = app_type;
        }

        public int getApp_type() {
            return app_type;
        }

        public void setF_size(int f_size) {
            this.f_size = f_size;
        }

        public int getF_size() {
            return f_size;
        }

        public void setRelease_status(int release_status) {
            this.release_status = release_status;
        }

        public int getRelease_status() {
            return release_status;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getFile() {
            return file;
        }

        public void setUpdate_remark(String update_remark) {
            this.update_remark = update_remark;
        }

        public String getUpdate_remark() {
            return update_remark;
        }

        /**
         * update_type defaults to 0 when never set, the same value as its no-upgrade meaning, so a
         * missing value and an explicit no-upgrade look alike.
         */
        public int getUpdate_type() {
            return update_type;
        }

        public void setUpdate_type(int update_type) {
            this.update_type = update_type;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }
}
