package net.zalnovel.xhlzn.live;

/**
 * 直播token(界面未读取其内容)
 */
public class LiveTokenVo {
}
