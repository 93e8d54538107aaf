package net.zalnovel.xhlzn.base;

/*
 * 描述：View基类
 */
public interface BaseView {
}
