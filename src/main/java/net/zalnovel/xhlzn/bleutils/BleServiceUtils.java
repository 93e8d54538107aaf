/*
 * Drives one BLE peripheral through a singleton that holds the adapter, the current GATT
 * connection and one notify characteristic. Scanning uses either classic discovery with a
 * broadcast receiver or the LE scan callback, chosen by ROM, and reports matching devices and
 * timeouts as TagEvents on EventBus. Commands are built as byte frames ending in a CRC16 and
 * usually RC4-encoded, then offered to senDataQueue. A scheduled task drains that queue every 200
 * ms into BleData, which splits each frame into chunks. Each onCharacteristicWrite sends the next
 * chunk, so writes to the peripheral happen one at a time. InitBleServiceUtils must run before
 * connecting, because it creates the connect timer and starts the queue task.
 */
package net.zalnovel.xhlzn.bleutils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.Config;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MD5;
import net.zalnovel.xhlzn.tools.MtuUtils;
import net.zalnovel.xhlzn.tools.RC4;
import net.zalnovel.xhlzn.tools.Rom;
import net.zalnovel.xhlzn.tools.Timeout;
import net.zalnovel.xhlzn.tools.Utility;

import org.greenrobot.eventbus.EventBus;

/**
 * 蓝牙操作相关
 * 扫描接口发送的EVBUS消息（DEVICE_SCAN_TIMEOUT，DEVICE_SCAN）
 * 蓝牙连接相关的状态也通过EventBus发送
 */
public class BleServiceUtils {

    /**
     * Log tag used by the android.util.Log calls; most other logging goes through LogCat.aaa
     * instead.
     */
    String TAG = "aaa";

    /**
     * Static, and replaced on every getInstance call, so the context passed most recently is the
     * one used for system services and receiver registration.
     */
    private static Context mContext;
    private static BleServiceUtils INSTANCE = null;      //使用单例。
    /**
     * Consulted by both scan callbacks to suppress repeat DEVICE_SCAN events. A key is a device
     * name and a value is the last record bytes seen for it; nothing in this class writes to it.
     */
    public static Map<String,byte[]> tempNameAndData = new HashMap<String,byte[]>();//扫描时候储存上一次的蓝牙数据

    /**
     * Static, so the connection state survives when INSTANCE is cleared and a new instance is
     * created. setBleState writes this same shared field.
     */
    public static  BleState mBleState = BleState.NONE;



    //蓝牙相关
    private BluetoothManager mBluetoothManager;         //蓝牙管理
    private BluetoothAdapter mBluetoothAdapter;         //蓝牙适配器
    /**
     * Non-null from connectGatt until closeConnect or the connect timeout clears it; writes and
     * reads are skipped while it is null.
     */
    private BluetoothGatt mBluetoothGatt;               //蓝牙连接回复的对象

    /////*************************连接**********************************/////
    private Handler mHandler = new Handler();            //用于超时计时和延时任务

    /////*************************扫描**********************************/////
    private int mScanType = 0;                           //蓝牙扫描的类型 0为经典蓝牙搜索 1为startLeScan 2为BluetoothLeScanner
    /**
     * Handed back unchanged as "arg" in every DEVICE_SCAN and timeout event. The found-device
     * paths unbox it as an Integer, so it must be a non-null Integer.
     */
    private Object mScanArg = null;                      //传入扫描的参数，用于传递数据
    private Timeout mTimeoutScan;                       //蓝牙扫描计时
    private Timeout mTimeoutConnect;                   //用来记录蓝牙连接时间的定时器
    private MyLeScanCallback mMyLeScanCallback = null;   //4.3扫描回调
    private MyScanCallback mMyScanCallback = null;       //5.0扫描回调
    private boolean mReceiverTag = false;                //扫描广播接收器是否已注册
    /**
     * Holds the outgoing chunk buffer and the incoming reassembly state. resetAll is called on
     * every connect and close so that no partial frame carries over.
     */
    private BleData mBleData = new BleData();            //蓝牙数据编解码对象
    /**
     * The one characteristic chosen in onServicesDiscovered; it is used both for notifications and
     * for every write.
     */
    private BluetoothGattCharacteristic mCharacteristic = null;
    /**
     * Becomes true once an MTU result arrives or setting the MTU is ruled out, which stops further
     * requestMtu attempts. Reset to false on disconnect.
     */
    boolean mtuSetResult = false;                     //设置MTU的标识位
    ScanState mScanState = ScanState.NONE;




    /////*************************获取是否在扫描或者接受广播**********************************/////
    public ScanState getmScanState(){
        return mScanState;
    }

    //设置扫描的状态的状态
    public void setmScanState(ScanState mScanState){
        this.mScanState = mScanState;
    }

    /**
     * Used for two things: as the MTU requested from the peer, and as the chunk length once that
     * request succeeds.
     */
    int mtuChangeNumber= 128;
    /**
     * Runs MyLeScanCallback work off the scan callback thread. Results can therefore be processed
     * and posted out of order, by up to five threads.
     */
    final ExecutorService fixedThreadPool = Executors.newFixedThreadPool(5);
    /////*************************获取蓝牙连接状态**********************************/////
    public BleState getBleState() {
        return mBleState;
    }

    //设置蓝牙连接的状态
    public void setBleState(BleState mBleState) {
        this.mBleState = mBleState;
    }

    /*
     *上下文*
     */
    private Context getContext() {
        return mContext;
    }

    /**
     * 初始化连接超时计时器、发送队列任务和蓝牙适配器
     */
    public void InitBleServiceUtils(){
        // Must come before any ServiceBleconnect, which calls start on mTimeoutConnect without a
        // null check.
        mTimeoutConnectInit();
        initSendQueerTask();
        // A failure here is only logged; startScan and ServiceBleconnect call initialize again and
        // bail out if it still fails.
        if(!initialize())
            LogCat.aaa("蓝牙适配器adapter初始化失败!");
    }

