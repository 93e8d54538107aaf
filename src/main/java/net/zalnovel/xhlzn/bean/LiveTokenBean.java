package net.zalnovel.xhlzn.bean;

/**
 * 直播消息token接口结果(界面未读取其内容)
 */
public class LiveTokenBean {
}
