/*
 * A single instance that serves the account API. Most requests become an accountRequest on
 * NativeUser, made of an action name and its arguments, and track pairs the resulting task id with
 * the callback. Cache size and cache cleaning run at once on the app's cache directory. Sharing
 * goes through helper objects. The owner vCard is held only in memory.
 */
package com.evlevio.smarthome.viewer.api.impl;

import static com.evlevio.smarthome.viewer.business.impl.NativeInternal.track;

import android.content.Context;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.bean.config.UserBean;
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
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
import com.evlevio.smarthome.viewer.share.DeviceShareHelper;
import com.evlevio.smarthome.viewer.share.GroupOwnerChangeWaiter;

import java.io.File;

/**
 * 用户实现类. Account requests go to the cloud through NativeUser; sharing goes through the
 * share service (DeviceShareHelper, GroupOwnerChangeWaiter).
 */
public class UserImpl implements IZJViewerUser {
    /**
     * Created when the class loads, and the private constructor keeps it the only instance.
     */
    private static final UserImpl INSTANCE = new UserImpl();

    /**
     * Set by setOwnerVCardInfo and returned as it is. This class sends it nowhere, so it does not
     * outlive the process.
     */
    private UserVCardBean ownerVCard;

    private UserImpl() {
    }

    static UserImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public String getUserId() {
        // Asks NativeUser on every call, and isLogin depends on the answer.
        return NativeUser.getInstance().getUserId();
    }

    @Override
    public String getUserToken() {
        return NativeUser.getInstance().getUserToken();
    }

    @Override
    public UserBean getOwnerAccountInfo() {
        // Returns an empty bean while logged in and null otherwise; no request is made.
        return isLogin() ? new UserBean() : null;
    }

    @Override
    public void logout() {
        NativeUser.getInstance().logout();
    }

    @Override
    public boolean isLogin() {
        // A null or empty user id counts as logged out.
        return getUserId() != null && !getUserId().isEmpty();
    }

    @Override
    public ITask getVerifyCodeByMobile(String mobile, String countryCode, VerifyCodeTypeEnum codeType, VerifyCodePlatEnum platEnum, IResultCallback callback) {
        // The phone number is sent as countryCode + mobile with no separator, so "1" and "5550100"
        // become "15550100". The code type goes as the decimal string of its int value.
        return track(NativeUser.getInstance().accountRequest("verifyCode", countryCode + mobile, String.valueOf(codeType.intValue())), callback);
    }

    @Override
    public ITask getVerifyCodeByEmail(String email, VerifyCodeTypeEnum codeType, IResultCallback callback) {
        return track(NativeUser.getInstance().accountRequest("verifyCode", email, String.valueOf(codeType.intValue())), callback);
    }

    @Override
    public ITask registerByMobile(String mobile, String pwd, String code, String countryCode, VerifyCodePlatEnum platEnum, IResultCallback callback) {
        return track(NativeUser.getInstance().accountRequest("register", countryCode + mobile, pwd, code), callback);
    }

    @Override
    public ITask registerByEmail(String email, String pwd, String code, int codeType, IResultCallback callback) {
        return track(NativeUser.getInstance().accountRequest("register", email, pwd, code), callback);
    }

    @Override
    public ITask registerByEmail(String email, String pwd, IResultCallback callback) {
        // Without a verification code, null fills the code position, so the native call still
        // receives the same four arguments as the other register forms.
        return track(NativeUser.getInstance().accountRequest("register", email, pwd, null), callback);
    }

    @Override
    public ITask resetPasswordByMobile(String mobile, String newPwd, String code, String countryCode, VerifyCodePlatEnum platEnum, IResultCallback callback) {
        return track(NativeUser.getInstance().accountRequest("resetPassword", countryCode + mobile, newPwd, code), callback);
    }

    @Override
    public ITask resetPasswordByEmail(String email, String newPwd, String code, IResultCallback callback) {
        return track(NativeUser.getInstance().accountRequest("resetPassword", email, newPwd, code), callback);
    }

    @Override
    public ITask loginByMobile(String mobile, String pwd, String countryCode, IResultCallback callback) {
        // Uses the same joined phone number as the verify-code and register calls.
        return track(NativeUser.getInstance().accountRequest("login", countryCode + mobile, pwd), callback);
    }

    @Override
    public ITask loginByEmail(String email, String pwd, IResultCallback callback) {
        return track(NativeUser.getInstance().accountRequest("login", email, pwd), callback);
    }

    @Override
    public ITask loginByThirdParty(AccountTypeEnum accountType, String openId, String accessToken, IResultCallback callback) {
        // The only login that calls a dedicated NativeUser method; it sends the account type as an
        // int along with the two tokens.
        return track(NativeUser.getInstance().loginByThirdParty(accountType.intValue(), openId, accessToken), callback);
    }

    @Override
    public ITask bindMobile(String mobile, String code, String countryCode, VerifyCodePlatEnum platEnum, IResultCallback callback) {
        return track(NativeUser.getInstance().accountRequest("bind", countryCode + mobile, code), callback);
    }

    @Override
    public ITask bindEmail(String email, String code, IResultCallback callback) {
        return track(NativeUser.getInstance().accountRequest("bind", email, code), callback);
    }

    @Override
    public ITask setPushToken(PushPlatformEnum platformOS, String token, IResultCallback callback) {
        return track(NativeUser.getInstance().setPushToken(platformOS.intValue(), token), callback);
    }

