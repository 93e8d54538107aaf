/*
 * Shared network timeout setting, in seconds.
 */
package net.zalnovel.xhlzn.tools;

public class APPNetConfig {
    //网络连接超时(秒)
    public static final long CNNNECT_DEFAULT_TIME_OUT = 15;
}
