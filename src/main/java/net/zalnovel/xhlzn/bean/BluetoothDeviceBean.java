/*
 * Pairs one scanned BluetoothDevice with its signal strength and broadcast bytes, all set through
 * the constructor and replaceable by setters.
 */
package net.zalnovel.xhlzn.bean;

import android.bluetooth.BluetoothDevice;

public class BluetoothDeviceBean {
    //扫描到蓝牙设备的信号强度
    int ressi;
    //扫描到的蓝牙设备
    BluetoothDevice bluetoothDevice;
    //广播内容
    byte[] broadcastContent;

    /**
     * The broadcastContent array is stored by reference, not copied, so changes made to it by the
     * caller or through getBroadcastContent affect this bean too.
     */
    public BluetoothDeviceBean(int ressi, BluetoothDevice bluetoothDevice, byte[] broadcastContent) {
        this.ressi = ressi;
        this.bluetoothDevice = bluetoothDevice;
        this.broadcastContent = broadcastContent;
    }

    public byte[] getBroadcastContent() {
        return broadcastContent;
    }

    public void setBroadcastContent(byte[] broadcastContent) {
        this.broadcastContent = broadcastContent;
    }

    public int getRessi() {
        return ressi;
    }

    public void setRessi(int ressi) {
        this.ressi = ressi;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }


}
