/*
 * Wraps an err code with a single static Data record describing one combo. The record holds an id,
 * a name, a price, a remark, a device range given both as a name and as an ids String, two long
 * time values and an agreement text. Every accessor only stores or returns its field.
 */
package net.zalnovel.xhlzn.bean;

public class YanBaoDataBean {

	private int err;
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

	public static class Data {

		/**
		 * Both time values here are long, unlike the String add_time in other beans of this
		 * package, so code moving values between them must convert.
		 */
		private long buy_after_keep_time;
		private int id;
		private String combo_name;
		private double combo_price;
		private String remark;
		private String dev_range_name;
		/**
		 * The ids arrive as a single String, and nothing here splits them or parses them into
		 * numbers.
		 */
		private String dev_range_ids;
		private long add_time;
		/**
		 * Null until set, like every String field in this class.
		 */
		private String prolonged_keep_buy_agreement;

		public String getProlonged_keep_buy_agreement() {
			return prolonged_keep_buy_agreement;
		}

		public void setProlonged_keep_buy_agreement(String prolonged_keep_buy_agreement) {
			this.prolonged_keep_buy_agreement = prolonged_keep_buy_agreement;
		}

		public void setId(int id) {
			this.id = id;
		}

		public int getId() {
			return id;
		}

		public void setCombo_name(String combo_name) {
			this.combo_name = combo_name;
		}

		public String getCombo_name() {
			return combo_name;
		}

		public double getCombo_price() {
			return combo_price;
		}

		public void setCombo_price(double combo_price) {
			this.combo_price = combo_price;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public String getRemark() {
			return remark;
		}

		public void setDev_range_name(String dev_range_name) {
			this.dev_range_name = dev_range_name;
		}

		public String getDev_range_name() {
			return dev_range_name;
		}

		public void setDev_range_ids(String dev_range_ids) {
			this.dev_range_ids = dev_range_ids;
		}

		public String getDev_range_ids() {
			return dev_range_ids;
		}

		public long getAdd_time() {
			return add_time;
		}

		public void setAdd_time(long add_time) {
			this.add_time = add_time;
		}

		public long getBuy_after_keep_time() {
			return buy_after_keep_time;
		}

		public void setBuy_after_keep_time(long buy_after_keep_time) {
			this.buy_after_keep_time = buy_after_keep_time;
		}
	}
}
