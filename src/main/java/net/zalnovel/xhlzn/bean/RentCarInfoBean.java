/*
 * Holds a rent-car detail result as plain data: an err int and one Data object, each stored and
 * returned unchanged by its setter and getter. Data is a non-static inner class, so code outside
 * RentCarInfoBean must create it through an existing RentCarInfoBean instance, as in outer.new
 * Data(). No method validates, converts or combines values, so any meaning of the status, count
 * and time fields is left to the caller.
 */
package net.zalnovel.xhlzn.bean;

/**
 * 租车详情
 *
 */
public class RentCarInfoBean {

    /**
     * Stored as given; no method here reads err when data is set or read.
     */
    private int err;
    /**
     * Null until setData is called; getData returns the same object reference that was stored, not
     * a copy.
     */
    private Data data;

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

    /**
     * Non-static inner class, so each instance keeps an implicit reference to the RentCarInfoBean
     * that created it. Fields start at Java defaults, 0 for ints and null for strings, until a
     * setter runs.
     */
    public class Data {

        private int add_user_id;
        private int user_type;
        private String combo_name;
        private int valid_day;
        private int sell_status;
        private int pay_num;
        private int limit_num;
        private int pay_status;
        private int first_pay;
        private int buy_status;
        private int is_filter;
        private int groups_type;
        private int sort_num;
        private String combo_describe;
        /**
         * start_time, end_time and add_time are int, while estimate_expire_time below is long, so
         * a value above 2147483647 (Integer.MAX_VALUE) fits only the long field.
         */
        private int start_time;
        private int end_time;
        private int add_time;
        private int id;
        private int combo_for_dev_id;
        /**
         * Both prices are strings, so any arithmetic or comparison needs parsing by the caller; a
         * null or empty value reaches the caller unchanged.
         */
        private String combo_price;
        private String cost_price;

        /**
         * These accessors sit above the field they use, which Java allows because field
         * declaration order does not limit method access.
         */
        public long getEstimate_expire_time() {
            return estimate_expire_time;
        }

        public void setEstimate_expire_time(long estimate_expire_time) {
            this.estimate_expire_time = estimate_expire_time;
        }

        /**
         * Defaults to 0L until setEstimate_expire_time runs.
         */
        private long estimate_expire_time;

        public String getCombo_price() {
            return combo_price;
        }

        public void setCombo_price(String combo_price) {
            this.combo_price = combo_price;
        }

        public String getCost_price() {
            return cost_price;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }

        public void setAdd_user_id(int add_user_id) {
            this.add_user_id = add_user_id;
        }

        public int getAdd_user_id() {
            return add_user_id;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public int getUser_type() {
            return user_type;
        }

        public void setCombo_name(String combo_name) {
            this.combo_name = combo_name;
        }

        public String getCombo_name() {
            return combo_name;
        }

        public void setValid_day(int valid_day) {
            this.valid_day = valid_day;
        }

        public int getValid_day() {
            return valid_day;
        }

        public void setSell_status(int sell_status) {
            this.sell_status = sell_status;
        }

        public int getSell_status() {
            return sell_status;
        }

        public void setPay_num(int pay_num) {
            this.pay_num = pay_num;
        }

        public int getPay_num() {
            return pay_num;
        }

        public void setLimit_num(int limit_num) {
            this.limit_num = limit_num;
        }

        public int getLimit_num() {
            return limit_num;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setFirst_pay(int first_pay) {
            this.first_pay = first_pay;
        }

        public int getFirst_pay() {
            return first_pay;
        }

        public void setBuy_status(int buy_status) {
            this.buy_status = buy_status;
        }

        public int getBuy_status() {
            return buy_status;
        }

        public void setIs_filter(int is_filter) {
            this.is_filter = is_filter;
        }

        public int getIs_filter() {
            return is_filter;
        }

        public void setGroups_type(int groups_type) {
            this.groups_type = groups_type;
        }

        public int getGroups_type() {
            return groups_type;
        }

        public void setSort_num(int sort_num) {
            this.sort_num = sort_num;
        }

        public int getSort_num() {
            return sort_num;
        }

        public void setCombo_describe(String combo_describe) {
            this.combo_describe = combo_describe;
        }

        public String getCombo_describe() {
            return combo_describe;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public int getStart_time() {
            return start_time;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public int getAdd_time() {
            return add_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setCombo_for_dev_id(int combo_for_dev_id) {
            this.combo_for_dev_id = combo_for_dev_id;
        }

        public int getCombo_for_dev_id() {
            return combo_for_dev_id;
        }
    }
}
