/*
 * Holds a mutable sortLetters string that subclasses inherit; it stays null until setSortLetters
 * is called.
 */
package net.zalnovel.xhlzn.bean;

/**
 * 带排序首字母的列表项基类
 */
public class SortBaseModel {

    private String sortLetters;

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
