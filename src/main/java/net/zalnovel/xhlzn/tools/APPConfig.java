/*
 * Process-wide static settings: API base addresses read from system properties when the class
 * loads, the logged-in user's identity, and the text, image and page URLs filled in from the
 * server configuration. None of these fields is persisted here. exitAppUser clears both the saved
 * login values in shared preferences and the user fields, then restarts the app.
 */
package net.zalnovel.xhlzn.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * 应用配置: 接口地址, 登录用户信息, 以及启动后由config/app_get下发的页面地址、图片和说明文字.
 */
public class APPConfig {

    //true: 中国区正式接口, false: 测试接口
    public static boolean is_online = true;
    //接口地址可用系统属性 app.base_uri / app.base_uri_test 指定(须以"/"结尾)
    public static final String BASE_URI_CHINA_ONLINE = System.getProperty("app.base_uri", "http://127.0.0.1:18080/");
    /**
     * The test address falls back to the online one when its property is absent, so both point to
     * the same server unless app.base_uri_test is set.
     */
    public static final String BASE_URI_CHINA_TEST = System.getProperty("app.base_uri_test", BASE_URI_CHINA_ONLINE);
    //当前接口地址, 登录时选择的国家会改成该国的api_path
    public static String BASE_URI = is_online ? BASE_URI_CHINA_ONLINE : BASE_URI_CHINA_TEST;

    //登录信息的共享参数文件名
    public static final String LOGINABOUT_SHARED_NAME = "LOGINABOUT_SHARED_NAME";
    //是否写日志文件并上传
    public static boolean OPEN_LOG = false;
    public static String LOG_FILE_DIR_PATH = "";
    public static String LOG_FILE_PATH = "";

    public static String USER_ID = "";
    public static String USER_NAME = "";
    public static String USER_PIC_URL = "";
    //推送设备号
    public static String USER_DEVICE_ID = "";

    //以下由服务器配置下发
    public static String APP_Service_Tel = "";
    public static String APP_SHARE_PAGE_URL = "";
    public static String USER_AGREEMENT = "";
    public static String ADD_AFTER_IMG_URL = "", ADD_BEFORE_IMG_URL = "";
    //云服务图片
    public static String CLOUD_SERVICE_PNG = "";
    //增值服务图片
    public static String VALUE_ADD_PANG = "";
    public static String CATEYE_CLOUD_VIDEO_SERVICE_PNG_URL = "", DIGIT_PRIVATE_KEY_PNG_URL = "";
    public static String EXTENDED_WARRANTY_IMG_URL = "", PROLONG_INFO_PNG_URL = "";
    public static String IntegralExchangeAgreement = "";
    public static String VEDIO_COURSE_H5_PAGE = "";
    //延保协议url地址
    public static String YB_SETVICE_URL = "";
    //国际版app视频导播的图片、标题、链接
    public static String abroad_app_first_page_pic_url = "", abroad_app_first_page_vedio_title = "", abroad_app_first_page_vedio_url = "";
    //余额支付说明
    public static String balance_pay_instruction = "";
    //购买须知
    public static String buy_notice = "";
    //购买摄像头云服务的弹出框信息
    public static String camera_cloud_service_buy_explain = "";
    public static String camera_h5 = "";
    public static String cateye_cloud_video_service_agreement = "";
    //购买云服务弹出框提示信息
    public static String cloud_service_buy_tip = "";
    //寄回旧锁的收件地址、收件人、电话
    public static String custom_mailed_old_address = "", custom_mailed_old_name = "", custom_mailed_old_phone = "";
    public static String custome_and_prolong_service_agreement = "";
    public static String face_introduce_img_url = "", face_video_bg_img_url = "";
    //拍摄教程
    public static String face_vedio_course = "";
    //固件升级介绍
    public static String firmware_up_instruction = "";
    public static String in_prolonged_keeps_agreement = "";
    //积分说明
    public static String integral_instruction = "";
    public static String kefu_h5_kefu = "", kefu_h5_yonghu = "";
    //延保服务说明
    public static String prolong_service_buy_tip = "";
    //录指纹介绍页, d18锁的录指纹介绍页, 录身份证
    public static String record_fingerprints_page = "", record_fingerprints_page_d18 = "", record_id_card = "";
    //售后服务协议
    public static String repair_protocol_url = "";
    //加值特权服务说明
    public static String valued_service_buy_tip = "";
    //使用视频教程
    public static String vedio_course_h5_page = "", vedio_course_h5_order = "", vedio_course_h5_shop = "";
    //延保提醒时间(到期前天数)
    public static int yanbao_tixing_shijian = 0;

    /**
     * 退出登录: 清除本地登录信息, 关闭所有界面后从启动页重新进入(未登录时进入登录页)
     */
    public static void exitAppUser(Context context) {
        MyShared ms = new MyShared(LOGINABOUT_SHARED_NAME, context.getApplicationContext());
        // is_login = 0 is the value ActivityUtils.pushOffilineStarIntent checks, so later
        // notification taps open the launch page instead of the home page.
        ms.put("is_login", 0);
        // Saved values are overwritten with empty strings rather than removed; USER_DEVICE_ID and
        // the server-supplied fields are left unchanged.
        for (String key : new String[]{"id", "phone", "email", "name", "face", "gestures"}) {
            ms.put(key, "");
        }
        USER_ID = "";
        USER_NAME = "";
        USER_PIC_URL = "";
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // NEW_TASK with CLEAR_TASK finishes every activity in the task and starts the launch
            // activity as the new root, so Back cannot return to a logged-in screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    public static String getAndroidVersion() {
        // Returns the user-visible Android release string, not the API level.
        return Build.VERSION.RELEASE;
    }

    //手机品牌和型号, 如 "Xiaomi MI 8"
    public static String getPhoneRom() {
        return Build.BRAND + " " + Build.MODEL;
    }
}
