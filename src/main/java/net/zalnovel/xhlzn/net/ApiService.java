/*
 * Maps the app's server calls onto a Retrofit interface. Retrofit turns an annotated method into a
 * request built from its HTTP annotation, relative path and parameters. Each method returns an
 * RxJava 1 Observable that runs the request when subscribed and emits the response body decoded
 * into the declared type. Most methods post form-encoded fields taken from one Map through
 * @FieldMap. A few upload multipart parts, and a group that takes a token header sends a @Body map
 * or fills @Path and @Query values. Several paths are declared more than once with different
 * return types, so one server call can be decoded into whichever bean the caller needs.
 */
package net.zalnovel.xhlzn.net;

import java.util.Map;

import net.zalnovel.xhlzn.base.YanBaoSelectBean;
import net.zalnovel.xhlzn.bean.AccountDeviceListBean;
import net.zalnovel.xhlzn.bean.AccountLogListBean;
import net.zalnovel.xhlzn.bean.AddressListBean;
import net.zalnovel.xhlzn.bean.AlipayDataBean;
import net.zalnovel.xhlzn.bean.AppUpdateResultBean;
import net.zalnovel.xhlzn.bean.BundUserBean;
import net.zalnovel.xhlzn.bean.CountryListBean;
import net.zalnovel.xhlzn.bean.CouponBean;
import net.zalnovel.xhlzn.bean.DoorBellResultBean;
import net.zalnovel.xhlzn.bean.EaseResultBean;
import net.zalnovel.xhlzn.bean.EspEventListBean;
import net.zalnovel.xhlzn.bean.EspShareListBean;
import net.zalnovel.xhlzn.bean.FreightBean;
import net.zalnovel.xhlzn.bean.GuanggaoBean;
import net.zalnovel.xhlzn.bean.GuanggaoDeviceBean;
import net.zalnovel.xhlzn.bean.HardInfoBean;
import net.zalnovel.xhlzn.bean.HardUpdataBean;
import net.zalnovel.xhlzn.bean.HitchTypeTitleBean;
import net.zalnovel.xhlzn.bean.HomeBannerBean;
import net.zalnovel.xhlzn.bean.InputResult;
import net.zalnovel.xhlzn.bean.ItegralHisBean;
import net.zalnovel.xhlzn.bean.KDInfoBean;
import net.zalnovel.xhlzn.bean.KDListBean;
import net.zalnovel.xhlzn.bean.LastTempPawBean;
import net.zalnovel.xhlzn.bean.LiveListBean;
import net.zalnovel.xhlzn.bean.LiveTokenBean;
import net.zalnovel.xhlzn.bean.LiveUserIdBean;
import net.zalnovel.xhlzn.bean.LockSetBean;
import net.zalnovel.xhlzn.bean.MaoYanVoiceBean;
import net.zalnovel.xhlzn.bean.MoreCouponBean;
import net.zalnovel.xhlzn.bean.MyLockListBean;
import net.zalnovel.xhlzn.bean.MyPayHistoryBean;
import net.zalnovel.xhlzn.bean.MyShouHouListBean;
import net.zalnovel.xhlzn.bean.MyYanBaoListBean;
import net.zalnovel.xhlzn.bean.NewShouHouResultBean;
import net.zalnovel.xhlzn.bean.OrderListBean;
import net.zalnovel.xhlzn.bean.OtherDevInfoBean;
import net.zalnovel.xhlzn.bean.OtherDevResultBean;
import net.zalnovel.xhlzn.bean.OtherDevShareInfoBean;
import net.zalnovel.xhlzn.bean.PJContentResultBean;
import net.zalnovel.xhlzn.bean.PLListResultBean;
import net.zalnovel.xhlzn.bean.PushMessageBean;
import net.zalnovel.xhlzn.bean.PwdListBean;
import net.zalnovel.xhlzn.bean.RTCTokenBean;
import net.zalnovel.xhlzn.bean.RentCarInfoBean;
import net.zalnovel.xhlzn.bean.ReturnReasonBean;
import net.zalnovel.xhlzn.bean.SharedataResult;
import net.zalnovel.xhlzn.bean.ShopInfoBean;
import net.zalnovel.xhlzn.bean.ShopIntegralInfoBean;
import net.zalnovel.xhlzn.bean.ShopIntegralListBean;
import net.zalnovel.xhlzn.bean.ShopListDataBean;
import net.zalnovel.xhlzn.bean.ShopOrderListBean;
import net.zalnovel.xhlzn.bean.ShopTypeBean;
import net.zalnovel.xhlzn.bean.ShopTypeTitleBean;
import net.zalnovel.xhlzn.bean.ShouHouInfoBean;
import net.zalnovel.xhlzn.bean.ShouHuoDiZhiBean;
import net.zalnovel.xhlzn.bean.SmsResultBean;
import net.zalnovel.xhlzn.bean.StudyDataBean;
import net.zalnovel.xhlzn.bean.TaoCanRecordListBean;
import net.zalnovel.xhlzn.bean.TempPawHisBean;
import net.zalnovel.xhlzn.bean.TempRsaGetResultBean;
import net.zalnovel.xhlzn.bean.UploadFileResultBean;
import net.zalnovel.xhlzn.bean.UserKeyBean;
import net.zalnovel.xhlzn.bean.WXPayDataBean;
import net.zalnovel.xhlzn.bean.YanBaoListDataBean;
import net.zalnovel.xhlzn.bean.getHistoryResultBean;
import net.zalnovel.xhlzn.dealerpro.EquitmentBean;
import net.zalnovel.xhlzn.dealerpro.EquitmentListBean;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    /**
     * One of the two base roots; as an interface field it is implicitly public static final.
     * Retrofit requires a base URL to end in '/', and a relative path resolves beneath it, so
     * "user/outside/app/login" lands after the trailing "/v1/api/". A path that starts with '/'
     * replaces the whole base path instead. That is why the token-header calls write "/v1/api/"
     * themselves: "/v1/api/user/device/info/{device-uid}" reaches the same prefix. Without that
     * prefix, a leading-slash path would go to the host root.
     */
    String BASE_URI_DOOR = "https://chniot.lancens.com:6448/v1/api/";
    String BASE_URI_AD="http://adx.adtaipo.com/";

    //测试网络连接
    @FormUrlEncoded
    @POST("sms_code/test")
    Observable<Object> testNet(@FieldMap Map<String, String> map);

    //检查验证码
    @FormUrlEncoded
    @POST("sms_code/check")
    Observable<SmsResultBean> SMS_Check(@FieldMap Map<String, String> map);
    //检查验证码
    @FormUrlEncoded
    @POST("sms_code/check")
    Observable<EaseResultBean> CheckSMSCode(@FieldMap Map<String, String> map);
    //根据手机号查询用户
    @FormUrlEncoded
    @POST("user/get_user_by_phone")
    Observable<Object> QueryInfoByPhone(@FieldMap Map<String, String> map);
    //用密码登录
    @FormUrlEncoded
    @POST("user/login_password")
    Observable<Object> PasswordLogin(@FieldMap Map<String, String> map);
    //用验证码登录
    @FormUrlEncoded
    @POST("user/login_code")
    Observable<Object> SMSCodeLogin(@FieldMap Map<String, String> map);
    //用验证码登录
    @FormUrlEncoded
    @POST("user/code_login")
    Observable<Object> CodeLogin(@FieldMap Map<String, String> map);
    //注册
    @FormUrlEncoded
    @POST("user/register")
    Observable<SmsResultBean> RegisterNewUser(@FieldMap Map<String, String> map);
    //退出
    @FormUrlEncoded
    @POST("user/logout")
    Observable<SmsResultBean> UserExit(@FieldMap Map<String, String> map);
    //忘记密码
    @FormUrlEncoded
    @POST("user/forgot")
    Observable<SmsResultBean> UpdataPassword(@FieldMap Map<String, String> map);
    //修改手机
    @FormUrlEncoded
    @POST("user/app_edit_phone")
    Observable<EaseResultBean> ChangePhone_SMS_Check(@FieldMap Map<String, String> map);
    //修改头像
    @Multipart
    @POST("user/app_edit_face")
    Observable<SmsResultBean> UpLoadPic(@Part MultipartBody.Part file);
    //修改昵称
    @FormUrlEncoded
    @POST("user/edit_nickname")
    Observable<EaseResultBean> UpdataNickName(@FieldMap Map<String, String> map);
    //检查APP更新
    @FormUrlEncoded
    @POST("appup/check_up")
    Observable<AppUpdateResultBean> CheckUpdate(@FieldMap Map<String, String> map);
    //检查固件更新
    @FormUrlEncoded
    @POST("firmware/app_check_up")
    Observable<HardUpdataBean> CheckHardUpdate(@FieldMap Map<String, String> map);


    //添加门锁
    @FormUrlEncoded
    @POST("dev/app_add")
    Observable<Object> addNewLock(@FieldMap Map<String, String> map);
    //获取门锁临时密码权限
    @FormUrlEncoded
    @POST("dev/temp_pwd_power")
    Observable<TempRsaGetResultBean> getLimitUpload(@FieldMap Map<String, String> map);
    //获取门锁设置信息
    @FormUrlEncoded
    @POST("dev/funct_mould")
    Observable<LockSetBean> getLockSetInfo(@FieldMap Map<String, String> map);

    //获取已加入的门锁设备列表
    @FormUrlEncoded
    @POST("dev/app_list")
    Observable<MyLockListBean> getMyLockList(@FieldMap Map<String, String> map);
    //获取门锁详情
    @FormUrlEncoded
    @POST("dev/app_detail")
    Observable<HardInfoBean> getHardInfo(@FieldMap Map<String, String> map);
    //修改门锁
    @FormUrlEncoded
    @POST("dev/app_edit")
    Observable<EaseResultBean> editMyLock(@FieldMap Map<String, String> map);
    //删除门锁
    @FormUrlEncoded
    @POST("dev/app_delete")
    Observable<EaseResultBean> deleteMyLock(@FieldMap Map<String, String> map);

    //获取设备绑定用户列表
    @FormUrlEncoded
    @POST("user_dev/list")
    Observable<BundUserBean> getUserSet(@FieldMap Map<String, String> map);
    //绑定用户
    @FormUrlEncoded
    @POST("user_dev/bind")
    Observable<EaseResultBean> addBindUser(@FieldMap Map<String, String> map);
    //解绑用户
    @FormUrlEncoded
    @POST("user_dev/unbind")
    Observable<EaseResultBean> unBindUser(@FieldMap Map<String, String> map);

    //SC码扫描接口
    @FormUrlEncoded
    @POST("pre_sale/scan")
    Observable<Object> ScanGetLockMessage(@FieldMap Map<String, String> map);
    //根据SN获取门锁信息
    @FormUrlEncoded
    @POST("dev/app_get_by_sn")
    Observable<Object> getLockMessage(@FieldMap Map<String, Object> map);
    //获取门锁密码列表
    @FormUrlEncoded
    @POST("dev_password/list")
    Observable<PwdListBean> getPawList(@FieldMap Map<String, String> map);
    //保存新密码
    @FormUrlEncoded
    @POST("dev_password/add_edit")
    Observable<InputResult> AddAndEditPsw(@FieldMap Map<String, String> map);
    //删除密码
    @FormUrlEncoded
    @POST("dev_password/delete")
    Observable<EaseResultBean> DeletePsw(@FieldMap Map<String, String> map);
    //添加远程开门记录
    @FormUrlEncoded
    @POST("open_door/add")
    Observable<Object> addRemoteOpenDoorRecord(@FieldMap Map<String, String> map);
    //获取开门记录
    @FormUrlEncoded
    @POST("open_door/list")
    Observable<getHistoryResultBean> getOpenHisByNet(@FieldMap Map<String, String> map);
    //获取猫眼记录
    @FormUrlEncoded
    @POST("cat_eye/list")
    Observable<getHistoryResultBean> getMaoyanHisByNet(@FieldMap Map<String, String> map);
    //我的收货地址列表
    @FormUrlEncoded
    @POST("address/app_list")
    Observable<ShouHuoDiZhiBean> getShippingAdd(@FieldMap Map<String, String> map);
    //修改收货地址
    @FormUrlEncoded
    @POST("address/app_edit")
    Observable<EaseResultBean> EditSetShipingAdd(@FieldMap Map<String, String> map);
    //添加收货地址
    @FormUrlEncoded
    @POST("address/app_add")
    Observable<EaseResultBean> addSetShipingAdd(@FieldMap Map<String, String> map);
    //删除收货地址
    @FormUrlEncoded
    @POST("address/app_delete")
    Observable<EaseResultBean> DeleteDizhi(@FieldMap Map<String, String> map);
    //设置商城默认收货地址
    @FormUrlEncoded
    @POST("address/app_editDef")
    Observable<EaseResultBean> setMoRenAdd(@FieldMap Map<String, String> map);

    //APP获取商城分类
    @FormUrlEncoded
    @POST("config/mall_type")
    Observable<ShopTypeTitleBean> getShopTyps(@FieldMap Map<String, String> map);
    //APP获取商品首页的内容列表
    @FormUrlEncoded
    @POST("new_mall/list")
    Observable<ShopListDataBean> getShopListData(@FieldMap Map<String, String> map);
    //APP获取商品一个分类的下面一级分类信息
    @FormUrlEncoded
    @POST("new_mall/load_type")
    Observable<ShopTypeBean> getShopTypeList(@FieldMap Map<String, String> map);
    //APP获取商品一个商品的信息
    @FormUrlEncoded
    @POST("new_mall/goods_detail")
    Observable<ShopInfoBean> getShopInfo(@FieldMap Map<String, String> map);
    //APP获取商品评论列表
    @FormUrlEncoded
    @POST("new_mall/comment")
    Observable<PLListResultBean> getPLListData(@FieldMap Map<String, String> map);
    //APP获取商品支付信息
    @FormUrlEncoded
    @POST("new_mall/pay")
    Observable<Object> getPayData(@FieldMap Map<String, String> map);
    //APP获取订单信息
    @FormUrlEncoded
    @POST("new_order/list")
    Observable<OrderListBean> getOrderList(@FieldMap Map<String, String> map);
    //APP获取商城订单列表
    @FormUrlEncoded
    @POST("new_order/list")
    Observable<ShopOrderListBean> getShopOrderList(@FieldMap Map<String, String> map);
    //APP获取订单评价的内容
    @FormUrlEncoded
    @POST("new_order/comment")
    Observable<PJContentResultBean> getPjContent(@FieldMap Map<String, String> map);
    //APP提交订单评价
    @FormUrlEncoded
    @POST("new_order/commit_comment")
    Observable<EaseResultBean> submitPjOrder(@FieldMap Map<String, String> map);
    //APP取消订单
    @FormUrlEncoded
    @POST("new_order/cancel")
    Observable<EaseResultBean> CancelOrder(@FieldMap Map<String, String> map);
    //APP取消订单的理由
    @FormUrlEncoded
    @POST("new_order/return_cause")
    Observable<ReturnReasonBean> getReasons(@FieldMap Map<String, String> map);
    //APP 申请七天无条件退货
    @FormUrlEncoded
    @POST("new_order/return")
    Observable<EaseResultBean> submitReturnShop(@FieldMap Map<String, String> map);
    //APP 确认收货
    @FormUrlEncoded
    @POST("new_order/finish_status")
    Observable<EaseResultBean> QueRenGet(@FieldMap Map<String, String> map);

    //APP查询邮费
    @FormUrlEncoded
    @POST("new_mall/express_price")
    Observable<FreightBean> getFreight(@FieldMap Map<String, String> map);
    //APP查询快递信息
    @FormUrlEncoded
    @POST("express/query")
    Observable<KDInfoBean> getKDInfo(@FieldMap Map<String, String> map);
    //APP获取快递公司列表
    @FormUrlEncoded
    @POST("express/list")
    Observable<KDListBean> getKDcom(@FieldMap Map<String, String> map);

    //APP扫描入库指令
    @FormUrlEncoded
    @POST("stock/scan")
    Observable<EaseResultBean> ScanIn(@FieldMap Map<String, String> map);

    //APP 进货列表
    @FormUrlEncoded
    @POST("stock/put_in_list")
    Observable<EquitmentListBean> getRuKuList(@FieldMap Map<String, String> map);

    //APP  其他设备列表
    @FormUrlEncoded
    @POST("dev/dist_list")
    Observable<EquitmentBean> getEquitmentList(@FieldMap Map<String, String> map);

    //APP 预调货列表
    @FormUrlEncoded
    @POST("pre_sale/record")
    Observable<EquitmentListBean> getDataPreSaleList(@FieldMap Map<String, String> map);

    //APP 预售出货
    @FormUrlEncoded
    @POST("pre_sale/pay_out")
    Observable<Object>  preSale(@FieldMap Map<String, String> map);

    //APP 获取短信验证码
    @FormUrlEncoded
    @POST("sms_code/send")
    Observable<SmsResultBean>  getSafetyCode(@FieldMap Map<String, String> map);
    //APP 获取邮箱验证码
    @FormUrlEncoded
    @POST("sms_code/email")
    Observable<SmsResultBean>  getSafetyEmailCode(@FieldMap Map<String, String> map);
    //APP 获取检验邮箱验证码
    @FormUrlEncoded
    @POST("sms_code/check_email_code")
    Observable<SmsResultBean>  sms_check_email(@FieldMap Map<String, String> map);
    //APP 设置手势密码
    @FormUrlEncoded
    @POST("user/app_edit_gestures")
    Observable<SmsResultBean>  setGesPaw(@FieldMap Map<String, String> map);
    //APP 验证手势密码
    @FormUrlEncoded
    @POST("user/app_check_gestures")
    Observable<Object>  CheckGesPassword(@FieldMap Map<String, String> map);


    //app设备安全设置加强  修改密码验证验证码
    @FormUrlEncoded
    @POST("user/app_check_phone_password")
    Observable<Object>  changePhonePasswordLogin(@FieldMap Map<String, String> map);
    //APP 首页第一个banner请求接口
    @FormUrlEncoded
    @POST("carousel_pic/list")
    Observable<HomeBannerBean>  getHomePics(@FieldMap Map<String, String> map);
    //APP 首页第2个banner请求接口
    @FormUrlEncoded
    @POST("first_page_recommend/list")
    Observable<HomeBannerBean>  getHomeBottomPics(@FieldMap Map<String, String> map);
    //项目上的请求随机码
    @FormUrlEncoded
    @POST("check_code/base64_code")
    Observable<Object>  JiHuoMaPic(@FieldMap Map<String, String> map);
    //激活增值服务
    @FormUrlEncoded
    @POST("value_added_services/activity")
    Observable<Object>  JiHuo(@FieldMap Map<String, String> map);
    //APP 企业版查询余额
    @FormUrlEncoded
    @POST("user/app_query_balance")
    Observable<Object>  QueryYue(@FieldMap Map<String, String> map);
    //APP 企业版确认支付
    @FormUrlEncoded
    @POST("pay/pay_for_balance")
    Observable<Object>  YuePaySubmit(@FieldMap Map<String, String> map);

    //APP  绑定推送账号
    @FormUrlEncoded
    @POST("push_account/add")
    Observable<Object>  AliPushBind(@FieldMap Map<String, String> map);
    //APP  获取支付宝登录信息
    @FormUrlEncoded
    @POST("ali_login/info_str")
    Observable<Object>  getAlipayInfoStr(@FieldMap Map<String, String> map);

    //app 第三方账号登录
    @FormUrlEncoded
    @POST("user/other_login")
    Observable<Object> otherLogin(@FieldMap Map<String, String> map);

    //app 获取商家版6个功能里面的配置文字
    @FormUrlEncoded
    @POST("config/app_get")
    Observable<Object>  getAPPConfigMessage(@FieldMap Map<String, String> map);
    //app 获取商家版6个功能里面的配置文字
    @FormUrlEncoded
    @POST("config/app_get")
    Observable<Object>  getAPPOtherMessage(@FieldMap Map<String, String> map);
    //app 修改商家版6个功能里面的配置文字
    @FormUrlEncoded
    @POST("user_config/update_status")
    Observable<Object>  setAPPConfigMessage(@FieldMap Map<String, String> map);
    //app 查询配置信息所有
    @FormUrlEncoded
    @POST("user_config/get")
    Observable<Object>  getUserConfigMessage(@FieldMap Map<String, String> map);

    //app 上传反馈图片
    @Multipart
    @POST("upload/file")
    Observable<UploadFileResultBean> UpLoadSuggestPic(@Part MultipartBody.Part file);
    //app 提交反馈
    @FormUrlEncoded
    @POST("custom_service_record/add")
    Observable<EaseResultBean> submitSuggest(@FieldMap Map<String, String> map);
    //app 上传日志文件
    @Multipart
    @POST("upload/file")
    Observable<Object> upLoadLogFile(@Part MultipartBody.Part file1,@Part MultipartBody.Part file2);
    //app 上传运行日志
    @FormUrlEncoded
    @POST("app_run_log/add")
    Observable<Object> uploadLogMessage(@FieldMap Map<String, String> map);
    //APP  商家版报修人员信息解绑定
    @FormUrlEncoded
    @POST("user/unbing_other_account")
    Observable<Object>  unbindOtherAccount(@FieldMap Map<String, String> map);
    //APP  商家版报修人员信息绑定
    @FormUrlEncoded
    @POST("user/bing_other_account")
    Observable<Object>  bindOtherAccount(@FieldMap Map<String, String> map);

    //app 获取积分商城商品列表
    @FormUrlEncoded
    @POST("integral_mall/list")
    Observable<ShopIntegralListBean> getShopList(@FieldMap Map<String, String> map);
    //app 根据ID获取一个商品的信息
    @FormUrlEncoded
    @POST("integral_mall/goods_detail")
    Observable<ShopIntegralInfoBean> getShopIntegralInfo(@FieldMap Map<String, String> map);
    //app 积分商城兑换支付
    @FormUrlEncoded
    @POST("integral_mall/pay")
    Observable<Object> submitExchange(@FieldMap Map<String, String> map);
    //app 查询配件功能列表
    @FormUrlEncoded
    @POST("new_value_added_services/value_added_services")
    Observable<Object> getAddFunctionList(@FieldMap Map<String, String> map);
    //app 营运视客版查询设备增值函库的列表
    @FormUrlEncoded
    @POST("dev/value_added_services")
    Observable<Object> getMoreFunctionList(@FieldMap Map<String, String> map);
    //app  支付增值功能
    @FormUrlEncoded
    @POST("value_added_services/pay")
    Observable<Object> moreFunctionPay(@FieldMap Map<String, String> map);
    //app  支付配件功能
    @FormUrlEncoded
    @POST("new_value_added_services/pay")
    Observable<Object> addFunctionPay(@FieldMap Map<String, String> map);

    //IOT设备查询管理的LIST列表
    @FormUrlEncoded
    @POST("mobile_phone/list")
    Observable<AccountDeviceListBean> accountDeviceList(@FieldMap Map<String, String> map);

    //商家版获取续费信息
    @FormUrlEncoded
    @POST("prolonged/prolonged_keeps")
    Observable<YanBaoSelectBean> getYanBaoData(@FieldMap Map<String, String> map);
    //获取我的续费列表
    @FormUrlEncoded
    @POST("prolonged/my_prolonged_keep")
    Observable<MyYanBaoListBean> getMyYanBaoData(@FieldMap Map<String, String> map);
    //商家版获取续费支付记录
    @FormUrlEncoded
    @POST("prolonged/pay_record")
    Observable<YanBaoListDataBean> getYBPayHis(@FieldMap Map<String, String> map);
    //商家版续费支付
    @FormUrlEncoded
    @POST("prolonged/pay")
    Observable<Object> getYanBaoPayData(@FieldMap Map<String, String> map);
    //商家版获取支付记录
    @FormUrlEncoded
    @POST("payRecord/all_record")
    Observable<MyPayHistoryBean> getPayHistory(@FieldMap Map<String, String> map);
    //商家版获取日志LIST
    @FormUrlEncoded
    @POST("user_opt_record/list")
    Observable<AccountLogListBean> accountLog(@FieldMap Map<String, String> map);
    //商家积分记录表里面的list
    @FormUrlEncoded
    @POST("integral/record_list")
    Observable<ItegralHisBean> getIntegralHistory(@FieldMap Map<String, String> map);
    //商家版获取微信支付信息
    @FormUrlEncoded
    @POST("pay/pay_balance")
    Observable<WXPayDataBean> getWXPayData(@FieldMap Map<String, String> map);
    //商家版获取支付宝支付信息
    @FormUrlEncoded
    @POST("pay/pay_balance")
    Observable<AlipayDataBean> getAlipayData(@FieldMap Map<String, String> map);
    //商家版通过兑换码领取优惠券
    @FormUrlEncoded
    @POST("coupon/app_get_coupon_by_ran_code")
    Observable<Object> getCoupon(@FieldMap Map<String, String> map);
    //商家版获取我的优惠券
    @FormUrlEncoded
    @POST("coupon/app_list")
    Observable<CouponBean> getMyCouponData(@FieldMap Map<String, String> map);

    //获取分享配置
    @FormUrlEncoded
    @POST("config/wx_sahre")
    Observable<Object> getShare(@FieldMap Map<String, String> map);

    //获取直播间
    @FormUrlEncoded
    @POST("live/list")
    Observable<LiveListBean> getLiveList(@FieldMap Map<String, String> map);
    //获取直播Toke
    @FormUrlEncoded
    @POST("live/get_message_token")
    Observable<LiveTokenBean> getLiveToken(@FieldMap Map<String, String> map);
    //获取直播用户ID
    @FormUrlEncoded
    @POST("live/user_id")
    Observable<LiveUserIdBean> getLiveUserId(@FieldMap Map<String, String> map);

    //推送信息记录
    @FormUrlEncoded
    @POST("push/list")
    Observable<PushMessageBean> getPushList(@FieldMap Map<String, String> map);

    //APP获取故障类型
    @FormUrlEncoded
    @POST("dev_custom/load_hitch_type")
    Observable<HitchTypeTitleBean> getHitchTypeData(@FieldMap Map<String, String> map);
    //APP修改地址
    @FormUrlEncoded
    @POST("dev_custom/edit_address")
    Observable<EaseResultBean> EditShouHouAddress(@FieldMap Map<String, String> map);
    //APP取消售后申请
    @FormUrlEncoded
    @POST("dev_custom/cancel")
    Observable<EaseResultBean> cancelShouHou(@FieldMap Map<String, String> map);
    //APP取消上门服务申请
    @FormUrlEncoded
    @POST("dev_custom/update_up_door_service")
    Observable<EaseResultBean> cancelUpToDoorServices(@FieldMap Map<String, String> map);
    //APP售后确认收货
    @FormUrlEncoded
    @POST("dev_custom/confirm_receipt")
    Observable<EaseResultBean> confirmShouHou(@FieldMap Map<String, String> map);
    //APP提交售后申请
    @FormUrlEncoded
    @POST("dev_custom/update")
    Observable<NewShouHouResultBean> addShouHouData(@FieldMap Map<String, String> map);
    //上传售后邮寄旧机编号
    @FormUrlEncoded
    @POST("dev_custom/mailed_old_dev")
    Observable<EaseResultBean> PostOldDevice(@FieldMap Map<String, String> map);
    //APP我的售后列表进入
    @FormUrlEncoded
    @POST("dev_custom/list")
    Observable<MyShouHouListBean> getMyShouHouData(@FieldMap Map<String, String> map);
    //APP获取售后详情
    @FormUrlEncoded
    @POST("dev_custom/get")
    Observable<ShouHouInfoBean> getShouHouInfo(@FieldMap Map<String, String> map);
    //APP获取售后支付信息
    @FormUrlEncoded
    @POST("dev_custom/pay")
    Observable<Object> getShouHouPayData(@FieldMap Map<String, String> map);

    //企业版更多优惠券接口
    @FormUrlEncoded
    @POST("coupon/app_available_coupon")
    Observable<MoreCouponBean> getMoreCoupon(@FieldMap Map<String, String> map);
    //企业版领取优惠券
    @FormUrlEncoded
    @POST("coupon/app_submit_receive")
    Observable<Object> getMoreCouponById(@FieldMap Map<String, String> map);
    //企业版获取跟新参数信息接口
    @FormUrlEncoded
    @POST("rich_cext_config/get")
    Observable<Object> getMoreText(@FieldMap Map<String, String> map);

    //获取国家列表
    @FormUrlEncoded
    @POST("country/list")
    Observable<CountryListBean> getCountryList(@FieldMap Map<String, String> map);
    //加载省份
    @FormUrlEncoded
    @POST("area/load_province")
    Observable<AddressListBean> loadProvince(@FieldMap Map<String, String> map);

    //商家版获取租车信息
    @FormUrlEncoded
    @POST("combo/get")
    Observable<RentCarInfoBean> getRentCarInfo(@FieldMap Map<String, String> map);
    //app 同步失败上报
    @FormUrlEncoded
    @POST("dev/synchronize_fail")
    Observable<EaseResultBean> upDataEndTimeFaile(@FieldMap Map<String, String> map);
    //app 更新到期通知
    @FormUrlEncoded
    @POST("dev/app_update_expire_notice")
    Observable<EaseResultBean> upDataEndTime(@FieldMap Map<String, String> map);
    //app 查询可选择的套餐
    @FormUrlEncoded
    @POST("combo/app_combo_list")
    Observable<Object> getTaoCanPayList(@FieldMap Map<String, String> map);
    //app 支付宝支付套餐流程
    @FormUrlEncoded
    @POST("pay/pay_combo")
    Observable<Object> alipayTaoCan(@FieldMap Map<String, String> map);


    //APP创建临时密码
    @FormUrlEncoded
    @POST("dev/create_temp_pwd")
    Observable<EaseResultBean> addCreatePawHis(@FieldMap Map<String, String> map);
    //APP获取最后一次临时密码时间
    @FormUrlEncoded
    @POST("dev/get_last_tmppwd_time")
    Observable<LastTempPawBean> getLastTempTime(@FieldMap Map<String, String> map);
    //APP临时密码使用列表
    @FormUrlEncoded
    @POST("dev/temp_pwd_record")
    Observable<TempPawHisBean> getTmepPawHis(@FieldMap Map<String, String> map);
    //APP找回临时密码验证码
    @FormUrlEncoded
    @POST("dev/temp_pwd_power_check_code")
    Observable<Object> updateTempCheckCode(@FieldMap Map<String, String> map);

    //套餐功能
    //APP查询购买的套餐
    @FormUrlEncoded
    @POST("camera_combo/list")
    Observable<Object> getTaoCanList(@FieldMap Map<String, String> map);
    //APP获取套餐激活码
    @FormUrlEncoded
    @POST("camera_combo/can_synchronize_active_code")
    Observable<Object> getTaoCanCode(@FieldMap Map<String, String> map);
    //APP支付套餐
    @FormUrlEncoded
    @POST("camera_combo/pay")
    Observable<Object> taoCanPay(@FieldMap Map<String, String> map);
    //APP发送激活码
    @FormUrlEncoded
    @POST("camera_combo/synchronize_notice")
    Observable<Object> syncCodeResult(@FieldMap Map<String, String> map);
    //APP套餐缴费记录
    @FormUrlEncoded
    @POST("camera_combo/pay_record")
    Observable<TaoCanRecordListBean> getTaoCanRecordData(@FieldMap Map<String, String> map);

    //app 获取可视对讲函库价格套餐
    @FormUrlEncoded
    @POST("cateye_cloud_combo/list")
    Observable<Object> getAddVideoList(@FieldMap Map<String, String> map);
    //app 可视对讲函库支付
    @FormUrlEncoded
    @POST("cateye_cloud_combo/pay")
    Observable<Object> addVideoPay(@FieldMap Map<String, String> map);
    //app 可视对讲函库历史支付记录
    @FormUrlEncoded
    @POST("cateye_cloud_combo/pay_record")
    Observable<Object> getVideoPayHis(@FieldMap Map<String, String> map);

    //app 添加开门猫眼的获取key
    @FormUrlEncoded
    @POST("zalnovel_cateye/user_key")
    Observable<UserKeyBean> getUserKey(@FieldMap Map<String, String> map);

    //app 获取猫眼音量配置
    @FormUrlEncoded
    @POST("cateye_volume/config")
    Observable<MaoYanVoiceBean> getMaoYanConfig(@FieldMap Map<String, String> map);

    //app 绑定猫眼门锁
    @FormUrlEncoded
    @POST("dev/bing_door_bell")
    Observable<DoorBellResultBean> bind_To_Door_Bell(@FieldMap Map<String, String> map);

    //app 修改设备名称
    @FormUrlEncoded
    @POST("other_dev/edit_dev_name")
    Observable<OtherDevResultBean> edit_other_dev_name(@FieldMap Map<String, String> map);

    //app 修改设备名称
    @FormUrlEncoded
    @POST("other_dev/edit_dev_name")
    Observable<Object> edit_maoyan_dev_name(@FieldMap Map<String, String> map);

    //app 删除设备
    @FormUrlEncoded
    @POST("other_dev/delete")
    Observable<EaseResultBean> delete_other_dev(@FieldMap Map<String, String> map);

    //app 分享设备
    @FormUrlEncoded
    @POST("other_dev/share")
    Observable<EaseResultBean> bind_other_share(@FieldMap Map<String, String> map);

    //app 扫mac码
    @FormUrlEncoded
    @POST("other_dev/detail")
    Observable<OtherDevInfoBean> get_dev_info_by_sn(@FieldMap Map<String, String> map);

    //app 扫编码
    @FormUrlEncoded
    @POST("other_dev/detail")
    Observable<OtherDevInfoBean> get_dev_info(@FieldMap Map<String, String> map);

    //app 扫二维码绑定设备
    @FormUrlEncoded
    @POST("other_dev/bind_update")
    Observable<Object> bind_other_dev(@FieldMap Map<String, String> map);

    //app 扫二维码绑定设备
    @FormUrlEncoded
    @POST("other_dev/bind_update")
    Observable<Object> bind_UUID_To_Maoyan(@FieldMap Map<String, String> map);

    /**
     * Posts the map's fields to other_dev/update_other_dev_user_id and decodes the reply as
     * EaseResultBean, the same result type that delete_other_dev and bind_other_share return.
     * Retrofit URL-encodes each key and value and joins the pairs with '&' in the map's iteration
     * order. A map holding a→1 and b→2 is therefore sent as the body a=1&b=2. No field names are
     * fixed here; the caller's map alone decides which fields the server receives.
     */
    @FormUrlEncoded
    @POST("other_dev/update_other_dev_user_id")
    Observable<EaseResultBean> bind_other_dev_userId(@FieldMap Map<String, String> map);



    //app 设备操作记录
    @FormUrlEncoded
    @POST("other_dev/opt_record")
    Observable<EaseResultBean> dev_opt_record(@FieldMap Map<String, String> map);
    //app 更新设备类型码
    @FormUrlEncoded
    @POST("other_dev/update_type_code")
    Observable<EaseResultBean> update_type_code(@FieldMap Map<String, String> map);




    //app 获取设备分享用户
    @FormUrlEncoded
    @POST("other_dev/get_phone_by_other_dev_user_id")
    Observable<OtherDevShareInfoBean> get_other_dev_shareList(@FieldMap Map<String, Object> map);
    //app 取消分享设备
    @FormUrlEncoded
    @POST("other_dev/cancel_share")
    Observable<EaseResultBean> cancel_other_dev_share(@FieldMap Map<String, String> map);
    //app 查询设备分享列表
    @FormUrlEncoded
    @POST("other_dev/share_list")
    Observable<EspShareListBean> espShareList(@FieldMap Map<String,String> map);

    //app 清除智能猫眼消息
    @FormUrlEncoded
    @POST("cateye/clear_list")
    Observable<Object> espEventClear(@FieldMap Map<String,String> map);
    //app 获取阿里RTC token
    @FormUrlEncoded
    @POST("ali_rtc/token")
    Observable<RTCTokenBean> queryAliRTCToken(@FieldMap Map<String,String> map);
    //app 获取智能猫眼事件列表
    @FormUrlEncoded
    @POST("cateye/event_list")
    Observable<EspEventListBean> espEventList(@FieldMap Map<String,String> map);

    //广告获取
    @POST("adx/v1/info")
    Observable<GuanggaoBean> getAd(@Body Map<String,String> map);


