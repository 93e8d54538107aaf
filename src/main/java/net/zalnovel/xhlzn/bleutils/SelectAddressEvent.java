/*
 * Plain event object carrying the chosen province, city and town as public fields, set once by the
 * constructor.
 */
package net.zalnovel.xhlzn.bleutils;

/**
 * 选好省市区后发送的事件
 */
public class SelectAddressEvent {
    public String province;
    public String city;
    public String town;

    public SelectAddressEvent(String province, String city, String town) {
        this.province = province;
        this.city = city;
        this.town = town;
    }
}
