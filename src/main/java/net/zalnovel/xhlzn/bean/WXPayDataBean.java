/*
 * Carries an err code and a Data object that holds an int orderId and a Sign object made of string
 * parameters. All nested classes are static, so each can be created without an outer instance.
 */
package net.zalnovel.xhlzn.bean;

public class WXPayDataBean {

	private int err;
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

	public static class Data {

		private int orderId;
		/**
		 * Data.getSign returns this Sign object, whose own getSign returns a String. The string is
		 * therefore reached as getData().getSign().getSign(), and any step may return null if it
		 * was never set.
		 */
		private Sign sign;

		public void setOrderId(int orderId){
			this.orderId = orderId;
		}

		public int getOrderId(){
			return orderId;
		}

		public void setSign(Sign sign){
			this.sign = sign;
		}

		public Sign getSign(){
			return sign;
		}



		public static class Sign {

			/**
			 * Every Sign field is a String, timestamp included, and each is stored exactly as
			 * passed in.
			 */
			private String nonce_str;
			private String mch_id;
			private String sw;
			private String appid;
			private String timestamp;
			private String sign;
			private String prepayid;



			public void setPrepayid(String prepayid){
				this.prepayid = prepayid;
			}

			public String getPrepayid(){
				return prepayid;
			}

			public void setSign(String sign){
				this.sign = sign;
			}

			public String getSign(){
				return sign;
			}

			public void setAppid(String appid){
				this.appid = appid;
			}

			public String getAppid(){
				return appid;
			}

			public void setTimestamp(String timestamp){
				this.timestamp = timestamp;
			}

			public String getTimestamp(){
				return timestamp;
			}

			public void setNonce_str(String nonce_str){
				this.nonce_str = nonce_str;
			}

			public String getNonce_str(){
				return nonce_str;
			}

			public void setSw(String sw){
				this.sw = sw;
			}

			public String getSw(){
				return sw;
			}

			public void setMch_id(String mch_id){
				this.mch_id = mch_id;
			}

			public String getMch_id(){
				return mch_id;
			}


		}
	}
}
