/*
 * Holds a reply made of an int err code and one Data record describing a main and a deputy
 * firmware part. Data gives each part's version, file, size, detail text and ft value, plus type,
 * type_id, release status, picture and add time. Only Data implements Serializable, so a Data
 * record can be serialized on its own but the outer reply cannot. The accessors just copy values,
 * and nothing checks that a version matches its file or size.
 */
package net.zalnovel.xhlzn.bean;

import java.io.Serializable;

/**
 * Not Serializable, unlike its Data, so passing a HardUpdataBean itself to ObjectOutputStream
 * throws NotSerializableException.
 */
public class HardUpdataBean {

    private int err;
    private Data data;

    public void setErr(int err) {
        this.err = err;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public int getErr() {
        return err;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable{

        /**
         * type_id is an int here but a double in HardInfoBean.Data, so comparing the two needs a
         * conversion.
         */
        private int type_id;
        private String deputy_version;
        private String deputy_file;
        /**
         * Sizes are ints, so a value above Integer.MAX_VALUE cannot be represented; the unit is
         * whatever the source supplies.
         */
        private int deputy_f_size;
        /**
         * type is separate from type_id; both are ints held as received.
         */
        private int type;
        private int release_status;
        /**
         * main_version and deputy_version are plain Strings; this class does no version parsing or
         * ordering.
         */
        private String main_version;
        private String main_file;
        private int main_f_size;
        private String main_detail;
        private String deputy_detail;
        /**
         * ft, deputy_ft and main_ft are three independent ints; setting ft does not update the
         * per-part values, and setting those does not update ft.
         */
        private int ft;
        /**
         * add_time is a String here, whereas several other beans in this package hold add_time as
         * an int.
         */
        private String add_time;
        private int deputy_ft;
        private int main_ft;
        private String pic;
        private int id;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getDeputy_ft() {
            return deputy_ft;
        }

        public void setDeputy_ft(int deputy_ft) {
            this.deputy_ft = deputy_ft;
        }

        public int getMain_ft() {
            return main_ft;
        }

        public void setMain_ft(int main_ft) {
            this.main_ft = main_ft;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public int getType_id() {
            return type_id;
        }

        public void setMain_version(String main_version) {
            this.main_version = main_version;
        }

        public String getMain_version() {
            return main_version;
        }

        public void setDeputy_version(String deputy_version) {
            this.deputy_version = deputy_version;
        }

        public String getDeputy_version() {
            return deputy_version;
        }

        public void setFt(int ft) {
            this.ft = ft;
        }

        public int getFt() {
            return ft;
        }

        public void setMain_detail(String main_detail) {
            this.main_detail = main_detail;
        }

        public String getMain_detail() {
            return main_detail;
        }

        public void setDeputy_detail(String deputy_detail) {
            this.deputy_detail = deputy_detail;
        }

        public String getDeputy_detail() {
            return deputy_detail;
        }

        public void setMain_file(String main_file) {
            this.main_file = main_file;
        }

        public String getMain_file() {
            return main_file;
        }

        public void setMain_f_size(int main_f_size) {
            this.main_f_size = main_f_size;
        }

        public int getMain_f_size() {
            return main_f_size;
        }

        public void setDeputy_file(String deputy_file) {
            this.deputy_file = deputy_file;
        }

        public String getDeputy_file() {
            return deputy_file;
        }

        public void setRelease_status(int release_status) {
            this.release_status = release_status;
        }

        public int getRelease_status() {
            return release_status;
        }

        public void setDeputy_f_size(int deputy_f_size) {
            this.deputy_f_size = deputy_f_size;
        }

        public int getDeputy_f_size() {
            return deputy_f_size;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
