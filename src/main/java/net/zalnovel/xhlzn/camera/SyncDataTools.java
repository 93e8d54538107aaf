/*
 * Static helpers that talk to the backend about third-party devices, plus two small local file
 * helpers. Each network helper builds its request through MainApplication.mParame (or a plain map)
 * and runs the call from MainApplication.api on the io scheduler. It handles the reply on the main
 * thread, mostly by logging it. syncCamera compares the account's lock list with a device list and
 * calls deleteDevice for each type 1 entry whose sn has no matching device id. saveBitmap and
 * deleteFile work on local paths only and share no state with the network methods.
 */
package net.zalnovel.xhlzn.camera;

import android.graphics.Bitmap;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.bean.MyLockListBean;
import net.zalnovel.xhlzn.bean.OtherDevResultBean;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 同步数据服务接口 bind_other_dev 绑定第三方设备
 */

public class SyncDataTools {

    public SyncDataTools() {
    }

    public static void syncCamera(List<MyLockListBean.Data.rows> lockList,List<Device> deviceList) {
        // Nothing happens when deviceList is null or lockList is empty.
        if (null!=deviceList && lockList.size() != 0) {
            for (MyLockListBean.Data.rows data : lockList){
                // Only rows of type 1 take part; rows of other types are never deleted here.
                if (data.getType()==1){
                    // isDelete turns true once some device id equals the row's sn, and only rows
                    // left false are sent to deleteDevice. Example: rows with sn A and B and
                    // devices [A] means only B is deleted.
                    boolean isDelete=false;
                    for (Device device : deviceList) {
                        if (data.getSn().equals(device.getDeviceId())){
                            isDelete=true;
                        }
                    }
                    if (!isDelete){
                        LogCat.aaa("kqm loginByThirdParty syncCamera delete deviceid ="+data.getSn());
                        // Each delete is its own asynchronous request, and the loop does not wait
                        // for replies.
                        deleteDevice(data.getSn());
                    }
                }
            }
        }
    }

    static void saveBitmap(String bitName, Bitmap mBitmap) {
        LogCat.aaa("Save Bitmap Ready to save picture");
        File f = new File(bitName);
        // try-with-resources closes the stream even if compress fails; an IOException is only
        // printed, so the caller gets no sign of failure.
        try (FileOutputStream fOut = new FileOutputStream(f)) {
            // Writes JPEG at quality 80 to the path given as bitName, replacing any file already
            // there.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
            fOut.flush();
            LogCat.aaa("Save Bitmap The picture is save to your phone!");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** 删除单个文件
     * @param   filePath    被删除文件的文件名
     * @return 单个文件删除成功返回true，否则返回false
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        // Returns true only for an existing regular file that delete() removes; directories and
        // missing paths give false.
        if (file.isFile() && file.exists() && file.delete()) {
            System.out.println("删除单个文件" + filePath + "成功！");
            return true;
        } else {
            System.out.println("删除单个文件" + filePath + "失败！");
            return false;
        }
    }

    public static void bindDevice(String sn,String role_type,String type_code) {
        LogCat.aaa("bindDevice::sn="+sn+",role_type="+role_type+",type_code="+type_code);
        MainApplication.api.bind_other_dev(MainApplication.mParame.bind_other_dev(sn,role_type,type_code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    // The reply is turned back into JSON and read into OtherDevResultBean, so that
                    // bean's fields are filled from whatever names match in the reply's JSON form.
                    Gson jsons = new Gson();
                    String json = jsons.toJson(result);
                    LogCat.aaa("bindDevice::"+jsons.toJson(result));
                    OtherDevResultBean obj = jsons.fromJson(json,OtherDevResultBean.class);
                    // Success (err 0) only logs; the method returns before the call completes, so
                    // no caller learns the outcome.
                    if (obj.getErr()==0) {
                        LogCat.aaa("11111");
                    }
                }, throwable -> LogCat.aaa("bindDevice error ="+throwable.getMessage()));
    }

    public static void updateDeviceType(String sn,String type_code) {
        LogCat.aaa("updateDeviceType:: sn="+sn+",type_code="+type_code);
        MainApplication.api.update_type_code(MainApplication.mParame.update_type_code(sn,type_code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogCat.aaa("updateDeviceType::"+new Gson().toJson(result));
                    result.getErr();
                }, throwable -> LogCat.aaa("updateDeviceType error ="+throwable.getMessage()));
    }

    public static void bindDeviceUserId(String userId,String type) {
        LogCat.aaa("bindDeviceUserId:: userId="+userId);
        // Unlike the other calls, this request is a plain map with the keys other_dev_user_id and
        // type, passed straight to the api.
        Map<String, String> params = new HashMap<>();
        params.put("other_dev_user_id", userId);
        params.put("type", type);
        MainApplication.api.bind_other_dev_userId(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogCat.aaa("bindDeviceUserId::"+new Gson().toJson(result));
                    result.getErr();
                }, throwable -> LogCat.aaa("bindDeviceUserId error ="+throwable.getMessage()));
    }

    public static void editDeviceNmae(String sn,String name) {
        MainApplication.api.edit_other_dev_name(MainApplication.mParame.edit_other_dev_name(sn,name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Both success and error close MyProgressDialog; the error path also logs.
                    MyProgressDialog.close();
                    LogCat.aaa("bindDevice::"+new Gson().toJson(result));
                    result.getErr();
                }, throwable -> {
                    MyProgressDialog.close();
                    LogCat.aaa("bindDevice error ="+throwable.getMessage());
                });
    }

    public static void shareDevice(String sn,String share_uid) {
        MainApplication.api.bind_other_share(MainApplication.mParame.share_other_dev(sn,share_uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogCat.aaa("shareDevice::"+new Gson().toJson(result));
                    result.getErr();
                }, throwable -> LogCat.aaa("throwable error ="+throwable.getMessage()));
    }

    public static void deleteDevice(String deviceid) {
        // When called from syncCamera, the id passed is the sn taken from a lock list row.
        MainApplication.api.delete_other_dev(MainApplication.mParame.delete_other_dev(deviceid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // As in editDeviceNmae, both success and error close MyProgressDialog; here
                    // errors are not logged.
                    MyProgressDialog.close();
                    LogCat.aaa(" loginByThirdParty delete Device::"+new Gson().toJson(result));
                    result.getErr();
                }, throwable -> MyProgressDialog.close());
    }
}
