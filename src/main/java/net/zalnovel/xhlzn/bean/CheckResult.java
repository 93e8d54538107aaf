/*
 * Holds one result of an automatic check: its title, its result text, a normal flag and a
 * suggestion, all fixed at construction since there are no setters.
 */
package net.zalnovel.xhlzn.bean;

/**
 * 自动检测的一项结果: 检测项, 结果, 是否正常, 建议
 */
public class CheckResult {

    private String title;
    private String content;
    /**
     * Read through isState(); it is set only by the constructor.
     */
    private boolean state;
    private String suggest;

    public CheckResult(String title, String content, boolean state, String suggest) {
        this.title = title;
        this.content = content;
        this.state = state;
        this.suggest = suggest;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isState() {
        return state;
    }

    public String getSuggest() {
        return suggest;
    }
}
