package net.zalnovel.xhlzn.tools;

/**
 * 图片布局频数特征处理
 */
public class FingerInputMathBitUtils {
    // 第 15 位
    public static short getEndState(short data) {
        // The mask drops the shift's sign extension; 0x8405 splits into 1, 1 and 5.
        return (short) (data >> 15 & 0x01);
    }

    // 第 10 至 14 位
    public static short getMidData(short data) {
        return (short) (data >> 10 & 0x1F);
    }

    // 第 0 至 9 位
    public static short getStarData(short data) {
        return (short) (data & 0x03ff);
    }

}
