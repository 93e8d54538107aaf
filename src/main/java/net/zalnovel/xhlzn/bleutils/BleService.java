/*
 * An Android bound service that exposes BLE operations by passing each call on to the object
 * returned from BleServiceUtils.getInstance. onCreate initializes that helper and registers with
 * EventBus. onDestroy closes the connection, shuts the helper down and unregisters. A client gets
 * the service through LocalBinder.getService and then calls the forwarding methods, which add no
 * logic of their own. A STAR_BLE_DISCON TagEvent posted on the default EventBus closes the
 * connection.
 */
package net.zalnovel.xhlzn.bleutils;

import android.app.Service;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import net.zalnovel.xhlzn.tools.LogCat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleService extends Service{
    /**
     * A single binder is created per service instance and handed to every client that binds.
     */
    private final IBinder mBinder = new LocalBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialization runs before EventBus registration, so any event delivered to onTagEvent
        // finds the helper already initialized.
        BleServiceUtils.getInstance(BleService.this).InitBleServiceUtils();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The connection is closed before BleServiceUtilsClose, so the helper is still available
        // while the link is torn down.
        BleServiceUtils.getInstance(BleService.this).closeConnect();
        BleServiceUtils.getInstance(BleService.this).BleServiceUtilsClose();

        // Unregistering stops EventBus from holding and calling this service after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(final Intent intent) {
        return super.onUnbind(intent);
    }


    /**
     * Returns the enclosing service object itself, which works only for a client in the same
     * process that casts the received IBinder to LocalBinder.
     */
    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    /*
     * 以下是函数映射
     */
    /*
     * BLE初始化
     */
    public boolean initialize() {
        return BleServiceUtils.getInstance(this).initialize();
    }

    /*
     * 开始搜索蓝牙
     */
    public boolean  startScan(long timeout,Object filterDevice) {
        // timeout and filterDevice are passed through unchanged, and the helper's boolean result
        // is returned as is.
        return BleServiceUtils.getInstance(BleService.this).startScan(timeout,filterDevice);
    }


    /*
     * 停止搜索
     */
    public void stopScan(){
        BleServiceUtils.getInstance(BleService.this).stopScan();
    }

    /*
     * 根据Addr连接远端BLE设备
     */

    public boolean BleSerStarConnect(final String address){
        // Connects by device address and returns the helper's result.
        return BleServiceUtils.getInstance(BleService.this).ServiceBleconnect(address);
    }


    /* 关闭蓝牙连接 */
    public void close(){
        // Unlike onDestroy, this only calls closeConnect and does not shut the helper down, so the
        // service can still be used afterward.
        BleServiceUtils.getInstance(BleService.this).closeConnect();
    }

    /* 读取value */
    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic){
        return BleServiceUtils.getInstance(BleService.this).readCharacteristic(characteristic);
    }

    /* 写数据 */
    public void writeCharacteristic(byte[] data){
        BleServiceUtils.getInstance(BleService.this).writeCharacteristic(data);
    }





    public void bleClearTime(){
        BleServiceUtils.getInstance(BleService.this).bleClearTime();
    }

    public void bleGetStatus(){
        BleServiceUtils.getInstance(BleService.this).bleGetStatus();
    }

    public void bleStandbyOpen(Context context){
        BleServiceUtils.getInstance(BleService.this).bleStandbyOpen(context);
    }

    public void bleRead(Context context, short controlId, int settingValue){
        BleServiceUtils.getInstance(BleService.this).bleRead(context,controlId,settingValue);
    }

    public void bleWrite(Context context,short controlId,byte[] writedata){
        BleServiceUtils.getInstance(BleService.this).bleWrite(context,controlId,writedata);
    }
    public void bleUpdate(Context context,byte updataType,short mainVerison,short secondVerison,int totalPackage,int start){
        // Forwards to bleUpdateRequest; the names differ but the arguments pass in the same order.
        BleServiceUtils.getInstance(BleService.this).bleUpdateRequest(context,updataType,mainVerison,secondVerison,totalPackage,start);
    }

    public void  BleUpdateSendDate(Context context,byte commandType,short data_size,int address_offset,byte[] data){
        BleServiceUtils.getInstance(BleService.this).BleUpdateSendDate(context,commandType,data_size,address_offset,data);
    }

    public void BleUpdataTime(byte[] time){
        BleServiceUtils.getInstance(BleService.this).BleUpdataTime(time);
    }


    public void  BleRequestFinggerPrintData(byte mCommand){
        BleServiceUtils.getInstance(BleService.this).BleRequestFinggerPrintData(mCommand);
    }

    public void  BleRequestHistory(short historyID){
        BleServiceUtils.getInstance(BleService.this).BleRequestHistory(historyID);
    }

    public void BleRequestMaoyan(short commandId){
        // Forwards to BleRequestMaoYan, which has a different capitalization.
        BleServiceUtils.getInstance(BleService.this).BleRequestMaoYan(commandId);
    }

    public void getCheckDataBle(){
        BleServiceUtils.getInstance(BleService.this).getCheckDataBle();
    }

    public void UpdateNowTime(int time){
        BleServiceUtils.getInstance(BleService.this).UpdateNowTime(time);
    }

    public void BleLogin(byte[] key){
        BleServiceUtils.getInstance(BleService.this).BleLogin(key);
    }
    public void DebugData(byte updataType,byte[] writedata){
        BleServiceUtils.getInstance(BleService.this).DebugData(updataType,writedata);
    }

    /**
     * ThreadMode.MAIN makes EventBus call this on the Android main thread. Only STAR_BLE_DISCON is
     * acted on; every other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent mTagEvent) {
        switch (mTagEvent.getAction()) {
            case STAR_BLE_DISCON:
                LogCat.logInfo("Even发送断开链接的广播");
                close();
                break;

            default:
                break;
        }
    }
}
