/*
 * Holds one pricing option: a month range from min_months to max_omnths, a discount string, an int
 * combo_price and an int def_status, each with a plain getter and setter.
 */
package net.zalnovel.xhlzn.bean;

public class DialogListData {

    private int min_months;
    /**
     * Nothing checks that max_omnths is at least min_months; both start at 0.
     */
    private int max_omnths;
    private String discount;
    private int combo_price;
    private int def_status;

    public void setMin_months(int min_months) {
        this.min_months = min_months;
    }

    public int getMin_months() {
        return min_months;
    }

    public void setMax_omnths(int max_omnths) {
        this.max_omnths = max_omnths;
    }

    public int getMax_omnths() {
        return max_omnths;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setCombo_price(int combo_price) {
        this.combo_price = combo_price;
    }

    public int getCombo_price() {
        return combo_price;
    }

    public void setDef_status(int def_status) {
        this.def_status = def_status;
    }

    public int getDef_status() {
        return def_status;
    }
}
