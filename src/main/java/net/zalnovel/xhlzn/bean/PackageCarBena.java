/*
 * Holds a name, a price string and two boolean flags, and can only be created through its
 * four-argument constructor since it has no no-argument one.
 */
package net.zalnovel.xhlzn.bean;

public class PackageCarBena {
	String name;
	/**
	 * Kept as a String, so any arithmetic needs the caller to parse it first.
	 */
	String price;
	boolean is_buyall;
	boolean is_select;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	/**
	 * Boolean getters use the is prefix in front of the field name, which gives isIs_buyall.
	 */
	public boolean isIs_buyall() {
		return is_buyall;
	}

	public void setIs_buyall(boolean is_buyall) {
		this.is_buyall = is_buyall;
	}

	public boolean isIs_select() {
		return is_select;
	}

	public void setIs_select(boolean is_select) {
		this.is_select = is_select;
	}

	/**
	 * Sets all four fields at once, so each instance starts with every value chosen by the caller.
	 */
	public PackageCarBena(String name, String price, boolean is_buyall,
			boolean is_select) {
		super();
		this.name = name;
		this.price = price;
		this.is_buyall = is_buyall;
		this.is_select = is_select;
	}

}
