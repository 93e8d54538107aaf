package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.UserBean;
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;
import com.evlevio.smarthome.viewer.callback.ICacheSizeCallback;
import com.evlevio.smarthome.viewer.callback.IDeviceShareQRCallback;
import com.evlevio.smarthome.viewer.callback.IGetBindCodeCallback;
import com.evlevio.smarthome.viewer.callback.IGetUserIdCallback;
import com.evlevio.smarthome.viewer.callback.IOwnerChangeQRCallback;
import com.evlevio.smarthome.viewer.callback.IRefreshVcardCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.callback.IUploadFileCallback;
import com.evlevio.smarthome.viewer.constant.AccountTypeEnum;
import com.evlevio.smarthome.viewer.constant.PushPlatformEnum;
import com.evlevio.smarthome.viewer.constant.VerifyCodePlatEnum;
import com.evlevio.smarthome.viewer.constant.VerifyCodeTypeEnum;

/**
 * Owner User Instance
 */
public interface IZJViewerUser {

    //获取SDK用户ID
    public String getUserId();

    //获取SDK用户Token
    public String getUserToken();

    /**
     * Get the current Owner account info
     * @return
     */
    public UserBean getOwnerAccountInfo();

    /*****************   账号相关接口   ******************************************************/
    /**
     * customer account logout
     */
    public void logout();

    /**
     * Get the customer's current login status
     * @return
     */
    public boolean isLogin();

    /**
     * Get verification code for mobile number
     *
     * @param countryCode
     * @param codeType    see {@link VerifyCodeTypeEnum}
     * @param platEnum    see {@link VerifyCodePlatEnum}
     * @param callback
     */
    public ITask getVerifyCodeByMobile(String mobile, String countryCode, VerifyCodeTypeEnum codeType, VerifyCodePlatEnum platEnum, IResultCallback callback);

    /**
     * Get verification code for email
     *
     * @param email
     * @param codeType see {@link VerifyCodeTypeEnum}
     * @param callback
     */
    public ITask getVerifyCodeByEmail(String email, VerifyCodeTypeEnum codeType, IResultCallback callback);

    /**
     * Register an account for a cell phone number
     *
     * @param mobile nubmer
     * @param pwd    password
     * @param code   verification code
     * @param countryCode
     * @param platEnum see {@link VerifyCodePlatEnum}
     * @param callback
     */
    public ITask registerByMobile(String mobile, String pwd, String code, String countryCode, VerifyCodePlatEnum platEnum, IResultCallback callback);

    /**
     * Registered account for mailbox
     *
     * @param email
     * @param pwd
     * @param code  authentication code
     * @param codeType
     * @param callback
     */
    public ITask registerByEmail(String email, String pwd, String code, int codeType, IResultCallback callback);

    /**
     * Registered account for mailbox
     *
     * @param email
     * @param pwd
     * @param callback
     */
    public ITask registerByEmail(String email, String pwd, IResultCallback callback);

    /**
     * reset passwords via mobile number and verification code
     *
     * @param mobile
     * @param newPwd
     * @param code
     * @param countryCode
     * @param platEnum
     * @param callback
     */
    public ITask resetPasswordByMobile(String mobile, String newPwd, String code, String countryCode, VerifyCodePlatEnum platEnum, IResultCallback callback);

    /**
     * Reset passwords by email and verification code
     *
     * @param email
     * @param newPwd
     * @param code
     * @param callback
     */
    public ITask resetPasswordByEmail(String email, String newPwd, String code, IResultCallback callback);

    /**
     * Mobile number login
     *
     * @param mobile
     * @param pwd
     * @param countryCode
     * @param callback
     */
    public ITask loginByMobile(String mobile, String pwd, String countryCode, IResultCallback callback);

    /**
     * Mailbox login
     *
     * @param email
     * @param pwd
     * @param callback
     */
    public ITask loginByEmail(String email, String pwd, IResultCallback callback);

    /**
     * third party login
     *
     * @param accountType see {@link AccountTypeEnum}
     * @param openId
     * @param accessToken
     * @param callback
     */
    public ITask loginByThirdParty(AccountTypeEnum accountType, String openId, String accessToken, IResultCallback callback);