//新猫眼需要比较对的接口
    //获取云存储设备的列表
    @POST("/v1/api/user/outside/app/users")
    Observable<Object> getDeviceList(@Header("token") String token,@Body Map<String,String> map);
    //登录云平台
    @POST("user/outside/app/login")
    Observable<Object> getDeviceList(@Body Map<String,String> map);
    //添加设备
    Observable<Map<String, String>> addDevice(@Body Map<String, Object> map);
    //获取云存储设备信息
    @GET("/v1/api/user/device/info/{device-uid}")
    Observable<Object> getMaoYanDetail(@Header("token") String token, @Path("device-uid") String deviceUid);


    //查询所有分享
    @GET("/v1/api/device/app/share")
    Observable<Object> getMaoYanShareList(@Header("token") String token);
    //分享给好友
    @POST("/v1/api/user/outside/app/share")
    Observable<Object> shareFriends(@Header("token") String token,@Body Map<String, String> map);
    //查询分享好友
    @GET("/v1/api/selecte/share/friend")
    Observable<Object> getFriends(@Header("token") String token,@Query("name") String name);

   //取消分享
    @POST("/v1/api/user/outside/app/share/device")
    Observable<Object> exitShare(@Header("token") String token,@Body Map<String, String> map);
    //获取二维码KEy
    @GET("/v1/api/user/device/qr/code/list")
    Observable<Object> getMaoDevice(@Header("token") String token,@Query("user_key") String key);
    //获取事件记录
    @GET("/v1/api/user/event_record/{device_id}/devicees")
    Observable<Object> getMaoYanEvent(@Header("token") String token,@Path("device_id") String id,@Query("page") String page,@Query("page_number") String page_number);
    //删除设备
    @DELETE("/v1/api/user/{device-uid}/device")
    Observable<Object> deleteDevice(@Header("token") String token,@Path("device-uid") String id);

    //请求直播的链接
    @GET("/v1/api/user/device/all/{device_uid}/token")
    Observable<Object> getLiveToken(@Header("token") String token,@Path("device_uid") String id);

    //删除所有事件记录
    @POST("/v1/api/user/delete/event/record")
    Observable<Object> deleteAllEvents(@Header("token") String token,@Body Map<String, String> map);
    //更新设备推送设置
    @PUT("/v1/api/user/device/{device-uid}")
    Observable<Object> updateMaoYanPush(@Header("token") String token,@Path("device-uid") String id,@Body Map<String,Object> map);

    //保存屏幕亮度
    @POST("/v1/api/device/screen/light")
    Observable<Object> saveLight(@Header("token") String token,@Body Map<String,String> map);
    //获取屏幕亮度
    @GET("/v1/api/device/screen/light")
    Observable<Object> getLight(@Header("token") String token,@Query("uid") String id,@Query("entry") String page);
    //分享设备
    @POST("/v1/api/user/outside/app/device")
    Observable<Object> shareDevice(@Header("token") String token,@Body Map<String,String> map);
    //取消分享设备
    @POST("/v1/api/user/outside/app/device/share")
    Observable<Object> maoYanCancelShareDevice(@Header("token") String token,@Body Map<String,String> map);
    //获取猫眼二维码用户key
    @POST("user/outside/qr/code")
    Observable<Object> getDoorViewerUserKey(@Header("token") String token,@Body Map<String,Object> map);


    @POST("adx/v1/info")
    Observable<GuanggaoDeviceBean> getDeviceAd(@Body Map<String,String> map);
    //恢复出厂设置
    @FormUrlEncoded
    @POST("dev/restore_factory")
    Observable<Object> restoreFactory(@FieldMap Map<String,String> map);

    //获取微信分享数据
    @FormUrlEncoded
    @POST("wx_share/data")
    Observable<SharedataResult> getSharedata(@FieldMap Map<String, String> map);

    //下载文件
    @GET
    Observable<ResponseBody> DownLoad(@Url String fileUrl);

    //获取操作说明
    @FormUrlEncoded
    @POST("config/opt_instruction")
    Observable<StudyDataBean> getStudyData(@FieldMap Map<String, String> map);

}
