package net.zalnovel.xhlzn.bleutils;

/*
 * 此枚举用来定义eventbus在此APP中可能的Action
 */
public enum TagAction {
    NONE,                            // 无
    APP_FRONT,                       // APP切回前台
    APP_BACKGROUND,                  // APP退回后台
    DEVICE_SCAN_TIMEOUT,             // BLE设备搜索超时
    DEVICE_SCAN,                     // BLE设备已经搜索到
    DEVICE_SELECTED,                 // BLE设备已经被用户选中
    BLE_CONNECT_TIMEOUT,             // BLE设备连接超时
    /**
     * BleService.onTagEvent closes the connection on this action and ignores every other action in
     * this enum.
     */
    STAR_BLE_DISCON,             // BLE服务请求断开连接
    BLE_CONNECTED,              //BLE服务已连接
    BLE_DISCONNECTED,               //                   BLE设备已经断开
    BLE_SERVICES_DISCOVERED,         // BLE服务已经链接成功了
    BLE_CHARACTERISTIC_CHANGED,      // BLE设备发来characteristic消息
    BLE_CHARACTERISTIC_WRITE,        // 写characteristic消息

    USER_SETGES_SUCCESS,    //个人手势跟踪返回的数据库插到手机了
    GES_SUCCESS,

    CHANGEPHONE_SUCCESS,    //手机号设置成功
    CHANGENAME_SUCCESS,    //设置成功



    ALIPHSH_DERVICE_ID_GET,   //获取阿里那边唯一的id
    WX_PAY_SUCCESS_RESULT,    //微信支付成功
    WX_PAY_FAILED_RESULT,      //微信支付失败

    CHANGE_BLE_NAME,    //改变蓝牙设备的名字 修改蓝牙广播名
    GET_PUSH_MESSAGE,


    ID_FINGERPRINT_LIST_CHANGE,    // 更改设备表与云端表共同的指纹ID 重置设备下载下来。
    NEW_BIND_LOCK,  //新绑定锁成功，直接从设备库下载。
    LOCK_RESET, //锁清空了，清空锁对象。

    UPDATA_LOCK_END_TIME, //更新钥匙时间 发送数据标识


    LOCK_GET_STATE_STOP,//状态获取完毕，停止搜索设备状态。
    STOP_SCAN, //停止搜索所有设备
    HRAD_UPDATA_SUCCESS_, //硬件升级成功
    HIDE_BACK,//隐藏返回按钮
    SHOW_BACK,//显示返回按钮
    EXIT_SHOP,//退出续费页面
    DEVICE_STATUS,//获取全部设备状态
    TOUCH_START_UP,//操作上
    TOUCH_START_DOWN,//操作下
    TOUCH_START_LEFT,//操作左
    TOUCH_START_RIGHT,//操作右
    TOUCH_END_UP,//事件取消上
    TOUCH_END_DOWN,//事件取消下
    TOUCH_END_LEFT,//事件取消左
    TOUCH_END_RIGHT,//事件取消右
    SET_VEDIO,

    WX_LOGIN,//微信登陆成功，跳到绑定手机
    BIND_PHONE,//绑定手机，绑定成功，把手机号传过去
    AREA_CODE,//发送区号

}