    /**
     * Bind a new mobile number
     *
     * @param mobile
     * @param code
     * @param countryCode
     * @param platEnum
     * @param callback
     */
    public ITask bindMobile(String mobile, String code, String countryCode, VerifyCodePlatEnum platEnum, IResultCallback callback);




    /**
     * Bind new mailbox
     *
     * @param email
     * @param code
     * @param callback
     */
    public ITask bindEmail(String email, String code, IResultCallback callback);

    /**
     * Set the user's equipment push token
     *
     * @param platformOS see {@link PushPlatformEnum}
     * @param token
     * @param callback
     */
    public ITask setPushToken(PushPlatformEnum platformOS, String token, IResultCallback callback);

    /**
     * Acquire the verifier through a mobile device
     * @param mobile
     * @param countryCode
     * @param callback
     */
    public ITask getBindCode(String mobile,String countryCode, IGetBindCodeCallback callback);

    /**
     * Get the user ID from the phone number
     * @param mobile
     * @param countryCode
     * @param callback
     */
    public ITask getUserIdByMobile(String mobile, String countryCode, IGetUserIdCallback callback);

    /**
     * Get the user ID from the email
     * @param email
     * @param callback
     */
    public ITask getUserIdByEmail(String email, IGetUserIdCallback callback);

    /*****************   用户中心相关信息接口   ******************************************************/

    /**
     * Refresh device status
     *
     * @param callback
     */
    public ITask refreshDeviceStatus(IResultCallback callback);

    /**
     * Get the cache size of all local devices
     * @param callback
     */
    public ITask getLocalCacheSize(ICacheSizeCallback callback);

    /**
     * Clear local cached data
     * @param cacheType
     * @param callback
     */
    public ITask cleanLocalCache(int cacheType, IResultCallback callback);


    /**
     * 删除云端录像文件
     * @param deviceId 设备ID
     * @param fileNames 删除的录像文件名
     * @param callback
     */
    public ITask deleteCloudFile(String deviceId, String fileNames, IResultCallback callback);

    /**
     * 上传PTZ图片到云端
     * @param deviceId
     * @param filePath
     * @param callback
     */
    public ITask uploadPTZImageToCloud(String deviceId, String filePath, IUploadFileCallback callback);

    /**
     * 上传人脸图片到云端
     * @param deviceId
     * @param filePath
     * @param callback
     */
    public ITask uploadFaceImageToCloud(String deviceId, String filePath, IUploadFileCallback callback);

    /**
     * 删除账号
     * @param callback
     */
    public ITask deleteAccount(IResultCallback callback);

    /*****************   设备相关接口   ******************************************************/

    /**
     * 生成组分享二维码
     * @param gid
     * @param gtoken
     */
    public void createDeviceShareQR(String gid, String gtoken,IDeviceShareQRCallback callback);

    /**
     * 生成设备分享二维码
     * @param shareUrl
     * @param callback
     */
    public void shareDeviceByQR(String shareUrl, IResultCallback callback);


    /**
     * 本地局域网搜索摄像机
     */
    public void startLanSearch();

    /**
     * 生成设备解绑二维码
     * @param groupId
     * @param userToken
     * @param callback
     */
    public void createOwnerChangeQR(String groupId, String userToken,IOwnerChangeQRCallback callback);

    /**
     * 发送设备解绑请求
     * @param shareUrl
     * @param groupId
     * @param callback
     */
    public void changeDeviceOwner(String shareUrl, String groupId, IResultCallback callback);

    /*****************   用户vCard信息接口   ******************************************************/

    /**
     * 设置owner的vCard信息
     * @param vCard
     */
    public void setOwnerVCardInfo(UserVCardBean vCard);

    /**
     * 获取owner的vCard信息
     * @return
     */
    public UserVCardBean getOwnerVCardInfo();

    /**
     * 获取共享用户的vCard信息
     * @return
     */
    public UserVCardBean getShareUserVCardInfo(String userId);

    /**
     * 更新共享用户的vCard信息
     * @param userId
     * @return
     */
    public ITask refreshUserVCardInfo(String userId, IRefreshVcardCallback callback);
}
