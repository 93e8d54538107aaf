/*
 * Holds an err code and a list of static Data rows, each describing one order. A row has device
 * ids and names, a phone, combo and order names, prices, a payment status and way, order and trade
 * numbers, and long time values. The accessors only store and return fields, so any checking of
 * these values happens in the code that reads them. getData returns null until setData stores a
 * list, and that list is kept by reference.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

	public class YanBaoListDataBean {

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

		public static class Data {

			/**
			 * The int ids default to 0 until set, so a 0 here can mean either that no value was
			 * set or that the value is really 0.
			 */
			private int id;
			private int dev_id;
			private int user_id;
			private String sn;
			private String fn;
			private String dev_type_name;
			private String phone;
			/**
			 * Stored as a long, like add_time and pay_time, with no unit or conversion handled
			 * here.
			 */
			private long buy_prolong_keep_stop_after_time;
			/**
			 * The getter and setter use the same spelling, getCambo_name and setCambo_name, so
			 * look up the name exactly as written here.
			 */
			private String cambo_name;
			private String order_name;
			private String ble_name;
			/**
			 * order_fee and combo_price below are separate doubles, and nothing here computes one
			 * from the other.
			 */
			private double order_fee;
			private int dev_type_id;
			private double combo_price;
			private int prolong_keep_id;

			private String order_no;
			/**
			 * pay_status and pay_way are bare ints with no constants or checks here, so their
			 * meaning must come from the code that sets them.
			 */
			private int pay_status;

			private String trade_no;
			private int pay_way;
			private long add_time;
			/**
			 * This is the only public field in the class and the only one without a getter or
			 * setter. Callers read and write it directly, as in data.pay_time.
			 */
			public long pay_time;

			public void setId(int id) {
				this.id = id;
			}

			public int getId() {
				return id;
			}

			public void setDev_id(int dev_id) {
				this.dev_id = dev_id;
			}

			public int getDev_id() {
				return dev_id;
			}

			public void setUser_id(int user_id) {
				this.user_id = user_id;
			}

			public int getUser_id() {
				return user_id;
			}

			public void setSn(String sn) {
				this.sn = sn;
			}

			public String getSn() {
				return sn;
			}

			public void setFn(String fn) {
				this.fn = fn;
			}

			public String getFn() {
				return fn;
			}

			public void setDev_type_name(String dev_type_name) {
				this.dev_type_name = dev_type_name;
			}

			public String getDev_type_name() {
				return dev_type_name;
			}

			public void setPhone(String phone) {
				this.phone = phone;
			}

			public String getPhone() {
				return phone;
			}

			public void setCambo_name(String cambo_name) {
				this.cambo_name = cambo_name;
			}

			public String getCambo_name() {
				return cambo_name;
			}


			public void setOrder_name(String order_name) {
				this.order_name = order_name;
			}

			public String getOrder_name() {
				return order_name;
			}

			public void setBle_name(String ble_name) {
				this.ble_name = ble_name;
			}

			public String getBle_name() {
				return ble_name;
			}

			public double getOrder_fee() {
				return order_fee;
			}

			public void setOrder_fee(double order_fee) {
				this.order_fee = order_fee;
			}

			public void setDev_type_id(int dev_type_id) {
				this.dev_type_id = dev_type_id;
			}

			public int getDev_type_id() {
				return dev_type_id;
			}

			public double getCombo_price() {
				return combo_price;
			}

			public void setCombo_price(double combo_price) {
				this.combo_price = combo_price;
			}

			public void setProlong_keep_id(int prolong_keep_id) {
				this.prolong_keep_id = prolong_keep_id;
			}

			public int getProlong_keep_id() {
				return prolong_keep_id;
			}

			public void setOrder_no(String order_no) {
				this.order_no = order_no;
			}

			public String getOrder_no() {
				return order_no;
			}

			public void setPay_status(int pay_status) {
				this.pay_status = pay_status;
			}

			public int getPay_status() {
				return pay_status;
			}

			public void setTrade_no(String trade_no) {
				this.trade_no = trade_no;
			}

			public String getTrade_no() {
				return trade_no;
			}

			public void setPay_way(int pay_way) {
				this.pay_way = pay_way;
			}

			public int getPay_way() {
				return pay_way;
			}

			public long getBuy_prolong_keep_stop_after_time() {
				return buy_prolong_keep_stop_after_time;
			}

			public void setBuy_prolong_keep_stop_after_time(long buy_prolong_keep_stop_after_time) {
				this.buy_prolong_keep_stop_after_time = buy_prolong_keep_stop_after_time;
			}

			public long getAdd_time() {
				return add_time;
			}

			public void setAdd_time(long add_time) {
				this.add_time = add_time;
			}
		}
	}
