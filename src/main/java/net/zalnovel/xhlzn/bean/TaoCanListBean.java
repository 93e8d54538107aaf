/*
 * Holds one list entry as plain fields, each with a getter and a setter, and has no error code and
 * no logic. Every setter stores its argument unchanged and every getter returns the stored value.
 * Until a setter runs, the int fields read 0, combo_price reads 0.0, is_select reads false and the
 * String fields read null.
 */
package net.zalnovel.xhlzn.bean;

public class TaoCanListBean {

    /**
     * Start and end times are stored as int, but add_time below is a String, so callers must
     * handle the two forms separately. Nothing here checks that end_time is not before start_time.
     */
    private int start_time;
    private int end_time;
    private String combo_describe;
	private int id;
	private int type_id;
	private String combo_name;
	private int sell_status;
	private int pay_num;
	private int pay_status;
	private int valid_day;
	private String add_time;
	/**
	 * This is the only boolean field. Its getter uses the is-prefixed form isIs_select, so search
	 * for that name rather than getIs_select.
	 */
	private boolean is_select;

    /**
     * Price is stored twice in different types: cost_price as a String and combo_price below as a
     * double. Nothing here converts one to the other or compares them.
     */
    private String cost_price;
    private int groups_type;

    private double combo_price;

    public String getCost_price() {
        return cost_price;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public int getGroups_type() {
        return groups_type;
    }

    public void setGroups_type(int groups_type) {
        this.groups_type = groups_type;
    }

    public int getStart_time() {
        return start_time;
    }
    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }
    public int getEnd_time() {
        return end_time;
    }
    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }
    public String getCombo_describe() {
        return combo_describe;
    }
    public void setCombo_describe(String combo_describe) {
        this.combo_describe = combo_describe;
    }
    public void setId(int id){
		this.id = id;
	}
	public int getId(){
		return id;
	}
	public void setType_id(int type_id){
		this.type_id = type_id;
	}
	public int getType_id(){
		return type_id;
	}
	public void setCombo_name(String combo_name){
		this.combo_name = combo_name;
	}
	public String getCombo_name(){
		return combo_name;
	}
	public void setSell_status(int sell_status){
		this.sell_status = sell_status;
	}
	public int getSell_status(){
		return sell_status;
	}
	public void setPay_num(int pay_num){
		this.pay_num = pay_num;
	}
	public int getPay_num(){
		return pay_num;
	}
	public void setPay_status(int pay_status){
		this.pay_status = pay_status;
	}
	public int getPay_status(){
		return pay_status;
	}
	public int getValid_day() {
		return valid_day;
	}
	public void setValid_day(int valid_day) {
		this.valid_day = valid_day;
	}
	public String getAdd_time() {
		return add_time;
	}
	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}
	public boolean isIs_select() {
		return is_select;
	}
	public void setIs_select(boolean is_select) {
		this.is_select = is_select;
	}
    public double getCombo_price() {
        return combo_price;
    }
    public void setCombo_price(double combo_price) {
        this.combo_price = combo_price;
    }


}
