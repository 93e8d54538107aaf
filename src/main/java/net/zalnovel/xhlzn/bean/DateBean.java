/*
 * Holds day and week strings with an isSelect flag; Serializable.
 */
package net.zalnovel.xhlzn.bean;

import java.io.Serializable;

public class DateBean implements Serializable {
    public String day;
    public boolean isSelect;
    public String week;

}
