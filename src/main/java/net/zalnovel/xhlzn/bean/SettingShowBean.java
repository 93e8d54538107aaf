/*
 * Holds one settings-entry display record: a show flag, an int icon resource, a name, and optional
 * tag, idsign and value-added values. Four constructors fill different subsets and leave the
 * remaining fields at their defaults, and the getters and setters read and write the fields
 * directly.
 */
package net.zalnovel.xhlzn.bean;

public class SettingShowBean {

    /**
     * 是否展示
     */
    boolean is_show;
    /**
     * 图标
     */
    int pic_res;
    /**
     * 名称
     */
    String name;

    public int getIs_buy_value_added() {
        return is_buy_value_added;
    }

    public void setIs_buy_value_added(int is_buy_value_added) {
        this.is_buy_value_added = is_buy_value_added;
    }

    /**
     * Only the six-argument constructor assigns this, so the other constructors leave it at 0.
     */
    int is_buy_value_added = 0;//是否购买增值服务(0:未购买;1:已购买)
    /**
     * Fields have package access, so code in the same package can read or change them without the
     * accessors.
     */
    String idsign;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    String tag;
    int is_value_added_services;//是否增值服务(0:否)

    /**
     * tag and idsign stay null after this constructor.
     */
    public SettingShowBean(boolean is_show, int pic_res, String name, int is_value_added_services) {
        this.is_show = is_show;
        this.pic_res = pic_res;
        this.name = name;
        this.is_value_added_services = is_value_added_services;
    }

    /**
     * Has the same arity as the next constructor, so argument order picks one: (true, icon, "A",
     * 0, "k") lands here and sets idsign, while (true, icon, "A", "k", 0) goes to the next one and
     * sets tag instead.
     */
    public SettingShowBean(boolean is_show, int pic_res, String name, int is_value_added_services, String idsign) {
        this.is_show = is_show;
        this.pic_res = pic_res;
        this.name = name;
        this.is_value_added_services = is_value_added_services;
        this.idsign = idsign;
    }

    public SettingShowBean(boolean is_show, int pic_res, String name, String tag, int is_value_added_services) {
        this.is_show = is_show;
        this.pic_res = pic_res;
        this.name = name;
        this.tag = tag;
        this.is_value_added_services = is_value_added_services;

    }

    public int getIs_value_added_services() {
        return is_value_added_services;
    }

    public void setIs_value_added_services(int is_value_added_services) {
        this.is_value_added_services = is_value_added_services;
    }

    public SettingShowBean(boolean is_show, int pic_res, String name, String tag, int is_value_added_services,
                           int is_buy_value_added) {
        this.is_show = is_show;
        this.pic_res = pic_res;
        this.name = name;
        this.tag = tag;
        this.is_value_added_services = is_value_added_services;
        this.is_buy_value_added = is_buy_value_added;
    }

    public String getIdsign() {
        return idsign;
    }

    public void setIdsign(String idsign) {
        this.idsign = idsign;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public int getPic_res() {
        return pic_res;
    }

    public void setPic_res(int pic_res) {
        this.pic_res = pic_res;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
