/*
 * A mutable object with a getter and setter per field and only the implicit no-argument
 * constructor, so it is filled one field at a time.
 */
package net.zalnovel.xhlzn.bean;

/**
 * 下单时上传的商品规格(商品id, 规格名, 选中的规格值)
 */
public class OrderUploadJSONBean {

    private int id;
    private String attribute_name;
    /**
     * The id of the chosen value; attribute_sub_name carries that value's text.
     */
    private int attribute_sub_id;
    private String attribute_sub_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAttribute_name() {
        return attribute_name;
    }

    public void setAttribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
    }

    public int getAttribute_sub_id() {
        return attribute_sub_id;
    }

    public void setAttribute_sub_id(int attribute_sub_id) {
        this.attribute_sub_id = attribute_sub_id;
    }

    public String getAttribute_sub_name() {
        return attribute_sub_name;
    }

    public void setAttribute_sub_name(String attribute_sub_name) {
        this.attribute_sub_name = attribute_sub_name;
    }
}
