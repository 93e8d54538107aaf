/*
 * Stores an err int and a Data of three int counters (coupon_money, appiont_lease_count,
 * user_read_count), each passed through unchanged by its setter and getter.
 */
package net.zalnovel.xhlzn.bean;

public class SharedataResult {
    /**
     * Static nested, so a Data can be created on its own with new SharedataResult.Data(); its
     * counters start at 0.
     */
    public static class Data {
        public void setCoupon_money(int coupon_money) {
            this.coupon_money = coupon_money;
        }

        public int getCoupon_money() {
            return coupon_money;
        }

        private int coupon_money;


        public void setAppiont_lease_count(int appiont_lease_count) {
            this.appiont_lease_count = appiont_lease_count;
        }

        public int getAppiont_lease_count() {
            return appiont_lease_count;
        }

        private int appiont_lease_count;


        public void setUser_read_count(int user_read_count) {
            this.user_read_count = user_read_count;
        }

        public int getUser_read_count() {
            return user_read_count;
        }

        private int user_read_count;

}

    private int err;
    /**
     * Null until setData runs.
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



}
