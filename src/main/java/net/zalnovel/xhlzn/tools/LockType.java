package net.zalnovel.xhlzn.tools;

/**
 * The older locks use small codes below 0x10, while the series locks use 0x7xxx and 0x8xxx codes.
 * OLD_LOCKTYPE_0 is 0, which is the same as an unset int.
 */
public class LockType {

    //老D锁 D20 D21 //老Z锁 Z20 Z21
    public static final int D20 = 0x8102; //D锁 联网锁
    public static final int D21 = 0x8104; //多用户锁
    public static final int Z20 = 0x8101; //Z锁
    public static final int Z21 = 0x8103; //多用户Z锁

    //新锁 11 15 16 系列
    public static final int Z11 = 0x8004; //大密码键盘Z锁
    public static final int Z11_S = 0x8005;//大密码键盘Z锁  增加设置密码次数
    public static final int D11_S = 0x8006;//大密码键盘D锁 增加设置密码次数
    public static final int Z15 = 0x8008;//大密码键盘Z锁 括号模块
    public static final int Z16 = 0x800A;//大密码键盘Z锁 括号模块
    public static final int D15 = 0x8009;//大密码键盘D锁 括号模块
    public static final int D16 = 0x800B;//大密码键盘D锁 括号模块
    public static final int D18f = 0x7004;//数字键盘D锁 拼音模块
    public static final int D18 = 0x7005;//数字键盘D锁 括号模块

    //旧版锁类型
    public static final int OLD_LOCKTYPE_3 = 0x3;
    public static final int OLD_LOCKTYPE_4 = 0x4;
    public static final int OLD_LOCKTYPE_0 = 0x0;


}
