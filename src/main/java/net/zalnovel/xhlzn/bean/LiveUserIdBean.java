package net.zalnovel.xhlzn.bean;

/**
 * 直播用户id接口结果(界面未读取其内容)
 */
public class LiveUserIdBean {
}
