/*
 * Holds a name with an isSelect flag, which starts false; Serializable.
 */
package net.zalnovel.xhlzn.bean;

import java.io.Serializable;

public class BellBean implements Serializable {
    public String name;
    public boolean isSelect;

}
