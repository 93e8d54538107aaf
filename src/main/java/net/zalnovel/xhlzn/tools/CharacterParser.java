/*
 * Converts Chinese text to toneless lowercase pinyin through one lazily created instance whose
 * output format is fixed in the constructor.
 */
package net.zalnovel.xhlzn.tools;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音(pinyin4j), 用于按首字母排序
 */
public class CharacterParser {

    private static CharacterParser instance;
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /**
     * 每个汉字换成其拼音(多音字取第一个读音, 不带声调), 其他字符原样保留. 如"北京"得"beijing"
     */
    public String getSelling(String chs) {
        StringBuilder sb = new StringBuilder();
        // chs must not be null. Each UTF-16 char is looked up on its own, and pinyin4j returns
        // null for characters that are not Chinese, so those are copied unchanged; for example,
        // "A北" becomes "Abei".
        for (char c : chs.toCharArray()) {
            String[] pinyin = null;
            try {
                // Lowercase with no tone is a valid format combination, so this exception is not
                // expected here.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (pinyin != null && pinyin.length > 0) {
                sb.append(pinyin[0]);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
