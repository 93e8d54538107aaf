/*
 * Carries only a result code, err, readable through getErr and never set here.
 */
package net.zalnovel.xhlzn.bean;

/**
 * 门锁绑定猫眼结果
 */
public class DoorBellResultBean {

    private int err;

    public int getErr() {
        return err;
    }
}
