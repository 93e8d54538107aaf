/*
 * One selectable feedback category: its text, its id and a check flag.
 */
package net.zalnovel.xhlzn.bean;

/**
 * 意见反馈的问题类型
 */
public class JuShouTopBean {

    /**
     * The only field that can change after construction; content and id have no setters.
     */
    private boolean is_check;
    private String content;
    private int id;

    public JuShouTopBean(boolean is_check, String content, int id) {
        this.is_check = is_check;
        this.content = content;
        this.id = id;
    }

    public boolean isIs_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }
}