    @Override
    public ITask getBindCode(String mobile, String countryCode, IGetBindCodeCallback callback) {
        // The bindCode and userId actions send only the joined number or the email.
        return track(NativeUser.getInstance().accountRequest("bindCode", countryCode + mobile), callback);
    }

    @Override
    public ITask getUserIdByMobile(String mobile, String countryCode, IGetUserIdCallback callback) {
        return track(NativeUser.getInstance().accountRequest("userId", countryCode + mobile), callback);
    }

    @Override
    public ITask getUserIdByEmail(String email, IGetUserIdCallback callback) {
        return track(NativeUser.getInstance().accountRequest("userId", email), callback);
    }

    @Override
    public ITask refreshDeviceStatus(IResultCallback callback) {
        // Actions without arguments, such as refreshDeviceStatus and deleteAccount, send only the
        // action name.
        return track(NativeUser.getInstance().accountRequest("refreshDeviceStatus"), callback);
    }

    @Override
    public ITask deleteCloudFile(String deviceId, String fileNames, IResultCallback callback) {
        return track(NativeUser.getInstance().deleteCloudFile(deviceId, fileNames), callback);
    }

    @Override
    public ITask uploadPTZImageToCloud(String deviceId, String filePath, IUploadFileCallback callback) {
        // Both upload methods call the same uploadFile with the device id and the path.
        return track(NativeUser.getInstance().uploadFile(deviceId, filePath), callback);
    }

    @Override
    public ITask uploadFaceImageToCloud(String deviceId, String filePath, IUploadFileCallback callback) {
        return track(NativeUser.getInstance().uploadFile(deviceId, filePath), callback);
    }

    @Override
    public ITask deleteAccount(IResultCallback callback) {
        return track(NativeUser.getInstance().accountRequest("deleteAccount"), callback);
    }

    @Override
    public ITask refreshUserVCardInfo(String userId, IRefreshVcardCallback callback) {
        // Sends the userId that is asked for, not necessarily the signed-in one.
        return track(NativeUser.getInstance().accountRequest("vcard", userId), callback);
    }

    /**
     * Size in bytes of the SDK's cache directory.
     */
    @Override
    public ITask getLocalCacheSize(ICacheSizeCallback callback) {
        // Runs synchronously: the callback fires before this method returns, and the task is built
        // with id 0 and never registered with NativeInternal.
        RequestTask task = new RequestTask(0, callback);
        // Without a context, cacheDir is null and the reported size is 0.
        callback.onSuccess(size(cacheDir()));
        return task;
    }

    @Override
    public ITask cleanLocalCache(int cacheType, IResultCallback callback) {
        RequestTask task = new RequestTask(0, callback);
        // Passing false keeps the cache directory itself and removes only what is inside it.
        delete(cacheDir(), false);
        // The results of File.delete are not read, so onSuccess is called once the walk ends.
        callback.onSuccess();
        return task;
    }

    private static File cacheDir() {
        Context context = ViewerSdkImpl.getInstance().getContext();
        // Returns null when ViewerSdkImpl has no context yet; size and delete both treat null as
        // nothing to do.
        return context == null ? null : context.getCacheDir();
    }

    /**
     * A recursive sum of file lengths, where directories themselves count 0. Example: files of 100
     * and 250 bytes plus a subfolder holding 50 bytes give 400. listFiles returns null for a plain
     * file, which ends the recursion.
     */
    private static long size(File f) {
        if (f == null) {
            return 0;
        }
        long total = f.isFile() ? f.length() : 0;
        File[] children = f.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    /**
     * Depth-first: children are removed before their parent, because File.delete does not remove a
     * non-empty directory. self says whether f itself is deleted as well.
     */
    private static void delete(File f, boolean self) {
        File[] children = f == null ? null : f.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self) {
            f.delete();
        }
    }

    @Override
    public void createDeviceShareQR(String gid, String gtoken, IDeviceShareQRCallback callback) {
        // A new helper is made for each call, and the result reaches the callback from it.
        new DeviceShareHelper().createShareQR(gid, gtoken, callback);
    }

    @Override
    public void shareDeviceByQR(String shareUrl, IResultCallback callback) {
        new DeviceShareHelper().shareToGroup(shareUrl, callback);
    }

    @Override
    public void startLanSearch() {
        // No task or callback is involved.
        NativeUser.getInstance().startLanSearch();
    }

    /**
     * The QR is the group's owner-change link.
     */
    @Override
    public void createOwnerChangeQR(String groupId, String userToken, IOwnerChangeQRCallback callback) {
        // The method is void, so the tracked task is dropped and the caller cannot cancel it; the
        // answer still reaches the callback through track.
        track(NativeUser.getInstance().createOwnerChangeLink(groupId), callback);
    }

    /**
     * Moves the devices of the link's group into the given group of the signed-in user, and answers
     * once they have arrived there.
     */
    @Override
    public void changeDeviceOwner(String shareUrl, String groupId, IResultCallback callback) {
        // The waiter is bound to the target group and receives the current user token, read at the
        // time of the call.
        new GroupOwnerChangeWaiter(groupId).changeOwner(shareUrl, getUserToken(), callback);
    }

    @Override
    public void setOwnerVCardInfo(UserVCardBean vCard) {
        ownerVCard = vCard;
    }

    @Override
    public UserVCardBean getOwnerVCardInfo() {
        return ownerVCard;
    }

    @Override
    public UserVCardBean getShareUserVCardInfo(String userId) {
        return null;
    }
}
