/*
 * Orders entries by their sort letters with String.compareTo, placing every "#" entry after all
 * others.
 */
package net.zalnovel.xhlzn.tools;

import java.util.Comparator;

import net.zalnovel.xhlzn.bean.AddressListBean;

/**
 * 按拼音首字母排序, "#"(非字母开头)排在最后
 */
public class PinyinComparator implements Comparator<AddressListBean.Data> {

    @Override
    public int compare(AddressListBean.Data o1, AddressListBean.Data o2) {
        boolean other1 = "#".equals(o1.getSortLetters());
        boolean other2 = "#".equals(o2.getSortLetters());
        if (other1 || other2) {
            // Boolean.compare gives true > false, so "#" sorts last, and two "#" entries compare
            // equal.
            return Boolean.compare(other1, other2);
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
