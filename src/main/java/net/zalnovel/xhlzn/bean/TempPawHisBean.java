/*
 * Holds an err code and a list of rows. Each row carries three int ids, the strings sn, send_phone
 * and phone, and an add_time String. Data is an inner (non-static) class, so outside code has to
 * build one as bean.new Data(). getData returns null until setData stores a list.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

	public class TempPawHisBean {

		private int err;
		/**
		 * The setter stores the caller's list reference, so changes made to that list afterwards
		 * are seen through getData.
		 */
		private List<Data> data;

		public void setErr(int err) {
		this.err = err;
		}

		public int getErr() {
		return err;
		}

		public List<Data> getData() {
			return data;
		}

		public void setData(List<Data> data) {
			this.data = data;
		}

		public class Data {

			private int id;
			private int user_id;
			private int dev_id;
			private String sn;
			private String send_phone;
			private String phone;
			private String add_time;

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

			public void setDev_id(int dev_id) {
			this.dev_id = dev_id;
			}

			public int getDev_id() {
			return dev_id;
			}

			public void setSn(String sn) {
			this.sn = sn;
			}

			public String getSn() {
			return sn;
			}

			public void setSend_phone(String send_phone) {
			this.send_phone = send_phone;
			}

			public String getSend_phone() {
			return send_phone;
			}

			public void setPhone(String phone) {
			this.phone = phone;
			}

			public String getPhone() {
			return phone;
			}

			public void setAdd_time(String add_time) {
			this.add_time = add_time;
			}

			public String getAdd_time() {
			return add_time;
			}

		}
	}
