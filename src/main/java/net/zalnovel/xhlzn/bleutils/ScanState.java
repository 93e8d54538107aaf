package net.zalnovel.xhlzn.bleutils;

//定义枚举类型的ble扫描状态
public enum ScanState {
    /**
     * NONE means no scan yet, which is distinct from a scan that has ended.
     */
    NONE,   //没有
    SCAING,       //扫描中
    UNSCAING,      // 扫描结束
}
