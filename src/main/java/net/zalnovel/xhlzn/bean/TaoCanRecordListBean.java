/*
 * Models a paged response: an err code next to a Data object that carries page counters, a url and
 * a list of Rows. Each Rows entry is one stored record with ids, prices, order and trade numbers
 * and times. Data and Rows are inner (non-static) classes, so a Rows can only be created through a
 * Data, and a Data only through an outer instance, as in outer.new Data() followed by data.new
 * Rows(). Every member is a plain stored value, and no method computes or validates anything.
 */
package net.zalnovel.xhlzn.bean;

import java.util.List;

/**
 * 购买套餐记录
 */
public class TaoCanRecordListBean {

	/**
	 * Stays 0 until setErr is called, and nothing in this class interprets its value.
	 */
	private int err;

	/**
	 * Stays null until setData is called, so a caller reading getData().getRows() must expect null
	 * at either step.
	 */
	private Data data;

	public void setErr(int err){
		this.err = err;
	}

	public int getErr(){
		return err;
	}

	public void setData(Data data){
		this.data = data;
	}

	public Data getData(){
		return data;
	}

	public class Data {

		/**
		 * The paging fields are stored independently. Nothing derives pagecount from recordcount
		 * and pagesize, and nothing keeps pageid within 1..pagecount. For example, with
		 * recordcount 25 and pagesize 10, the object holds whatever pagecount the setter was
		 * given.
		 */
		private int pagesize;
		private int bnum;
		private int pageid;
		private int recordcount;
		private int pagecount;
		/**
		 * Stays null rather than empty until setRows runs. The setter keeps the reference it is
		 * given, so later changes to that list show through getRows.
		 */
		private List<Rows> rows;
		private String url;

		public void setPagesize(int pagesize){
			this.pagesize = pagesize;
		}

		public int getPagesize(){
			return pagesize;
		}

		public void setPageid(int pageid){
			this.pageid = pageid;
		}

		public int getPageid(){
			return pageid;
		}

		public void setRecordcount(int recordcount){
			this.recordcount = recordcount;
		}

		public int getRecordcount(){
			return recordcount;
		}

		public void setPagecount(int pagecount){
			this.pagecount = pagecount;
		}

		public int getPagecount(){
			return pagecount;
		}

		public void setRows(List<Rows> rows){
			this.rows = rows;
		}

		public List<Rows> getRows(){
			return rows;
		}

		public void setUrl(String url){
			this.url = url;
		}

		public String getUrl(){
			return url;
		}

		public void setBnum(int bnum){
			this.bnum = bnum;
		}

		public int getBnum(){
			return bnum;
		}

		public class Rows {

			private int id;
			private int user_id;
			private int othder_dev_id;
			private int combo_id;
			private int active_code_id;
			private String active_code;
			private String combo_name;
			/**
			 * combo_price and order_fee are separate stored amounts, and no code here relates one
			 * to the other.
			 */
			private double combo_price;
			private double order_fee;
			private int combo_type;
			private int use_limit_months;
			/**
			 * order_no and trade_no are Strings, while every other identifier in this row is an
			 * int.
			 */
			private String order_no;
			private String trade_no;
			private String pay_time;
			private int pay_status;
			private int is_use;
			private String add_time;

			public int getId() {
				return id;
			}

			public void setId(int id) {
				this.id = id;
			}

			public int getUser_id() {
				return user_id;
			}

			public void setUser_id(int user_id) {
				this.user_id = user_id;
			}

			public int getOthder_dev_id() {
				return othder_dev_id;
			}

			public void setOthder_dev_id(int othder_dev_id) {
				this.othder_dev_id = othder_dev_id;
			}

			public int getCombo_id() {
				return combo_id;
			}

			public void setCombo_id(int combo_id) {
				this.combo_id = combo_id;
			}

			public int getActive_code_id() {
				return active_code_id;
			}

			public void setActive_code_id(int active_code_id) {
				this.active_code_id = active_code_id;
			}

			public String getActive_code() {
				return active_code;
			}

			public void setActive_code(String active_code) {
				this.active_code = active_code;
			}

			public String getCombo_name() {
				return combo_name;
			}

			public void setCombo_name(String combo_name) {
				this.combo_name = combo_name;
			}

			public double getCombo_price() {
				return combo_price;
			}

			public void setCombo_price(double combo_price) {
				this.combo_price = combo_price;
			}

			public double getOrder_fee() {
				return order_fee;
			}

			public void setOrder_fee(double order_fee) {
				this.order_fee = order_fee;
			}

			public int getCombo_type() {
				return combo_type;
			}

			public void setCombo_type(int combo_type) {
				this.combo_type = combo_type;
			}

			public int getUse_limit_months() {
				return use_limit_months;
			}

			public void setUse_limit_months(int use_limit_months) {
				this.use_limit_months = use_limit_months;
			}

			public String getOrder_no() {
				return order_no;
			}

			public void setOrder_no(String order_no) {
				this.order_no = order_no;
			}

			public String getTrade_no() {
				return trade_no;
			}

			public void setTrade_no(String trade_no) {
				this.trade_no = trade_no;
			}

			public String getPay_time() {
				return pay_time;
			}

			public void setPay_time(String pay_time) {
				this.pay_time = pay_time;
			}

			public int getPay_status() {
				return pay_status;
			}

			public void setPay_status(int pay_status) {
				this.pay_status = pay_status;
			}

			public int getIs_use() {
				return is_use;
			}

			public void setIs_use(int is_use) {
				this.is_use = is_use;
			}

			public String getAdd_time() {
				return add_time;
			}

			public void setAdd_time(String add_time) {
				this.add_time = add_time;
			}
		}

	}
}
