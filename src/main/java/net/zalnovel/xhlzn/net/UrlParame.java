/*
 * Builds the key-value parameter maps that the app's network requests send, with one public method
 * per kind of request. Each method creates a new HashMap, fills it from its arguments plus fixed
 * values such as page sizes, and returns it. The class keeps no fields, so instances share no
 * state and calls need no particular order. Many builders pass the map through getMD5Code, which
 * returns that same map and, when its flag is set, logs every entry; the others return the map
 * directly. getAdParams stands apart: it gathers app identity, device identifiers, location,
 * locale and screen data from the Context and helper classes to build an ad request.
 */
package net.zalnovel.xhlzn.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.zalnovel.xhlzn.tools.APKVersionCodeUtils;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.Config;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.PhoneConfigUtils;

/**
 * Has no fields and only the implicit no-argument constructor, so every instance behaves the same
 * and one can be shared or a new one made per request.
 */
public class UrlParame {

    /**
     * Collects one ad request into a new map: fixed protocol values, app identity, the ad slot
     * chosen by type, the WebView user agent, device identifiers, location, locale and screen
     * size. ip is stored exactly as given, so the caller must already know the public address. All
     * the work runs synchronously on the calling thread, including the WebView creation further
     * down.
     */
    public Map<String, String> getAdParams(Context context, String ip, int type) {
        Map<String, String> volleyMap = new HashMap<>();
        //广告相关网络请求体封装
        volleyMap.put("version", "20201020");
        volleyMap.put("dnt", "0");
        volleyMap.put("appid", "12463");//广告平台注册的 App ID
        volleyMap.put("ver", APKVersionCodeUtils.getVerName(context));//程序 APP 版本
        //渠道名，取不到时默认为应用宝
        if (!TextUtils.isEmpty(PhoneConfigUtils.getChannelName(context))){
            volleyMap.put("storeurl",PhoneConfigUtils.getChannelName(context));
        }else {
            volleyMap.put("storeurl","应用宝");
        }

        volleyMap.put("pos", "1");//广告位
        // Only types 1, 2 and 3 add adtype, adid, width and height, and there is no default
        // branch, so any other type leaves those four keys out of the map. For example, type 3
        // gives adtype 207, adid 21842, width 1080 and height 100. Types 1 and 2 share adid 21836
        // and the 640 by 100 size, and differ only in adtype (202 versus 201).
        switch (type) {
            case 1:
                volleyMap.put("adtype", "202");
                volleyMap.put("adid", "21836");
                volleyMap.put("width", "640");
                volleyMap.put("height", "100");
                // Each case ends with break, so one call sets the four slot keys of exactly one
                // case.
                break;
            case 2:
                volleyMap.put("adtype", "201");
                volleyMap.put("adid", "21836");
                volleyMap.put("width", "640");
                volleyMap.put("height", "100");
                break;
            case 3:
                volleyMap.put("adtype", "207");
                volleyMap.put("adid", "21842");
                volleyMap.put("width", "1080");
                volleyMap.put("height", "100");
                break;
        }
        volleyMap.put("bundle", PhoneConfigUtils.getPackName(context));//应用包名
        volleyMap.put("appname", PhoneConfigUtils.getAppName(context));//应用名称
        // A temporary WebView is built only to read its default user agent string. Android
        // requires WebView work to happen on a thread it allows, normally the main thread, so
        // callers of getAdParams inherit that requirement.
        WebView webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        volleyMap.put("ua", settings.getUserAgentString());//浏览器 User-Agent
        // The WebView is destroyed right after the read so that it does not stay alive holding
        // resources. The settings object must not be used after this line.
        webView.destroy();
        volleyMap.put("devicetype", "1");//设备类型
        volleyMap.put("androidid", PhoneConfigUtils.getAndroidId(context));//Android ID
        volleyMap.put("os", "Android");//操作系统
        // Concatenating with an empty string turns whatever the helper returns into its text form,
        // so the map stays String-valued.
        volleyMap.put("lat", "" + PhoneConfigUtils.getLat(context));//设备所在纬度
        volleyMap.put("lon", "" + PhoneConfigUtils.getLong(context));//设备所在经度
        volleyMap.put("osv", PhoneConfigUtils.getOS());//操作系统版本
        // SDK_INT greater than P means API level 29 or later. There the map gets oaid and no imei;
        // on API 28 and below it gets imei and no oaid, so exactly one of the two keys is present.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            volleyMap.put("oaid", PhoneConfigUtils.getOaid(context));//OAID
        } else {
            volleyMap.put("imei", PhoneConfigUtils.getIMEI(context));//IMEI
        }
        volleyMap.put("ip", ip);//用户上网的公网 ip 地址
        volleyMap.put("make", PhoneConfigUtils.getDeviceManufacturer());//用户设备生产商
        volleyMap.put("model", PhoneConfigUtils.getModelName());//用户设备型号
        volleyMap.put("language", PhoneConfigUtils.getSystemLanguage());//用户使用的语言
        volleyMap.put("js", "1");
        volleyMap.put("orientation", "0");
        // Screen size comes from the context's resources, so it reflects that context's current
        // configuration. For example, a display reporting 1080 by 2340 pixels yields sh 2340 and
        // sw 1080.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        volleyMap.put("sh", dm.heightPixels + "");//屏幕高度 px
        volleyMap.put("sw", dm.widthPixels + "");//屏幕宽度 px
        return volleyMap;
    }

    /**
     * Shorthand for the three-argument form with logging off, so it simply returns data itself;
     * the label is never printed in that case.
     */
    public Map<String, String> getMD5Code(Map<String, String> data) {
        return getMD5Code(data, false, "null");
    }

    /**
     * Returns the very map it receives rather than a copy, and adds or changes no entry, so later
     * changes to the returned map also change the argument. When test is true, each entry is
     * written to the error log under the tag UrlParame, prefixed with showLog. Example: a map
     * holding id=7 with the label 确认收货 logs the line 确认收货----> key::id,,,value::7.
     */
    public Map<String, String> getMD5Code(Map<String, String> data, boolean test, String showLog) {
        if (test) {
            // HashMap keySet has no fixed order, so log lines may appear in any order. With test
            // true, a null data throws when keySet is called; with test false, a null passes
            // straight through and is returned.
            for (String key : data.keySet()) {
                Log.e("UrlParame", showLog + "----> key::" + key + ",,,value::" + data.get(key));
            }
        }
        return data;
    }

    /**
     * Takes the logging path with an empty map, so the loop runs zero times, nothing is printed,
     * and the call returns a new empty map.
     */
    public Map<String, String> baseMap() {
        return getMD5Code(new HashMap<String, String>(), true, "无参Map");
    }

    /**
     * Like every builder that passes false, this returns the map unchanged and logs nothing; the
     * label only matters when the flag is true.
     */
    public Map<String, String> getSafetyCode(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        return getMD5Code(map, false, "发送验证码");
    }

    /**
     * Same shape as getSafetyCode, but keyed email instead of phone, and it shares that method's
     * log label.
     */
    public Map<String, String> getSafetyEmailCode(String email) {
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        return getMD5Code(map, false, "发送验证码");
    }

    /**
     * The same phone and code keys are produced by SMS_Check and ChangePhone_SMS_Check, which skip
     * the getMD5Code step.
     */
    public Map<String, String> CheckSMSCode(String phone, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        return getMD5Code(map, false, "检查验证码");
    }

    /**
     * Each of the three caller strings is stored under its parameter's name. Null arguments become
     * null values, which HashMap accepts.
     */
    public Map<String, String> jiHuoYun(String dev_id, String activity_code, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("dev_id", dev_id);
        map.put("activity_code", activity_code);
        map.put("code", code);
        return getMD5Code(map, false, "检查验证码");
    }

    /**
     * Returns a new empty map on each call, so a caller may add entries without affecting later
     * calls.
     */
    public Map<String, String> testNet() {
        return new HashMap<>();
    }

    /**
     * addCreatePawHis, getLimitUpload and getLastTempTime build identical one-key maps holding sn
     * and share a log label; only the request they are handed to tells them apart.
     */
    public Map<String, String> addCreatePawHis(String sn) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        return getMD5Code(map, false, "添加生成临时密码记录");
    }

    public Map<String, String> getLimitUpload(String sn) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        return getMD5Code(map, false, "添加生成临时密码记录");
    }

    public Map<String, String> getLastTempTime(String sn) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        return getMD5Code(map, false, "添加生成临时密码记录");
    }

    /**
     * Has no parameters; with logging off, the result is a new empty HashMap.
     */
    public Map<String, String> getReasons() {
        Map<String, String> map = new HashMap<>();
        return getMD5Code(map, false, "获取退货原因列表");
    }

    public Map<String, String> getKDcom() {
        Map<String, String> map = new HashMap<>();
        return getMD5Code(map, false, "获取快递公司列表");
    }

    /**
     * Logging is on, so both express fields are printed on every call.
     */
    public Map<String, String> getKDInfo(String express_no, String express_code) {
        Map<String, String> map = new HashMap<>();
        map.put("express_no", express_no);
        map.put("express_code", express_code);
        return getMD5Code(map, true, "获取物流信息");
    }

    /**
     * All three values are stored under their parameter names and printed because logging is on.
     */
    public Map<String, String> PostOldDevice(String id, String customer_mailed_express_no,String express_id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("customer_mailed_express_no", customer_mailed_express_no);
        map.put("express_id", express_id);
        return getMD5Code(map, true, "邮寄旧锁");
    }
    /**
     * All six arguments land under keys with the same names as the parameters. The order of the
     * put calls does not matter because HashMap keeps none, and each pair is printed.
     */
    public Map<String, String> submitReturnShop(String id, String return_goods_cause
            , String express_no,String remark,String express_company,String express_id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("return_goods_cause", return_goods_cause);
        map.put("express_company", express_company);
        map.put("express_no", express_no);
        map.put("remark", remark);
        map.put("express_id", express_id);
        return getMD5Code(map, true, "提交退货");
    }

    public Map<String, String> DeletePsw(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        return getMD5Code(map, false, "删除密码");
    }

    /**
     * One builder serves both add and edit. The key password_poeple is spelled exactly as the
     * request sends it, so changing the string changes the request.
     */
    public Map<String, String> AddAndEditPsw(String id, String dev_sn, String password_type, String password_code, String password_poeple) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("dev_sn", dev_sn);
        map.put("password_type", password_type);
        map.put("password_code", password_code);
        map.put("password_poeple", password_poeple);
        return getMD5Code(map, false, "添加编辑各种密码");
    }

    /**
     * Logging is on, but the map is empty, so nothing is printed.
     */
    public Map<String, String> getShopTyps() {
        Map<String, String> map = new HashMap<>();
        return getMD5Code(map, true, "获取商品列表");
    }

    /**
     * pic_ids is a single string, so the caller must already have joined any picture ids into the
     * form the request expects.
     */
    public Map<String, String> submitSuggest(String custom_phone, String pic_ids, String problem_content, String problem_type) {
        Map<String, String> map = new HashMap<>();
        map.put("custom_phone", custom_phone);
        map.put("pic_ids", pic_ids);
        map.put("problem_content", problem_content);
        map.put("problem_type", problem_type);
        return getMD5Code(map, true, "提交反馈");
    }

    /**
     * The comment text and the three rating fields are stored exactly as passed; this method does
     * no range check on the ratings.
     */
    public Map<String, String> submitPjOrder(String pic_ids, String id, String comment_content, String describe_conform
            , String send_goods_service, String service_manner, String product_mass) {
        Map<String, String> map = new HashMap<>();
        map.put("pic_ids", pic_ids);
        map.put("id", id);
        map.put("describe_conform", describe_conform);
        map.put("comment_content", comment_content);
        map.put("send_goods_service", send_goods_service);
        map.put("service_manner", service_manner);
        map.put("product_mass", product_mass);
        return getMD5Code(map, true, "提交评价");
    }

    /**
     * ran_code is the only key, and the log label is the one shared by several unrelated builders.
     */
    public Map<String, String> getCoupon(String ran_code) {
        Map<String, String> map = new HashMap<>();
        map.put("ran_code", ran_code);
        return getMD5Code(map, false, "发送验证码");
    }

    public Map<String, String> getMoreCoupon() {
        Map<String, String> map = new HashMap<>();
        return getMD5Code(map, false, "发送验证码");
    }

    public Map<String, String> getMoreCouponById(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        return getMD5Code(map, false, "通过id获取优惠券");
    }

    /**
     * query_type and pageid come from the caller, while pagesize is always 10.
     */
    public Map<String, String> getMyCouponData(String query_type, String pageid) {
        Map<String, String> map = new HashMap<>();
        map.put("query_type", query_type);
        map.put("pageid", pageid);
        map.put("pagesize", "10");
        return getMD5Code(map, false, "发送验证码");
    }

    /**
     * buy_way is always 2 and pagesize always 12; only the type id and the page vary between
     * calls.
     */
    public Map<String, String> getShopListData(String mall_type_id, String page) {
        Map<String, String> map = new HashMap<>();
        map.put("buy_way", "2");
        map.put("pageid", page);
        map.put("pagesize", "12");
        map.put("mall_type_id", mall_type_id);
        return getMD5Code(map, false, "获取商品列表");
    }

    /**
     * The page size is fixed at 12, and logging is on, so all three entries are printed.
     */
    public Map<String, String> getPLListData(String id, String page) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("pageid", page);
        map.put("pagesize", "12");
        return getMD5Code(map, true, "获取评论列表");
    }

    public Map<String, String> getShopTypeList() {
        Map<String, String> map = new HashMap<>();
        return getMD5Code(map, false, "获取商品列表");
    }

    /**
     * The page size is fixed at 10, the same as in getMyCouponData.
     */
    public Map<String, String> getOrderList(String finish_status, String page) {
        Map<String, String> map = new HashMap<>();
        map.put("finish_status", finish_status);
        map.put("pageid", page);
        map.put("pagesize", "10");
        return getMD5Code(map, false, "发送验证码");
    }

    /**
     * device_id is stored as given, under the key of the same name.
     */
    public Map<String, String> UserExit(String device_id) {
        Map<String, String> map = new HashMap<>();
        map.put("device_id", device_id);
        return getMD5Code(map, false, "退出登录");
    }

    public Map<String, String> setGesPaw(String gestures) {
        Map<String, String> map = new HashMap<>();
        map.put("gestures", gestures);
        return getMD5Code(map, false, "设置手势密码");
    }

    public Map<String, String> getOpenHisByNet(String open_doors) {
        Map<String, String> map = new HashMap<>();
        map.put("open_doors", open_doors);
        return getMD5Code(map, false, "从服务器拉起开门记录");
    }

    /**
     * UpdataPassword and forgetPassword differ only in forgetPassword's extra type key; the
     * password text is stored as given.
     */
    public Map<String, String> UpdataPassword(String phone, String code, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", password);
        return getMD5Code(map, false, "修改密码");
    }

    public Map<String, String> forgetPassword(String type, String phone, String code, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", password);
        return getMD5Code(map, false, "修改密码");
    }

    /**
     * ScanIn and ScanGetLockMessage both wrap one dev_param value and differ only in their log
     * labels.
     */
    public Map<String, String> ScanIn(String dev_param) {
        Map<String, String> map = new HashMap<>();
        map.put("dev_param", dev_param);
        return getMD5Code(map, false, "入库操作");
    }

    public Map<String, String> ScanGetLockMessage(String dev_param) {
        Map<String, String> map = new HashMap<>();
        map.put("dev_param", dev_param);
        return getMD5Code(map, false, "扫码获取锁具信息");
    }


    /**
     * Beside the credentials, the login builders add app_type and system_version read from
     * APPConfig at call time. PasswordLogin, CheckGesPassword, CodeLogin and getOtherLogin do the
     * same.
     */
    public Map<String, String> SMSCodeLogin(String phone, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("app_type", APPConfig.getPhoneRom());
        map.put("system_version", APPConfig.getAndroidVersion());
        return map;
    }

    public Map<String, String> PasswordLogin(String phone, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        map.put("app_type", APPConfig.getPhoneRom());
        map.put("system_version", APPConfig.getAndroidVersion());
        return map;
    }

    /**
     * getPjContent and getShopInfo both return a one-key map holding id.
     */
    public Map<String, String> getPjContent(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        return map;
    }

    public Map<String, String> getShopInfo(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        return map;
    }

    /**
     * app_type is the literal ANDROID here, unlike the login builders, which fill it from
     * APPConfig.getPhoneRom.
     */
    public Map<String, String> AliPushBind(String device_id) {
        Map<String, String> map = new HashMap<>();
        map.put("device_id", device_id);
        map.put("app_type", "ANDROID");
        return map;
    }

    /**
     * Carries only phone and password, without the app_type and system_version that PasswordLogin
     * adds.
     */
    public Map<String, String> changePhonePasswordLogin(String phone, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        return map;
    }

    /**
     * Both ints are turned into decimal text, and pagesize is fixed at 50, larger than in the
     * other list builders. Example: pageid 2 and is_buy 1 give pageid 2, is_buy 1 and pagesize 50.
     */
    public Map<String, String> getMyLockList(int pageid, int is_buy) {
        Map<String, String> map = new HashMap<>();
        map.put("is_buy", is_buy + "");
        map.put("pageid", pageid + "");
        map.put("pagesize", "50");
        return map;
    }

    /**
     * getHomePics and getHomeBottomPics build the same single-entry map; they differ only in the
     * request they are handed to.
     */
    public Map<String, String> getHomePics() {
        Map<String, String> map = new HashMap<>();
        map.put("is_new_mall", "1");
        return map;
    }

    public Map<String, String> getHomeBottomPics() {
        Map<String, String> map = new HashMap<>();
        map.put("is_new_mall", "1");
        return map;
    }

    /**
     * device_id is read from the static APPConfig.USER_DEVICE_ID at call time, so it holds
     * whatever was stored there before this call, turned into text by the concatenation.
     */
    public Map<String, String> getPushList(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("device_id", APPConfig.USER_DEVICE_ID + "");
        map.put("pageid", page + "");
        map.put("pagesize", "10");
        return map;
    }

    public Map<String, String> getMoreFunctionList(String sn) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        return map;
    }

    /**
     * getTaoCanList and getTaoCanCode each return a new empty map.
     */
    public Map<String, String> getTaoCanList() {
        return new HashMap<>();
    }

    public Map<String, String> getTaoCanCode() {
        return new HashMap<>();
    }

    /**
     * All three strings are stored as given; is_success is passed as text, not as a boolean.
     */
    public Map<String, String> syncCodeResult(String is_success, String active_code, String order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("is_success", is_success);
        map.put("active_code", active_code);
        map.put("order_id", order_id);
        return map;
    }

    public Map<String, String> getYanBaoData(String sn) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        return map;
    }

    /**
     * is_old is sent under the key type, not is_old. key_word and is_buy pass through unchanged,
     * and a null key_word stays a null value.
     */
    public Map<String, String> getEquitmentList(int pageid, String is_old, String key_word, String is_buy) {
        Map<String, String> map = new HashMap<>();
        map.put("pageid", pageid + "");
        map.put("pagesize", "10");
        map.put("type", is_old);
        map.put("key_word", key_word);
        map.put("is_buy", is_buy);
        return map;
    }

    /**
     * getRuKuList, getDataPreSaleList and getShippingAdd build the same page-only map with size
     * 10.
     */
    public Map<String, String> getRuKuList(int pageid) {
        Map<String, String> map = new HashMap<>();
        map.put("pageid", pageid + "");
        map.put("pagesize", "10");
        return map;
    }

    public Map<String, String> getDataPreSaleList(int pageid) {
        Map<String, String> map = new HashMap<>();
        map.put("pageid", pageid + "");
        map.put("pagesize", "10");
        return map;
    }

    public Map<String, String> getShippingAdd(int pageid) {
        Map<String, String> map = new HashMap<>();
        map.put("pageid", pageid + "");
        map.put("pagesize", "10");
        return map;
    }

    /**
     * id, address_id and order_num are stored as given.
     */
    public Map<String, String> getFreight(String id, String address_id, String order_num) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("address_id", address_id);
        map.put("order_num", order_num);
        return map;
    }

    /**
     * order_status and pageid are ints turned into text; pagesize is fixed at 10.
     */
    public Map<String, String> getShopOrderList(int order_status, int pageid) {
        Map<String, String> map = new HashMap<>();
        map.put("order_status", order_status + "");
        map.put("pageid", pageid + "");
        map.put("pagesize", "10");
        return map;
    }

    /**
     * Takes an int id and stores its decimal text, as DeleteDizhi does.
     */
    public Map<String, String> CancelOrder(int id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        return map;
    }

    /**
     * The int id becomes text, while order_num and address_id are stored as given.
     */
    public Map<String, String> submitExchange(int id, String order_num, String address_id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        map.put("order_num", order_num);
        map.put("address_id", address_id);
        return map;
    }

    public Map<String, String> queryInfoByPhone(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        return map;
    }

    /**
     * The int dev_id is stored as decimal text, matching editMyLock's key.
     */
    public Map<String, String> deleteMyLock(int dev_id) {
        Map<String, String> map = new HashMap<>();
        map.put("dev_id", dev_id + "");
        return map;
    }

    public Map<String, String> bind_other_dev_userId(String other_dev_user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("other_dev_user_id", other_dev_user_id);
        return map;
    }

    public Map<String, String> cancel_other_dev_share(String id, String sn) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("sn", sn);
        return map;
    }

    /**
     * The String overload stores its argument in a Map<String, Object>, while the ArrayList
     * overload below keeps the list itself as the value. Java chooses between them by the
     * argument's static type. A bare null literal fits both and neither is more specific, so such
     * a call does not compile.
     */
    public Map<String, Object> get_other_dev_shareList(String other_dev_user_ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("other_dev_user_ids", other_dev_user_ids);
        return map;
    }

    /**
     * HashMap.put stores the list reference itself, so later changes to the caller's list also
     * show in the returned map.
     */
    public Map<String, ArrayList> get_other_dev_shareList(ArrayList other_dev_user_ids) {
        Map<String, ArrayList> map = new HashMap<>();
        map.put("other_dev_user_ids", other_dev_user_ids);
        return map;
    }

    /**
     * sn and type_code are both stored as given.
     */
    public Map<String, String> update_type_code(String sn, String type_code) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        map.put("type_code", type_code);
        return map;
    }

    public Map<String, String> get_other_info(String sn) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        return map;
    }


    /**
     * share_phone is stored beside sn without any check on its format.
     */
    public Map<String, String> share_other_dev(String sn, String share_phone) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        map.put("share_phone", share_phone);
        return map;
    }

    public Map<String, String> edit_other_dev_name(String sn, String dev_name) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        map.put("dev_name", dev_name);
        return map;
    }

    /**
     * opt_type is stored as the caller's text, next to sn.
     */
    public Map<String, String> dev_opt_record(String sn, String opt_type) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        map.put("opt_type", opt_type);
        return map;
    }

    /**
     * other_dev_info keys the lookup by dev_id, and other_dev_info_by_sn by sn; use the one that
     * matches the identifier at hand.
     */
    public Map<String, String> other_dev_info(String dev_id) {
        Map<String, String> map = new HashMap<>();
        map.put("dev_id", dev_id);
        return map;
    }

    public Map<String, String> other_dev_info_by_sn(String sn) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        return map;
    }

    public Map<String, String> delete_other_dev(String sn) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        return map;
    }

    /**
     * The int dev_id becomes text, and dev_name is stored as given.
     */
    public Map<String, String> editMyLock(int dev_id, String dev_name) {
        Map<String, String> map = new HashMap<>();
        map.put("dev_id", dev_id + "");
        map.put("dev_name", dev_name);
        return map;
    }


    /**
     * app_type is the text 0, built as 0 plus an empty string, unlike the ANDROID value
     * AliPushBind sends.
     */
    public Map<String, String> CheckUpdate() {
        Map<String, String> map = new HashMap<>();
        map.put("app_type", 0 + "");
        return map;
    }

    /**
     * Besides the five arguments, agreement_type is read from Config.AGREEMENT_TYPE at call time
     * and turned into text. Every entry is then logged at error level on every call, whatever the
     * caller wants, in HashMap order.
     */
    public Map<String, String> addNewLock(String sn, String dt, String ble_name, String firmware_main_ft, String firmware_deputy_ft) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        map.put("dt", dt);
        map.put("ble_name", ble_name);
        map.put("firmware_main_ft", firmware_main_ft);
        map.put("firmware_deputy_ft", firmware_deputy_ft);
        map.put("agreement_type", Config.AGREEMENT_TYPE + "");
        for (String key : map.keySet()) {
            Log.e("UrlParame", "----> key::" + key + ",,,value::" + map.get(key));
        }
        return map;
    }

    public Map<String, String> lockRestore(String sn) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        return map;
    }

    /**
     * dt is stored as text, but power_supply_status stays an autoboxed Integer, which is why the
     * map is Map<String, Object>. Consumers must not cast every value to String.
     */
    public Map<String, Object> getLockMessage(String sn, String cur_time
            , String firmware_main_ft, String firmware_deputy_ft, String ble_name, int dt
            , int power_supply_status) {
        Map<String, Object> map = new HashMap<>();
        map.put("sn", sn);
        map.put("cur_time", cur_time);
        map.put("firmware_main_ft", firmware_main_ft);
        map.put("firmware_deputy_ft", firmware_deputy_ft);
        map.put("ble_name", ble_name);
        map.put("dt", dt + "");
        map.put("power_supply_status", power_supply_status);
        map.put("agreement_type", Config.AGREEMENT_TYPE + "");
        // All eight entries are logged on every call; the Integer prints as decimal text through
        // the concatenation.
        for (String key : map.keySet()) {
            Log.e("UrlParame", "----> key::" + key + ",,,value::" + map.get(key));
        }
        return map;
    }

    /**
     * DeleteDizhi takes an int id and setMoRenAdd takes a String id; both produce a single id key.
     */
    public Map<String, String> DeleteDizhi(int id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        return map;
    }

    public Map<String, String> setMoRenAdd(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        return map;
    }

    /**
     * def is stored as the caller's string, with no conversion to a boolean.
     */
    public Map<String, String> addSetShipingAdd(String name, String phone, String city, String address, String def) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("phone", phone);
        map.put("city", city);
        map.put("address", address);
        map.put("def", def);
        return map;
    }

    /**
     * Builds the same keys as addSetShipingAdd, plus the id of the address being edited.
     */
    public Map<String, String> EditSetShipingAdd(String id, String name, String phone, String city, String address, String def) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("id", id);
        map.put("phone", phone);
        map.put("city", city);
        map.put("address", address);
        map.put("def", def);
        return map;
    }

    /**
     * Adds agreement_type from Config, as addNewLock and getLockMessage do, beside the device type
     * id.
     */
    public Map<String, String> CheckHardUpdate(String deviceType_id) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceType_id", deviceType_id);
        map.put("agreement_type", Config.AGREEMENT_TYPE + "");
        return map;
    }

    /**
     * Sends the gesture value together with the same app_type and system_version pair as the login
     * builders.
     */
    public Map<String, String> CheckGesPassword(String gestures) {
        Map<String, String> map = new HashMap<>();
        map.put("gestures", gestures);
        map.put("app_type", APPConfig.getPhoneRom());
        map.put("system_version", APPConfig.getAndroidVersion());
        return map;
    }


    /**
     * Five keys; recommend_phone is stored even when it is null or empty.
     */
    public Map<String, String> RegisterNewUser(String type, String code, String phone, String password, String recommend_phone) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", password);
        map.put("recommend_phone", recommend_phone);
        return map;
    }

    /**
     * role_type and type_code are stored as given, next to sn.
     */
    public Map<String, String> bind_other_dev(String sn, String role_type, String type_code) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        map.put("role_type", role_type);
        map.put("type_code", type_code);
        return map;
    }


    /**
     * Same keys as SMSCodeLogin, plus other_account taken from otherAccount.
     */
    public Map<String, String> CodeLogin(String phone, String code, String otherAccount) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("app_type", APPConfig.getPhoneRom());
        map.put("system_version", APPConfig.getAndroidVersion());
        map.put("other_account", otherAccount);
        return map;
    }

    /**
     * The argument is stored under the key nickname.
     */
    public Map<String, String> Update_NiceName(String Nice_Name) {
        Map<String, String> map = new HashMap<>();
        map.put("nickname", Nice_Name);
        return map;
    }

    public Map<String, String> SMS_Check(String phone, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        return map;
    }

    /**
     * The email argument is stored under the key phone, so the request carries it in the phone
     * field and has no email key.
     */
    public Map<String, String> sms_email(String email, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", email);
        map.put("code", code);
        return map;
    }

    /**
     * Produces the same two keys as SMS_Check.
     */
    public Map<String, String> ChangePhone_SMS_Check(String phone, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        return map;
    }

    public Map<String, String> getTaoCanPayList(String dev_id) {
        Map<String, String> map = new HashMap<>();
        map.put("dev_id", dev_id);
        return map;
    }

    /**
     * Both ints become decimal text, for example dev_id 3 and id 8 give 3 and 8.
     */
    public Map<String, String> getRentCarInfo(int dev_id, int id) {
        Map<String, String> map = new HashMap<>();
        map.put("dev_id", dev_id + "");
        map.put("id", id + "");
        return map;
    }

    /**
     * This two-argument form sends only dev_id and sn.
     */
    public Map<String, String> getHardInfo(String dev_id, String sn) {
        Map<String, String> map = new HashMap<>();
        map.put("dev_id", dev_id);
        // The three-argument overload below also adds type.
        map.put("sn", sn);
        return map;
    }

    public Map<String, String> JiHuoMaPic() {
        return new HashMap<>();
    }

    /**
     * dev_param is sent under the key type.
     */
    public Map<String, String> getHardInfo(String dev_id, String sn, String dev_param) {
        Map<String, String> map = new HashMap<>();
        map.put("dev_id", dev_id);
        map.put("sn", sn);
        map.put("type", dev_param);
        return map;
    }

    /**
     * Puts sn and dt, then writes each entry twice: once through LogCat.aaa and once through Log.e
     * under its own tag. Both calls run for every entry on every call.
     */
    public Map<String, String> getSet(String dt, String sn) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        map.put("dt", dt);
        for (String key : map.keySet()) {
            LogCat.aaa("----> key::" + key + ",,,value::" + map.get(key));
            Log.e("UrlParame获取锁具设置信息", "----> key::" + key + ",,,value::" + map.get(key));
        }
        return map;
    }

    /**
     * alipayTaoCan and YuePaySubmit build maps with the same four keys from the same arguments;
     * only the request they are handed to differs.
     */
    public Map<String, String> alipayTaoCan(String dev_id, String combo_id, String pay_way, String coupon_id) {
        Map<String, String> map = new HashMap<>();
        map.put("dev_id", dev_id);
        map.put("combo_id", combo_id);
        map.put("pay_way", pay_way);
        map.put("coupon_id", coupon_id + "");
        return map;
    }

    /**
     * preSale and moreFunctionPay build the same two-key map of dev_id and pay_way.
     */
    public Map<String, String> preSale(String dev_id, String pay_way) {
        Map<String, String> map = new HashMap<>();
        map.put("dev_id", dev_id);
        map.put("pay_way", pay_way);
        return map;
    }

    public Map<String, String> moreFunctionPay(String dev_id, String pay_way) {
        Map<String, String> map = new HashMap<>();
        map.put("dev_id", dev_id);
        map.put("pay_way", pay_way);
        return map;
    }

    /**
     * funct_ids is one string, so any several function ids must already be joined by the caller.
     */
    public Map<String, String> addFunctionPay(String dev_id, String funct_ids, String pay_way) {
        Map<String, String> map = new HashMap<>();
        map.put("dev_id", dev_id);
        map.put("funct_ids", funct_ids);
        map.put("pay_way", pay_way);
        return map;
    }

    /**
     * id, sn and pay_way are stored as given.
     */
    public Map<String, String> addVideoPay(String id, String sn, String pay_way) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("sn", sn);
        map.put("pay_way", pay_way);
        return map;
    }

    /**
     * othder_dev_id is the exact key spelling that is sent; changing it changes the request.
     */
    public Map<String, String> taoCanPay(String combo_id, String othder_dev_id, String pay_way) {
        Map<String, String> map = new HashMap<>();
        map.put("combo_id", combo_id);
        map.put("othder_dev_id", othder_dev_id);
        map.put("pay_way", pay_way);
        return map;
    }

    /**
     * year is passed as text, not as a number.
     */
    public Map<String, String> getYanBaoPayData(String sn, String pay_way, String id, String year) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        map.put("pay_way", pay_way);
        map.put("id", id);
        map.put("year", year);
        return map;
    }

    public Map<String, String> YuePaySubmit(String dev_id, String combo_id, String pay_way, String coupon_id) {
        Map<String, String> map = new HashMap<>();
        map.put("dev_id", dev_id);
        map.put("combo_id", combo_id);
        map.put("pay_way", pay_way);
        // Because of the concatenation, a null coupon_id becomes the text "null".
        map.put("coupon_id", coupon_id + "");
        return map;
    }

    /**
     * The page size is fixed at 12, and pay_service and pageid come from the caller.
     */
    public Map<String, String> getPayHistory(String pay_service, String pageid) {
        Map<String, String> map = new HashMap<>();
        map.put("pay_service", pay_service);
        map.put("pageid", pageid);
        map.put("pagesize", "12");
        return map;
    }

    /**
     * The status argument goes under the key keyword.
     */
    public Map<String, String> getMyYanBaoData(String status, String page) {
        Map<String, String> map = new HashMap<>();
        map.put("keyword", status);
        map.put("pageid", page);
        map.put("pagesize", "12");
        return map;
    }

    /**
     * getMyShouHouData and getTaoCanRecordData build the same page map with size 12.
     */
    public Map<String, String> getMyShouHouData(String page) {
        Map<String, String> map = new HashMap<>();
        map.put("pageid", page);
        map.put("pagesize", "12");
        return map;
    }

    public Map<String, String> getTaoCanRecordData(String page) {
        Map<String, String> map = new HashMap<>();
        map.put("pageid", page);
        map.put("pagesize", "12");
        return map;
    }

    /**
     * This method and the next two share one log label, so their log lines can be told apart only
     * by the keys printed.
     */
    public Map<String, String> getMyShouHouInfo(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        return getMD5Code(map, true, "获取售后订单详情");
    }

    public Map<String, String> getMyShouHouPayData(String id, String pay_way) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("pay_way", pay_way);
        return getMD5Code(map, true, "获取售后订单详情");
    }

    public Map<String, String> EditMyShouHouAddress(String id, String address_id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("address_id", address_id);
        return getMD5Code(map, true, "获取售后订单详情");
    }

    /**
     * Logging is on, but the map is empty, so nothing is printed.
     */
    public Map<String, String> getHitchTyps() {
        Map<String, String> map = new HashMap<>();
        return getMD5Code(map, true, "获取故障分类列表");
    }

    public Map<String, String> cancelShouHou(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        return getMD5Code(map, true, "取消售后订单");
    }

    public Map<String, String> confirmShouHou(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        return getMD5Code(map, true, "确认收货");
    }

    /**
     * sta is sent under the key is_up_door_service.
     */
    public Map<String, String> cancelUpToDoorServices(String id, String sta) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("is_up_door_service", sta);
        return getMD5Code(map, true, "更改上门服务状态");
    }

    /**
     * All seven values are stored under keys with the same names as the parameters, and each is
     * printed because logging is on.
     */
    public Map<String, String> submitShouHou(String hitch_type_id, String hitch_pics, String repair_way
            , String address_id, String sn, String hitch_describe, String is_up_door_service) {
        Map<String, String> map = new HashMap<>();
        map.put("hitch_type_id", hitch_type_id);
        map.put("hitch_pics", hitch_pics);
        map.put("repair_way", repair_way);
        map.put("address_id", address_id);
        map.put("sn", sn);
        map.put("hitch_describe", hitch_describe);
        map.put("is_up_door_service", is_up_door_service);
        return getMD5Code(map, true, "提交售后");
    }

    /**
     * Returns only sn, with no paging keys.
     */
    public Map<String, String> getYBPayHis(String sn) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        return map;
    }

    /**
     * Pages with size 12, keyed by sn.
     */
    public Map<String, String> getVideoPayHis(String sn, String pageid) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        map.put("pageid", pageid);
        map.put("pagesize", "12");
        return map;
    }

    public Map<String, String> getTmepPawHis(String sn) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        return map;
    }

    /**
     * Pages with size 12, keyed by sn, the same as getVideoPayHis.
     */
    public Map<String, String> getUserSet(String sn, String pageid) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        map.put("pageid", pageid);
        map.put("pagesize", "12");
        return map;
    }

    /**
     * hardSn is stored under the key sn.
     */
    public Map<String, String> addBindUser(String hardSn, String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", hardSn);
        map.put("phone", phone);
        return map;
    }

    /**
     * Logging is on, so both sn and user_id are printed.
     */
    public Map<String, String> unBindUser(String sn, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        map.put("user_id", user_id);
        return getMD5Code(map, true, "解绑用户");
    }

    public Map<String, String> getShopIntegralInfo(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        return map;
    }

    /**
     * Pages with size 12, and no other filter.
     */
    public Map<String, String> getIntegralHistory(String pageid) {
        Map<String, String> map = new HashMap<>();
        map.put("pageid", pageid);
        map.put("pagesize", "12");
        return map;
    }

    /**
     * goods_name and goods_type are stored even when null or empty, beside a page size of 12.
     */
    public Map<String, String> getShopList(String goods_name, String goods_type, String pageid) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_name", goods_name);
        map.put("goods_type", goods_type);
        map.put("pageid", pageid);
        map.put("pagesize", "12");
        return map;
    }

    /**
     * password_codes is one string, so several codes must already be joined by the caller.
     */
    public Map<String, String> getPawList(String dev_sn, String password_type, String password_codes) {
        Map<String, String> map = new HashMap<>();
        map.put("dev_sn", dev_sn);
        map.put("password_type", password_type);
        map.put("password_codes", password_codes);
        return map;
    }

    public Map<String, String> getStudyData() {
        return new HashMap<>();
    }

    /**
     * type is always the text 2.
     */
    public Map<String, String> getAPPConfigMessage() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        return map;
    }


    public Map<String, String> getShare() {
        return new HashMap<>();
    }

    /**
     * upDataEndTime and upDataEndTimeFaile build identical one-key maps holding sn.
     */
    public Map<String, String> upDataEndTime(String sn) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        return map;
    }

    public Map<String, String> upDataEndTimeFaile(String sn) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        return map;
    }

    /**
     * money is stored as the caller's text, with no numeric check or formatting.
     */
    public Map<String, String> getAlipayData(String money, String pay_way) {
        Map<String, String> map = new HashMap<>();
        map.put("money", money);
        map.put("pay_way", pay_way);
        return map;
    }

    /**
     * The id argument is stored under order_id, not id. All eight values are logged at error level
     * on every call.
     */
    public Map<String, String> getPayData(String id, String goods_num, String address_id, String pay_way
            , String buy_way, String goods_id, String mall_specifications_id, String mall_attribute_list) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", id);
        map.put("goods_num", goods_num);
        map.put("address_id", address_id);
        map.put("pay_way", pay_way);
        map.put("buy_way", buy_way);
        map.put("goods_id", goods_id);
        map.put("mall_specifications_id", mall_specifications_id);
        map.put("mall_attribute_list", mall_attribute_list);
        for (String key : map.keySet()) {
            Log.e("UrlParame", "----> key::" + key + ",,,value::" + map.get(key));
        }
        return map;
    }

    public Map<String, String> getMoreText(String config_key) {
        Map<String, String> map = new HashMap<>();
        map.put("config_key", config_key);
        return map;
    }

    /**
     * getSharedata and getAlipayInfoStr each return a new empty map.
     */
    public Map<String, String> getSharedata() {
        return new HashMap<>();
    }

    public Map<String, String> getAlipayInfoStr() {
        return new HashMap<>();
    }

    /**
     * other_account_type becomes text, content goes under other_account, and ios_user_id is always
     * an empty string. The call adds app_type and system_version like the other login builders.
     */
    public Map<String, String> getOtherLogin(int other_account_type, String content) {
        Map<String, String> map = new HashMap<>();
        map.put("other_account_type", other_account_type + "");
        map.put("other_account", content);
        map.put("ios_user_id", "");
        map.put("app_type", APPConfig.getPhoneRom());
        map.put("system_version", APPConfig.getAndroidVersion());
        return map;
    }


    public Map<String, String> unbindOtherAccount(int other_account_type) {
        Map<String, String> map = new HashMap<>();
        map.put("other_account_type", other_account_type + "");
        return map;
    }


    /**
     * Sends the same empty ios_user_id as getOtherLogin, but no app_type or system_version.
     */
    public Map<String, String> bindOtherAccount(int other_account_type, String other_account) {
        Map<String, String> map = new HashMap<>();
        map.put("other_account_type", other_account_type + "");
        map.put("other_account", other_account);
        map.put("ios_user_id", "");
        return map;
    }


    /**
     * Unlike most list builders, the caller chooses pagesize. Example: 1 and 20 give pageid 1 and
     * pagesize 20.
     */
    public Map<String, String> accountLog(int pageid, int pagesize) {
        Map<String, String> map = new HashMap<>();
        map.put("pageid", pageid + "");
        map.put("pagesize", pagesize + "");
        return map;
    }

    public Map<String, String> accountDeviceList(int pageid, int pagesize) {
        Map<String, String> map = new HashMap<>();
        map.put("pageid", pageid + "");
        map.put("pagesize", pagesize + "");
        return map;
    }

    /**
     * lock_sn is stored under sn. The empty-string concatenation turns a null argument into the
     * text null rather than a null value.
     */
    public Map<String, String> bindDoorBell(String lock_sn, String door_bell_sn) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", lock_sn + "");
        map.put("door_bell_sn", door_bell_sn + "");
        return map;
    }


    /**
     * parent_id is stored as given, under the key of the same name.
     */
    public Map<String, String> loadAddress(String parent_id) {
        Map<String, String> map = new HashMap<>();
        map.put("parent_id", parent_id);
        return map;
    }
    /**
     * open_res and open_type are stored as the caller's text, next to sn.
     */
    public Map<String, String> addRemoteOpenDoor(String sn,String open_res,String open_type) {
        Map<String, String> map = new HashMap<>();
        map.put("sn", sn);
        map.put("open_res", open_res);
        map.put("open_type", open_type);
        return map;
    }
}
