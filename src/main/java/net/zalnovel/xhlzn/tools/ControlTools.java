/*
 * One compile-time constant that gates log output.
 */
package net.zalnovel.xhlzn.tools;

public class ControlTools {
    public static final boolean islog = true;//控制log日志显示
}