    private void initSendQueerTask() {
        // At most one queued frame is taken per 200 ms tick. For example, three frames queued
        // together reach BleData at about 0, 200 and 400 ms.
        mScheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if( senDataQueue.size()>0) {
                    // An empty address marks "not connected", as set by closeConnect. Queued
                    // frames are then discarded one per tick instead of being sent.
                    if (BleActivityServiceUtils.mDeviceAddress.equals("")) {
                        LogCat.aaa("蓝牙地址为空了队列里面还有数据直接取出");
                        senDataQueue.poll();
                    }else{
                        LogCat.aaa("ble消息队列取出一条完整的数据大于20字节的");
                        // writerBuffrt does nothing unless both mBluetoothGatt and mCharacteristic
                        // are set, so a frame polled before service discovery is lost.
                        writerBuffrt(senDataQueue.poll());
                    }
                }
            }
        }, 0, 200, TimeUnit.MILLISECONDS);
    }

    /**
     * 获取实例
     */
    public static BleServiceUtils getInstance(Context context) {
        // The context is overwritten even when the instance already exists.
        mContext = context;
        if (INSTANCE == null) {
            synchronized (BleServiceUtils.class) {
                if (INSTANCE == null)
                    INSTANCE = new BleServiceUtils();       //保持单例
            }
        }
        return INSTANCE;
    }

    /**
     * 初始化BluetoothManager和BluetoothAdapter
     */
    public boolean initialize() {
        // Returns false when the device has no BLE feature, no BluetoothManager, or a disabled
        // adapter. On success mBluetoothAdapter is refreshed from the manager.
        if (!getContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_BLUETOOTH_LE))
            return false;
        if (mBluetoothManager == null)
            mBluetoothManager = (BluetoothManager) getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        if (mBluetoothManager == null)
            return false;
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (!mBluetoothAdapter.isEnabled()) {
            return false;       //open bluetooth fail
        }
        if (mBluetoothAdapter == null)
            return false;       //unable to obtain a mBluetoothAdapter.
        return true;
    }

    /////////////////////////////////////////////////
    /////*************************扫描**********************************/////
    ////////////////////////////////////////////////
    /**
     * Start Scan
     *
     * @param timeout     Scan timeout in milliseconds
     * @param object Scan argument passed along with the events, 0 stops after the first device found
     * @return True if scan has been started
     */
    public boolean startScan(long timeout, Object object) {
        // Certain ROMs reported by Rom fall back to classic discovery, which delivers results
        // through mScanBroadcastReceiver; every other ROM uses startLeScan.
        if (Rom.isMotorola() || Rom.isxlj()||Rom.isgionee())
            mScanType = 0;                         //经典蓝牙搜索
        else
            mScanType = 1;                         //startLeScan

        if (mScanType == 0) {
            // mReceiverTag keeps the receiver from being registered twice across repeated scans;
            // stopScan and closeConnect clear it when they unregister.
            if (!mReceiverTag) {
                getContext().getApplicationContext().registerReceiver(mScanBroadcastReceiver, makeScanUpdateIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
                mReceiverTag = true;
            }
        } else if (mScanType == 1) {
            if (mMyLeScanCallback == null)
                mMyLeScanCallback = new MyLeScanCallback();
        } else if (mScanType == 2) {
            if (mMyScanCallback == null)
                mMyScanCallback = new MyScanCallback();
        }

        try {
            // This runs after the callback or receiver has been set up, so a false return here can
            // leave the receiver registered until stopScan or closeConnect.
            if (!initialize())
                return false;
            mScanArg = object;
            getInstance(mContext).setmScanState(ScanState.SCAING);
            // When the timeout fires, it only marks the state as UNSCAING and posts
            // DEVICE_SCAN_TIMEOUT. Stopping the radio scan is left to whoever calls stopScan.
            mTimeoutScan = new Timeout(mHandler, timeout, new Runnable() {
                @Override
                public void run() {
                    BleServiceUtils.getInstance(mContext).setmScanState(ScanState.UNSCAING);
                    LogCat.aaa("扫描超时通知调用");
                    TagEvent e = new TagEvent(TagAction.DEVICE_SCAN_TIMEOUT);
                    e.put("arg", mScanArg);
                    EventBus.getDefault().post(e);
                }
            });
            // The timer is started before the scan itself, so a scan that fails to start still
            // produces a timeout event.
            mTimeoutScan.start();
            //根据扫描类型开始扫描
            if (mScanType == 0)
                mBluetoothAdapter.startDiscovery();
            else if (mScanType == 1)
                mBluetoothAdapter.startLeScan(mMyLeScanCallback);
            else if (mScanType == 2) {
                BluetoothLeScanner scan = mBluetoothAdapter.getBluetoothLeScanner();
                if (scan != null)
                    scan.startScan(mMyScanCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 停止指定的BLE device扫描
     */
    public void stopScan() {
        LogCat.aaa("停止扫描的方法被调用");
        try {
            // The connection state is dropped to NONE only when no GATT connection exists, so
            // stopping a scan does not wipe out the state of a live link.
            if (mBluetoothGatt == null)
                mBleState = BleState.NONE;
            mScanState = ScanState.NONE;
            // Stopping and dropping the timer here keeps a stale DEVICE_SCAN_TIMEOUT from firing
            // after the scan has ended.
            if (mTimeoutScan != null) {
                mTimeoutScan.stop();
                mTimeoutScan = null;
            }
            // The branch follows mScanType as set by the last startScan, so the matching stop call
            // is used for whichever scan method was started.
            if (mScanType == 0) {
                if (mReceiverTag) {
                    getContext().getApplicationContext().unregisterReceiver(mScanBroadcastReceiver);
                    mReceiverTag = false;
                }
                if (mBluetoothAdapter.isDiscovering()) {
                    mBluetoothAdapter.cancelDiscovery();
                }
            } else if (mScanType == 1) {
                mBluetoothAdapter.stopLeScan(mMyLeScanCallback);
            } else if (mScanType == 2) {
                BluetoothLeScanner scan = mBluetoothAdapter.getBluetoothLeScanner();
                if (scan != null)
                    scan.stopScan(mMyScanCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ////////////////////////////////////////////////////
    /////*************************连接**********************************/////
    ///////////////////////////////////////////////////

    /*
     * 蓝牙连接
     */
    public boolean ServiceBleconnect(final String address) {
        // Returns true once connectGatt has handed back a GATT object; the outcome arrives later
        // in onConnectionStateChange. The address argument is only checked for emptiness.
        LogCat.aaa("链接的方法被调用了");
        if (!initialize()) {
            return false;
        }
        if (address.equals("")) {
            return false;
        }
        // A second request while CONNECTING is refused. The STATE_DISCONNECTING branch of the
        // callback also sets CONNECTING, so requests are refused then too.
        if(mBleState==BleState.CONNECTING){
            LogCat.aaa("连接发现此时装维为正在连接直接退出连接");
            return false;
        }

        // Armed before the remaining checks, so a null device below returns false while the 6500
        // ms timer keeps running.
        mTimeoutConnect.start();//开启连接定时器
        mBleState = BleState.CONNECTING;
        // The remote device is looked up from BleActivityServiceUtils.mDeviceAddress, the shared
        // address field.
        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(BleActivityServiceUtils.mDeviceAddress);
        if (device == null) {
            return false;
        }
        mBleData.resetAll();
        // Any previous connection is closed before a new one is opened, so only one GATT client is
        // held at a time.
        if (mBluetoothGatt != null) {                             //check old connection
            LogCat.aaa("在链接之前发现gatt不为空%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
            mBluetoothGatt.close();
        }
        // autoConnect is false, so the platform makes a direct connection attempt; its outcome is
        // bounded by the 6500 ms timeout.
        mBluetoothGatt = device.connectGatt(getContext(), false, mGattCallback);
        return (mBluetoothGatt != null);
    }

    /**
     * 关闭连接，清空发送队列并重置连接相关的数据
     */
    public void closeConnect() {
        // Disconnect is requested, but close is left to the STATE_DISCONNECTED callback, which
        // calls close on the gatt object it receives.
        LogCat.aaa("Service收到了关闭连接的指令开始断开蓝牙");
        System.out.println("--调用了close");
        // Clearing the queue first keeps the 200 ms task from pushing old frames into the next
        // connection.
        senDataQueue.clear();//清空队列里面的消息
        LogCat.aaa("senDataQueue.clear()以后的队列里面的长度" + senDataQueue.size());
        mBleData.resetAll();
        if (mScanType == 0 && mReceiverTag) {
            getContext().getApplicationContext().unregisterReceiver(mScanBroadcastReceiver);
            mReceiverTag = false;
        }
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt = null;
        }
        // Clearing the shared address also makes the queue task drop any frame offered after this
        // point.
        BleActivityServiceUtils.errCount = 0;
        BleActivityServiceUtils.mDeviceAddress = "";
        BleActivityServiceUtils.mBroadcastContent = null;
        Config.initializeData();
    }

    //////////////////////////////////////////////////
    ////////////////*********注册广播**********//////////
    ////////////////////////////////////////////////
    //把要监听的广播过滤注册成IntentFilter返回
    private IntentFilter makeScanUpdateIntentFilter() {
        // These three actions are what mScanBroadcastReceiver tests for; only ACTION_FOUND leads
        // to any work.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);           //开始扫描
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);           //停止扫描
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);                          //扫描到设备
        return intentFilter;
    }

    /////////////////////////////////////
    //////*****特征值的读写******//////////
    ////////////////////////////////////
    /**
     * 待发送数据的队列，由定时任务取出发送
     */
    BlockingQueue<byte[]> senDataQueue =  new LinkedBlockingQueue<>();
    /**
     * A single thread, so queued frames reach writerBuffrt strictly in FIFO order.
     */
    private ScheduledExecutorService mScheduledExecutorService = Executors.newScheduledThreadPool(1);


    //取出下一段待发送的数据写入特征值
    public void writeCharacteristic20Byte() {
        //获取要发送的字节流
        byte[] datas = mBleData.getSendData();
        // A null return means BleData has no chunk left, which ends the chain of writes driven
        // from onCharacteristicWrite.
        if(datas==null)
            return;
        LogCat.aaa("----write time:"+System.currentTimeMillis());
        LogCat.aaa("----length:"+datas.length);
        // The first chunk is sent from writerBuffrt and every later one from
        // onCharacteristicWrite, so only one write is outstanding at a time.
        mCharacteristic.setValue(datas);
        mBluetoothGatt.writeCharacteristic(mCharacteristic);
    }
    /**蓝牙连接计时器的初始化
     *
     */
    private void mTimeoutConnectInit(){
        // Fires 6500 ms after ServiceBleconnect unless a STATE_CONNECTED or a disconnect during
        // CONNECTING stops it first.
        mTimeoutConnect = new Timeout(mHandler,6500, new Runnable() {
            @Override
            public void run() {
                LogCat.aaa("因为链接超时导致断开链接");
                // Here the connection is both disconnected and closed, because the connection
                // callback may never arrive to close it.
                if (mBluetoothGatt != null) {
                    mBluetoothGatt.disconnect();
                    mBluetoothGatt.close();
                    mBluetoothGatt = null;
                }
                TagEvent e = new TagEvent(TagAction.BLE_CONNECT_TIMEOUT);
                EventBus.getDefault().post(e);
            }
        });
    }
    /**
     * Request a read on a given `BluetoothGattCharacteristic`. The read
     * result is reported asynchronously through the
     * `BluetoothGattCallback#onCharacteristicRead(android.bluetooth.BluetoothGatt, android.bluetooth.BluetoothGattCharacteristic, int)`
     * callback.
     *
     * @param characteristic
     *            The characteristic to read from.
     */
    public boolean readCharacteristic(
            BluetoothGattCharacteristic characteristic) {
        // Without a connection nothing is read and false is returned; on success the value later
        // arrives in onCharacteristicRead, which only logs it.
        if (mBluetoothGatt == null) {
            Log.i(TAG, "BluetoothAdapter not initialized");
            return false;
        }

        return mBluetoothGatt.readCharacteristic(characteristic);
    }

    //把数据放入发送队列
    public void writeCharacteristic(byte[] data) {
        // Returns at once. The frame is sent at the next 200 ms tick, provided a device address is
        // set and the characteristic has been discovered.
        senDataQueue.offer(data);
    }

    /**
     * 判断是否是鸿蒙系统和主要是为了通过鸿蒙系统无效设置MTU操作
     */
    public static boolean isOhos() {
        try {
            // The result depends only on whether this class can be loaded; a
            // ClassNotFoundException counts as false.
            Class.forName("ohos.aafwk.ability.Ability");
            return true;
        } catch (ClassNotFoundException e) {
            //ignore;
        }
        return false;
    }

    //////////////////////////////////////////////////
    /////////************连接回调**************////////
    //////////////////////////////////////////////////
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status,
                                            int newState) {
            LogCat.aaa("onConnectionStateChange status=" + status + "  newState=" + newState);
            System.out.println("--连接状态:"+mBleState);
            // A successful connect stops the timer, sets CONNECTED, posts BLE_CONNECTED and starts
            // service discovery. The link is usable only after onServicesDiscovered.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                LogCat.aaa("!!!!!!底层回复链接成功");
                mTimeoutConnect.stop();
                mBleState = BleState.CONNECTED;
                EventBus.getDefault().post(new TagEvent(TagAction.BLE_CONNECTED));
                if (gatt != null)
                    gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                // If discovery cannot even start, the link is torn down through closeConnect,
                // which also clears the shared device address.
                if (!gatt.discoverServices()) {
                    LogCat.aaa("因为!gatt.discoverServices()导致断开链接");
                    closeConnect();
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                LogCat.aaa("！！！！！！！！！已经收到了底层的通知蓝牙已经断开了");
                //非主动断开
                if (mBleState == BleState.CONNECTING) {
                    mBleState = BleState.NONE;
                    LogCat.aaa("停止连接超时计时");
                    mTimeoutConnect.stop();
                    LogCat.aaa("直接重连设备");

                    // The retry arms the connect timer again. It returns false without connecting
                    // if the shared address has been emptied in the meantime.
                    ServiceBleconnect(BleActivityServiceUtils.mDeviceAddress);
                    return;
                }
                // Chunk length returns to 20 bytes, so the next connection starts with small
                // chunks until a new MTU is negotiated.
                mBleData.setsendDataLength(20);
                if(gatt!=null)
                gatt.close();
                // Clearing this flag lets the MTU be negotiated again on the next connection's
                // first write.
                mtuSetResult = false;
                BleServiceUtils.getInstance(mContext).setBleState(BleState.NONE);
                EventBus.getDefault().post(new TagEvent(TagAction.BLE_DISCONNECTED));
            }else if(newState== BluetoothProfile.STATE_DISCONNECTING){
                System.out.println("!!!!!底层回复正在连接");
                mBleState = BleState.CONNECTING;
            }
        }


        /**
         * 连接成功后获取通道和描述符打开监听
         * @param gatt
         * @param status
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            LogCat.aaa("onServicesDiscovered:status=" + status);
            if (status != BluetoothGatt.GATT_SUCCESS) {
                LogCat.aaa("因为status != BluetoothGatt.GATT_SUCCESS导致断开链接");
                closeConnect();
                return;
            }
            // Cleared first, so a failed search cannot leave a characteristic from an earlier
            // connection in place.
            mCharacteristic = null;
            List<BluetoothGattService> services = gatt.getServices();
            // Services are walked from last to first. The first notify-capable characteristic in
            // the latest service that has one is chosen, for example a service list [A, B] where
            // both qualify yields B's.
            for (int i = services.size() - 1; i > -1; i--) {
                List<BluetoothGattCharacteristic> characteristics = services.get(i).getCharacteristics();
                for (BluetoothGattCharacteristic c : characteristics) {
                    if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                        mCharacteristic = c;
                        // Every descriptor of the chosen characteristic is written with
                        // ENABLE_NOTIFICATION_VALUE, not only the client configuration descriptor.
                        for (BluetoothGattDescriptor di : mCharacteristic.getDescriptors()) {
                            if (di.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                                gatt.writeDescriptor(di);
                                Log.d(TAG, "startRead: 监听收数据" + mCharacteristic.getUuid());
                            }
                        }
                        // Only one characteristic is taken per service; the outer check then ends
                        // the search as well.
                        break;
                    }   //end if
                }   //end for
                if (mCharacteristic != null)
                    break;
            }   //end for


            // Without a notify characteristic there is nothing to write to or listen on, so the
            // connection is closed.
            if (mCharacteristic == null) {
                LogCat.aaa("onServicesDiscovered: 获取特征失败");
                closeConnect();
                return;
            }
            // DISCOVERED is the state in which queued frames can actually be written. It changes
            // to NOTICE on the first notification.
            mBleState = BleState.DISCOVERED;
            EventBus.getDefault().post(new TagEvent(TagAction.BLE_SERVICES_DISCOVERED));
            // Local notification delivery is switched on after the descriptor writes, so
            // onCharacteristicChanged receives this characteristic's updates.
            gatt.setCharacteristicNotification(mCharacteristic, true);
        }

        /**
         * MTU发生改变的回调
         * @param gatt
         * @param mtu
         * @param status
         */
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            if(status== BluetoothGatt.GATT_SUCCESS){
                LogCat.aaa("-----成功mtu发生了改变=-================" + mtu);
                String model = Build.MODEL;
                // On the two listed model strings the 20-byte chunk length is kept even after a
                // successful MTU change. Every other model switches to 128-byte chunks.
                if (model.contains(" MI 8") || model.contains("K20"))
                {
                    mBleData.setsendDataLength(20);
                } else {
                    mBleData.setsendDataLength(mtuChangeNumber);
                }
                mtuSetResult = true;
            }else {
                LogCat.aaa("------失败mtu发生了改变=-================" + mtu);
                // A failed MTU change still sets the flag, so requestMtu is tried only once per
                // connection and chunks stay at their current length.
                mtuSetResult = true;
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {
            LogCat.aaa("onCharacteristicRead=" + MathUtils.bytesToHexString(characteristic.getValue()));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            boolean isOhos = isOhos();
            //鸿蒙系统上不设置MTU
            if(!mtuSetResult && !isOhos) {
                // The MTU request needs the stored broadcast content to be non-empty with a first
                // byte whose unsigned value is above zero. Otherwise the flag stays false and this
                // check runs again on every write callback.
                if (BleActivityServiceUtils.mBroadcastContent != null && BleActivityServiceUtils.mBroadcastContent.length > 0&&(BleActivityServiceUtils.mBroadcastContent[0]&0xff) > 0) {
                    // When MtuUtils refuses the phone ROM, the flag is set so that the check is
                    // not repeated. Chunks then stay at 20 bytes.
                    if (MtuUtils.isAllowSetMtu(APPConfig.getPhoneRom())) {
                        LogCat.aaa("-----发现广播的信息是支持设置mtu广播的信息为" + MathUtils.bytesToHexString(BleActivityServiceUtils.mBroadcastContent));
                        LogCat.aaa("-----直接设置MTU结果====" + gatt.requestMtu(mtuChangeNumber));
                    } else {
                        mtuSetResult=true;
                    }
                }
            }
            //检查是否发送完成如果数据没有发送完成继续发下一段数据
            synchronized(this) {
                // This continues the chunk chain: each completed write sends the next chunk until
                // getSendData returns null.
                writeCharacteristic20Byte();
            }
            // An event is posted for every chunk written, not just once per frame.
            TagEvent event = new TagEvent(TagAction.BLE_CHARACTERISTIC_WRITE);
            event.put("device", gatt.getDevice());
            event.put("value", characteristic.getValue());
            event.put("status", status);
            EventBus.getDefault().post(event);
        }

        /**
         * character值改变时被调用，解码后逐条发送
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            LogCat.aaa("onCharacteristicChanged硬件返回值没有经过decode=====" + MathUtils.bytesToHexString(characteristic.getValue()));
            byte[] data = characteristic.getValue();
            if (data == null)
                return;
            // The first notification moves the state to NOTICE, which bleStandbyOpen requires.
            if(mBleState!=BleState.NOTICE)
                mBleState = BleState.NOTICE;
            // decode may return zero, one or several complete frames from this chunk, depending on
            // how much BleData has buffered; one event is posted per frame.
            List<byte[]> datas = mBleData.decode(data);

            for(byte[] d : datas) {
                TagEvent event = new TagEvent(TagAction.BLE_CHARACTERISTIC_CHANGED);
                event.put("device", gatt.getDevice());
                event.put("value", d);
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt,
                                     BluetoothGattDescriptor descriptor, int status) {
            Log.i(TAG, "onDescriptorRead:status=" + status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Log.i(TAG, "onDescriptorWrite:status=" + status);

        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int a, int b) {
            Log.i(TAG, "onReadRemoteRssi:a=" + a + ",b=" + b);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int a) {
            Log.i(TAG, "onReliableWriteCompleted:a=" + a);
        }

    };




    ///////////////////////////////////////////////
    /////*************************广播**********************************/////
    ////////////////////////////////////////////////
    private BroadcastReceiver mScanBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {

                // Classic discovery results are filtered like the LE results, by non-null name and
                // address and one of two fixed name prefixes.
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                String mDeviceName = device.getName();
                String mDeviceAddress = device.getAddress();
                if (mDeviceName == null || mDeviceAddress == null)
                    return;
                if (!mDeviceName.startsWith("ZALNOVEL_") && !mDeviceName.startsWith("BT05"))
                    return;
                // An Integer argument of 0 stops the scan at the first matching device. The event
                // is still posted for that device.
                if ((Integer) mScanArg == 0) {
                    stopScan();
                }
                Bundle mBundle = intent.getExtras();
                // Read from the intent extras as a short. The record is posted as an empty array
                // because discovery supplies no advertising data.
                short rssi = mBundle.getShort(BluetoothDevice.EXTRA_RSSI);
                TagEvent e = new TagEvent(TagAction.DEVICE_SCAN);
                e.put("device", device);
                e.put("rssi", rssi);
                e.put("record", new byte[0]);
                e.put("arg", mScanArg);
                EventBus.getDefault().post(e);
            }
        }
    };

    ///////////////////////////////////////////////////////
    /////*************************5.0广播**********************************/////
    //////////////////////////////////////////////////////

    class MyScanCallback extends ScanCallback {

        @Override
        public void onScanResult(int callbackType, ScanResult scanResult) {

            BluetoothDevice device = scanResult.getDevice();
            String mDeviceName = device.getName();
            String mDeviceAddress = device.getAddress();
            if (mDeviceName == null || mDeviceAddress == null)
                return;
            if (!mDeviceName.startsWith("ZALNOVEL_") && !mDeviceName.startsWith("BT05")) {
                return;
            }
            //扫描参数为0时扫描到第一个设备就停止
            if ((Integer) mScanArg == 0) {
                stopScan();
            }
            int rssi = scanResult.getRssi();
            byte[] scanRecord = null;
            // Only the first manufacturer-specific entry is used; any further entries are ignored.
            SparseArray<byte[]> tempsScanRecords = scanResult.getScanRecord().getManufacturerSpecificData();//获取厂商自定义数据
            if (tempsScanRecords != null && scanResult.getScanRecord().getManufacturerSpecificData().size() > 0) {
                SparseArray<byte[]> sparseArra = scanResult.getScanRecord().getManufacturerSpecificData();
                // The record is two bytes taken from Utility.int2Byte of the entry key (index 3,
                // then index 2), followed by the entry data. For example, 5 data bytes give a
                // 7-byte record.
                byte[] keyBytes = Utility.int2Byte(sparseArra.keyAt(0));
                byte[] dataBtys = sparseArra.valueAt(0);
                scanRecord = new byte[dataBtys.length + 2];
                scanRecord[0] = keyBytes[3];
                scanRecord[1] = keyBytes[2];
                for (int i = 0; i < dataBtys.length; i++) {
                    scanRecord[i + 2]=  dataBtys[i];
                }

                // A device whose record equals the bytes stored under its name in tempNameAndData
                // produces no event; a changed record does.
                if(tempNameAndData.containsKey(mDeviceName)){
                    if( (Arrays.equals(tempNameAndData.get(mDeviceName),  scanRecord))){
                        return;
                    }
                }
            }else if(tempNameAndData.containsKey(mDeviceName)){//没有厂商数据且已记录过该设备则退出
                // With no manufacturer data, any device name already stored in tempNameAndData is
                // suppressed; an unseen name gets an empty record.
                return;
            }else{
                scanRecord = new byte[0];
            }

            TagEvent e = new TagEvent(TagAction.DEVICE_SCAN);
            e.put("device", device);
            e.put("rssi", rssi);
            e.put("record", scanRecord);
            e.put("arg", mScanArg);
            EventBus.getDefault().post(e);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
        }

        @Override
        public void onScanFailed(int errorCode) {
        }

    }

    ////////////////////////////////////////////////////////
    /////*************************4.3广播**********************************/////
    ////////////////////////////////////////////////
    class MyLeScanCallback implements BluetoothAdapter.LeScanCallback {
        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {

            // The platform callback only schedules the work; filtering, parsing and posting happen
            // on fixedThreadPool.
            Runnable task=new Runnable() {
                @Override
                public void run() {
                    String mDeviceName = device.getName();
                    String mDeviceAddress = device.getAddress();
                    if (mDeviceName == null || mDeviceAddress == null)
                        return;
                    if (!mDeviceName.startsWith("ZALNOVEL_") && !mDeviceName.startsWith("BT05")) {
                        return;
                    }
                    if ((Integer) mScanArg == 0) {
                        stopScan();
                    }
                    byte[] scanRecordsTampSave = null;
                    // The raw advertising bytes are parsed with ScanRecordUtil. The same record
                    // layout and dedup rules as MyScanCallback are then applied.
                    ScanRecordUtil parser = ScanRecordUtil.parseFromBytes(scanRecord);//获取厂商自定义数据
                    SparseArray<byte[]> tempsScanRecords = parser.getManufacturerSpecificData();
                    if (tempsScanRecords != null && parser.getManufacturerSpecificData().size() > 0) {
                        SparseArray<byte[]> sparseArra = parser.getManufacturerSpecificData();
                        byte[] keyBytes = Utility.int2Byte(sparseArra.keyAt(0));
                        byte[] dataBtys = sparseArra.valueAt(0);
                        scanRecordsTampSave = new byte[dataBtys.length + 2];
                        scanRecordsTampSave[0] = keyBytes[3];
                        scanRecordsTampSave[1] = keyBytes[2];
                        for (int i = 0; i < dataBtys.length; i++) {
                            scanRecordsTampSave[i + 2]=  dataBtys[i];
                        }
                        if(tempNameAndData.containsKey(mDeviceName)){
                            if( (Arrays.equals(tempNameAndData.get(mDeviceName),  scanRecordsTampSave))){
                                return;
                            }
                        }
                    }else  if(tempNameAndData.containsKey(mDeviceName)){//没有厂商数据且已记录过该设备则退出
                        return;
                    }else{
                        scanRecordsTampSave = new byte[0];
                    }
                    TagEvent e = new TagEvent(TagAction.DEVICE_SCAN);
                    e.put("device", device);
                    e.put("rssi", rssi);
                    e.put("record",scanRecordsTampSave);
                    e.put("arg", mScanArg);
                    EventBus.getDefault().post(e);
                }
            };
            // execute throws if the pool has been shut down by BleServiceUtilsClose, so late scan
            // results after closing would fail here.
            fixedThreadPool.execute(task);//线程池获取信息
        }
    }


    ////////////////////////////////////////////////////
    //////************业务相关************//////////////////
    //////////////////////////////////////////////////////
    /**
     * 封装了写回调解析
     */
    public void writerBuffrt(byte[] iBuf){
        // The frame is silently dropped if there is no connection, no discovered characteristic or
        // no data, and also when encode returns null.
        if (mBluetoothGatt != null && mCharacteristic != null && iBuf != null) {
            byte[] data = BleData.encode(iBuf);
            if(data==null) return;;
            // Sending starts only when the BleData buffer was empty. If it was not, the write in
            // progress will pick up the new data through onCharacteristicWrite.
            boolean needSend =mBleData.getSendDataSize() == 0;
            mBleData.addSendData(data);
            if (needSend)
                writeCharacteristic20Byte();
        }
    }
    public void bleClearTime() {
        //0x DB 3E 5F 7A
        byte[] data = {(byte) 0xDB, (byte) 0x3E, (byte) 0x5F, (byte) 0x7A};
        // Queued as four plain bytes, with no CRC and no RC4 step, unlike the other commands.
        writeCharacteristic(data);
    }

    /**
     * Computes the CRC over every byte except the last two, so callers must size the buffer with
     * two spare trailing bytes. For a 16-byte frame, bytes 0..13 are covered and the result goes
     * into 14 (low) and 15 (high).
     */
    private CRC16.CRC16_STRUCT getCRC16(byte[] data) {
        return CRC16.getCrc(data, data.length - 2);
    }


    public void bleGetStatus() {
        // Byte 0 holds 0x01 and bytes 1..13 stay zero before the CRC is appended.
        byte data[] = new byte[16];
        data[0] = 0x01;
        CRC16.CRC16_STRUCT st = getCRC16(data);
        data[14] = st.low;
        data[15] = st.high;
        byte d[] = RC4.encode(data, RC4.key);                //check data
        writeCharacteristic(d);
    }

    public void bleStandbyOpen(final Context context) {
        // Runs only once a notification has been received on this connection; in any other state
        // the call does nothing.
        if(mBleState!=BleState.NOTICE)
            return;
        byte data[] = {(byte) 0xD3, (byte) 0x3E, (byte) 0x5F, (byte) 0x7A};
        writeCharacteristic(data);
        // bleOpenDoor is queued 300 ms later, which puts its frame one or more 200 ms ticks behind
        // the four raw bytes queued above.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bleOpenDoor(context);
            }
        }, 300);
    }


    public void bleOpenDoor(final Context context) {
        // Nothing is sent until BleActivityServiceUtils reports a valid random code.
        if (!BleActivityServiceUtils.randCodeOK)
            return;

        byte md5[];
        // Twelve bytes: the six random-code bytes, then the first six bytes of the stored device
        // password. The password therefore needs at least six bytes.
        byte checkBuf[] = new byte[12];
        for (int i = 0; i < 6; i++)
            checkBuf[i] = BleActivityServiceUtils.randCode[i];
        byte[] password = Config.getDevicePasswordBytes(context,BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < 12; i++)
            checkBuf[i] = password[i - 6];
        md5 = MD5.md5(checkBuf);
        byte data[] = new byte[16];
        data[0] = 0x02;
        data[1] = 0x00;
        // Only the first 12 bytes of the MD5 digest fit, in bytes 2..13, leaving 14 and 15 for the
        // CRC.
        for (int i = 0; i < 12; i++) {
            data[2 + i] = md5[i];
        }
        CRC16.CRC16_STRUCT st = getCRC16(data);
        data[14] = st.low;
        data[15] = st.high;
        byte d[] = RC4.encode(data, RC4.key);                 //check data
        writeCharacteristic(d);
    }


    /**
     * Builds the same frame as bleOpenDoor with the same device-password check bytes; only byte 0
     * differs, 0x03 instead of 0x02.
     */
    public void bleCloseDoor(Context context) {
        if (!BleActivityServiceUtils.randCodeOK)
            return;

        byte md5[];
        byte checkBuf[] = new byte[12];
        for (int i = 0; i < 6; i++)
            checkBuf[i] = BleActivityServiceUtils.randCode[i];
        byte[] password =  Config.getDevicePasswordBytes(context,BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < 12; i++)
            checkBuf[i] = password[i - 6];
        md5 = MD5.md5(checkBuf);
        byte data[] = new byte[16];
        data[0] = 0x03;
        data[1] = 0x00;
        for (int i = 0; i < 12; i++) {
            data[2 + i] = md5[i];
        }
        CRC16.CRC16_STRUCT st = getCRC16(data);
        data[14] = st.low;
        data[15] = st.high;
        byte d[] = RC4.encode(data, RC4.key);                 //check data
        writeCharacteristic(d);
    }

    /*
     * 发送读配置数据指令
     */
    public void bleRead(Context context,short addr , int len) {
        if (!BleActivityServiceUtils.randCodeOK)
            return;

        byte md5[];
        byte checkBuf[] = new byte[12];
        for (int i = 0; i < 6; i++)
            checkBuf[i] = BleActivityServiceUtils.randCode[i];
        // Read and write commands use the admin password, not the device password, in the check
        // bytes.
        byte[] password =  Config.getAdminPasswordBytes(context,BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < 12; i++)
            checkBuf[i] = password[i - 6];
        md5 = MD5.md5(checkBuf);

        // Layout: command byte, 2-byte address high byte first, 12 digest bytes, length byte, then
        // the CRC. That is 16 + 2 = 18 bytes.
        byte data[] = new byte[18];
        int i = 0;
        data[i++] = (byte) 0x20;
        data[i++] = (byte) ((addr >> 8) & 0xff);
        data[i++] = (byte) (addr & 0xff);
        for (int j = 0; j < 12; j++)
            data[i++] = md5[j];
        // Only the low 8 bits of len are kept, so for example 300 is sent as 44.
        data[i++] = (byte) len;
        CRC16.CRC16_STRUCT st = getCRC16(data);
        data[i++] = st.low;
        data[i++] = st.high;
        byte d[] = RC4.encode(data, RC4.key);
        writeCharacteristic(d);
    }


    /*
     * 发送写配置数据指令
     */
    public void bleWrite(Context context,short address , byte mData[]) {

        if (!BleActivityServiceUtils.randCodeOK)
            return;


        byte checkBuf[] = new byte[12];
        for (int i = 0; i < 6; i++)
            checkBuf[i] = BleActivityServiceUtils.randCode[i];

        byte[] password =  Config.getAdminPasswordBytes(context,BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < 12; i++){
            checkBuf[i] = password[i - 6];
        }

        //校验
        byte  md5[]= MD5.md5(checkBuf);

        // Layout is 16 header bytes, then the payload, then the CRC. A 4-byte payload therefore
        // gives a 22-byte frame.
        byte data[] = new byte[18 + mData.length];
        int i = 0;
        data[i++] = 0x21;
        data[i++] = (byte) ((address >> 8) & 0xff);
        data[i++] =  (byte) (address & 0xff);
        for (int j = 0; j < 12; j++)
            data[i++] = md5[j];
        // The count byte is half the payload length, for example 4 bytes are sent as 2; an odd
        // length rounds down.
        data[i++] = (byte) (mData.length / 2);
        for (int j = 0; j < mData.length; j++){
            data[i++] = mData[j];
        }
        CRC16.CRC16_STRUCT st = getCRC16(data);
        data[i++] = st.low;
        data[i++] = st.high;
        LogCat.aaa("更新时间"+MathUtils.bytesToHexString(data));
        byte d[] = RC4.encode(data, RC4.key);
        writeCharacteristic(d);
    }


    /**
     * 清除单例
     */
   public void BleServiceUtilsClose(){
       // Tasks still queued are not run after shutdown. A later getInstance builds a fresh
       // instance that needs InitBleServiceUtils again before use.
       mScheduledExecutorService.shutdown();
       fixedThreadPool.shutdown();
       INSTANCE=null;
    }

    /**
     * 发送升级请求
     * */
    public void bleUpdateRequest(Context context,byte ComandType,short ActixHwVersion,short ActionFwVersion,int UpdateStartAdd,int UpdateLength){
        LogCat.aaa("bleUpdate==bleserviceutils");
        // 17 bytes before the CRC: command byte, two 2-byte versions, two 4-byte values and four
        // zero bytes, plus 2 CRC bytes.
        byte data[] = new byte[19];
        int i = 0;
        data[i++] = ComandType;
        // Byte order follows Utility.short2Byte and Utility.int2Byte as returned, copied without
        // reordering.
        byte udcrc[]=Utility.short2Byte(ActixHwVersion);
        data[i++]=udcrc[0];
        data[i++]=udcrc[1];
        byte udcrc1[]=Utility.short2Byte(ActionFwVersion);
        data[i++]=udcrc1[0];
        data[i++]=udcrc1[1];

        byte udcrc2[]=Utility.int2Byte(UpdateStartAdd);
        data[i++]=udcrc2[0];
        data[i++]=udcrc2[1];
        data[i++]=udcrc2[2];
        data[i++]=udcrc2[3];


        byte udcrc3[]=Utility.int2Byte(UpdateLength);
        data[i++]=udcrc3[0];
        data[i++]=udcrc3[1];
        data[i++]=udcrc3[2];
        data[i++]=udcrc3[3];

        data[i++]=0;
        data[i++]=0;

        data[i++]=0;
        data[i++]=0;

        CRC16.CRC16_STRUCT st = getCRC16(data);
        data[i++] = st.low;
        data[i++] = st.high;
        byte d[] = RC4.encode(data, RC4.key);
        LogCat.aaa("升级指令的升级信息请求writeCharacteristic:value="+MathUtils.bytesToHexString(d));
        writeCharacteristic(d);
    }


    /**
     * 发送升级数据包
     * */
    public void BleUpdateSendDate(Context context, byte ComandType,short mActionProgressPackageClient, int packageOffset, byte[] mActionProgressPackageBuffrtRealData){
        // 7 header bytes, then the payload and the 2 CRC bytes, so a 100-byte payload gives 109
        // bytes.
        byte data[] = new byte[9 + mActionProgressPackageBuffrtRealData.length];
        int i = 0;
        data[i++] = ComandType;
        byte udcrc[]= Utility.short2Byte(mActionProgressPackageClient);
        data[i++]=udcrc[0];
        data[i++]=udcrc[1];
        byte udcrc2[]=Utility.int2Byte(packageOffset);
        data[i++]=udcrc2[0];
        data[i++]=udcrc2[1];
        data[i++]=udcrc2[2];
        data[i++]=udcrc2[3];
        for (int j = 0; j < mActionProgressPackageBuffrtRealData.length; j++) {
            data[i++]=mActionProgressPackageBuffrtRealData[j];
        }

        CRC16.CRC16_STRUCT st = getCRC16(data);
        data[i++] = st.low;
        data[i++] = st.high;
        byte d[] = RC4.encode(data, RC4.key);
        // Unlike the other commands, this goes straight to writerBuffrt and skips the 200 ms
        // queue. The frame is dropped unless the connection and characteristic are ready.
        writerBuffrt(d);
        LogCat.aaa("发送更新的数据到锁体方法最后一行代码的执行");
    }
    /**
     * Joins the signed decimal value of each byte with no separator, so {1, -2, 30} becomes
     * "1-230".
     */
    public String  getByteStr(byte []bytes){
        StringBuffer sb =new StringBuffer();
        for(byte temp: bytes){
            sb.append(temp);
        }
        return sb.toString();
    }


    /**
     * 用于同步时间
     * */
    public void BleUpdataTime(byte[] iBuf){
        // Command byte, 0x01, a length byte, the payload, then the CRC; 5 bytes of overhead in
        // total.
        byte data[] = new byte[5 + iBuf.length];
        int i = 0;
        data[i++] = (byte)0x31;
        data[i++] = (byte)0x01;
        // The length byte keeps only the low 8 bits of iBuf.length.
        data[i++] = (byte)iBuf.length;
        for (int j = 0; j < iBuf.length; j++) {
            data[i++]=iBuf[j];
        }

        CRC16.CRC16_STRUCT st = getCRC16(data);
        data[i++] = st.low;
        data[i++] = st.high;
        LogCat.aaa("同步时间的数据====="+MathUtils.bytesToHexString(data));
        byte d[] = RC4.encode(data, RC4.key);
        writeCharacteristic(d);
        LogCat.aaa("发送更新的数据到锁体方法最后一行代码的执行");
    }


    /**
     * 用于请求指纹
     * */
    public void BleRequestFinggerPrintData(byte index){
        byte data[] = new byte[7];
        int i = 0;
        data[i++] = (byte)0x33;
        data[i++] = index;
        // An index of 1, 2 or 3 fills bytes 2..4 with its own constants. Any other index leaves
        // them zero, and the CRC is still written to bytes 5 and 6.
        if (index==1) {
            data[i++] = (byte) 0x00;
            data[i++] = (byte) 0x00;
            data[i++] = (byte) 0x25;
        }else if(index==2){
            data[i++] = (byte) 0x01;
            data[i++] = (byte) 0x00;
            data[i++] = (byte) 0x19;
        }else if(index==3){
            data[i++] = (byte) 0x02;
            data[i++] = (byte) 0x00;
            data[i++] = (byte) 0x19;
        }
        CRC16.CRC16_STRUCT st = getCRC16(data);
        data[5] = st.low;
        data[6] = st.high;
        LogCat.aaa("向锁体索要指纹或者ID列表数据====="+MathUtils.bytesToHexString(data));
        byte d[] = RC4.encode(data, RC4.key);
        writeCharacteristic(d);
    }


    /**
     * 用于请求猫眼记录
     * */
    public void BleRequestMaoYan(short ProgressPackageBegin){
        byte data[] = new byte[6];
        int i = 0;
        data[i++] = (byte)0x37;

        // The start index is placed in bytes 1 and 2 in the order short2Byte returns. Byte 3 then
        // carries the fixed count 3.
        byte udcrc[]=Utility.short2Byte(ProgressPackageBegin);

        data[i++]=udcrc[0];
        data[i++]=udcrc[1];
        data[i++] = (byte)3;

        CRC16.CRC16_STRUCT st = getCRC16(data);
        data[i++] = st.low;
        data[i++] = st.high;
        LogCat.aaa("hyb 向锁体获取猫眼记录从第"+ProgressPackageBegin+"位开始索要3条====="+MathUtils.bytesToHexString(data));
        byte d[] = RC4.encode(data, RC4.key);
        writeCharacteristic(d);
    }
    /**
     * 用于请求历史记录
     * */
    public void BleRequestHistory(short ProgressPackageBegin){
        // Same 6-byte layout as BleRequestMaoYan, with 0x34 as the first byte and the same fixed
        // count byte 3.
        byte data[] = new byte[6];
        int i = 0;
        data[i++] = (byte)0x34;

        byte udcrc[]=Utility.short2Byte(ProgressPackageBegin);

        data[i++]=udcrc[0];
        data[i++]=udcrc[1];
        data[i++] = (byte)3;

        CRC16.CRC16_STRUCT st = getCRC16(data);
        data[i++] = st.low;
        data[i++] = st.high;
        LogCat.aaa("向锁体获取开门记录从第"+ProgressPackageBegin+"位开始索要5条====="+MathUtils.bytesToHexString(data));
        byte d[] = RC4.encode(data, RC4.key);
        writeCharacteristic(d);
    }

    /**
     *   登陆指令
     * */
    public void BleLogin(byte[] iBuf){
        // 132 bytes: two fixed leading bytes, then iBuf from index 2, then the CRC in bytes 130
        // and 131. iBuf can fill at most bytes 2..129, that is 128 bytes, and any unused space
        // stays zero.
        byte data[] = new byte[ 2 + 130];
        int i = 0;
        data[i++] = (byte)0x18;
        data[i++] = (byte)0x00;
        LogCat.aaa("登录时的RSA加密数据长度为"+iBuf.length);
        for (int j = 0; j < iBuf.length; j++) {
            data[i++]=iBuf[j];
        }

        // Covers bytes 0..129 whatever the length of iBuf, because the frame size is fixed.
        CRC16.CRC16_STRUCT st = getCRC16(data);
        data[130] = st.low;
        data[131] = st.high;

        LogCat.aaa("登录所需传输信息"+MathUtils.bytesToHexString(data));

        byte d[] = null;
        LogCat.aaa("传输倒数第二行没有经过RC4132");
        d = RC4.encode(data, RC4.key);
        LogCat.aaa("传输倒数第一行经过RC4"+d.length);


        writeCharacteristic(d);
    }




    /**
     * 声音调试
     * */
    public void DebugData(byte ComandType,byte[] iBuf){
        // Command byte, a length byte holding the low 8 bits of iBuf.length, the payload, then the
        // CRC; 4 bytes of overhead.
        byte data[] = new byte[ 4 + iBuf.length];
        int i = 0;
        data[i++] = ComandType;
        data[i++] = (byte)iBuf.length;
        for (int j = 0; j < iBuf.length; j++) {
            data[i++]=iBuf[j];
        }

        CRC16.CRC16_STRUCT st = getCRC16(data);
        data[i++] = st.low;
        data[i++] = st.high;
        LogCat.aaa("声音测试====="+ MathUtils.bytesToHexString(data));
        byte d[] = RC4.encode(data, RC4.key);
        writeCharacteristic(d);
        LogCat.aaa("声音测试最后一行代码执行");
    }


    /**
     * 获得锁里面未读消息
     * */
    public void getCheckDataBle(){
        // One command byte followed only by its CRC; the CRC covers that single byte.
        byte data[] = new byte[ 3];
        int i = 0;
        data[i++] = (byte)0x17;

        CRC16.CRC16_STRUCT st = getCRC16(data);
        data[i++] = st.low;
        data[i++] = st.high;
        LogCat.aaa("发送获取告警信息的指令到硬件"+ MathUtils.bytesToHexString(data));
        byte d[] = RC4.encode(data, RC4.key);
        writeCharacteristic(d);
        LogCat.aaa("发送获取告警信息的指令到硬件");
    }



    /**
     * 更新当前时间
     * */
    public void UpdateNowTime(int timeStampNow){
        byte data[] = new byte[ 7];
        int i = 0;
        data[i++] = (byte)0x1A;
        // The four bytes are copied in the order Utility.int2Byte returns them, between the
        // command byte and the CRC.
        byte bytes[]= Utility.int2Byte(timeStampNow);

        data[i++]=bytes[0];
        data[i++]=bytes[1];
        data[i++]=bytes[2];
        data[i++]=bytes[3];
        CRC16.CRC16_STRUCT st = getCRC16(data);
        data[i++] = st.low;
        data[i++] = st.high;

        LogCat.aaa("同步当前时间到硬件"+ MathUtils.bytesToHexString(data));
        byte d[] = RC4.encode(data, RC4.key);
        writeCharacteristic(d);
        LogCat.aaa("同步当前时间到硬件方法调用完成");
    }

}
