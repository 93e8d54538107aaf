package net.zalnovel.xhlzn.bleutils;

//定义枚举类型的ble链接状态
public enum BleState {
    /**
     * Each value names a later stage of the link than the one before.
     */
    NONE,   //没有
    CONNECTING,       //正在链接
    CONNECTED,      // 已经链接
    DISCOVERED,    //服务已被发现
    NOTICE,      //订阅成功


}
