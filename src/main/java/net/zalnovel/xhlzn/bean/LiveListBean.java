package net.zalnovel.xhlzn.bean;

/**
 * 直播列表接口结果(界面未读取其内容)
 */
public class LiveListBean {
}
