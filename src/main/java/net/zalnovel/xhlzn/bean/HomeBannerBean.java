/*
 * Holds a reply made of an int err code and a list of Data records for carousel pictures. Each
 * record has an id, type, title, picture URL, mall id, jump URL, online flag and int add time. The
 * accessors only copy values.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

public class HomeBannerBean {

    private int err;
    private List<Data> data;

    public void setErr(int err) {
        this.err = err;
    }

    public int getErr() {
        return err;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Data is an inner class, not static, so each instance keeps a hidden reference to an
     * enclosing HomeBannerBean, and code outside must create one with outer.new Data().
     */
    public class Data {
        private int id;
        private int carousel_pic_type;
        private String carousel_pic_title;
        private String carousel_pic_url;
        /**
         * mall_id and jump_url are separate fields; nothing here decides which one applies for a
         * given carousel_pic_type.
         */
        private int mall_id;
        private String jump_url;
        /**
         * is_online is an int flag held as received and is 0 when never set.
         */
        private int is_online;
        private int add_time;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setCarousel_pic_type(int carousel_pic_type) {
            this.carousel_pic_type = carousel_pic_type;
        }

        public int getCarousel_pic_type() {
            return carousel_pic_type;
        }

        public void setCarousel_pic_title(String carousel_pic_title) {
            this.carousel_pic_title = carousel_pic_title;
        }

        public String getCarousel_pic_title() {
            return carousel_pic_title;
        }

        public void setCarousel_pic_url(String carousel_pic_url) {
            this.carousel_pic_url = carousel_pic_url;
        }

        public String getCarousel_pic_url() {
            return carousel_pic_url;
        }

        public void setMall_id(int mall_id) {
            this.mall_id = mall_id;
        }

        public int getMall_id() {
            return mall_id;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setIs_online(int is_online) {
            this.is_online = is_online;
        }

        public int getIs_online() {
            return is_online;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public int getAdd_time() {
            return add_time;
        }
    }
}
