/*
 * Builds a QR code that carries a user key fetched from the door-viewer API. Pressing btn_next
 * shows a progress dialog and runs a two-step chain. First, getMaoYanToken sends the stored user
 * id, an API key, the time in seconds and a signature, saves the returned token, and hands it to
 * getDoorViewerUserKey. That method requests a user key named after the connected Wi-Fi SSID and
 * renders it into ivQrCode. Both requests run on the io scheduler and deliver on the main thread,
 * so views are touched only inside the callbacks, and a failure at either step just closes the
 * dialog; btn_next1 opens MaoYanHomeActivity with the uid field as an extra.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Hashtable;

import net.zalnovel.xhlzn.Contants;
import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.MaoYanLoginBean;
import net.zalnovel.xhlzn.bean.MaoYanUserKeyBean;
import net.zalnovel.xhlzn.doorbell.Utils;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MaoYanWifiReadActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_next1)
    Button btn_next1;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @Override
    public int getLayoutId() {
        return R.layout.activity_maoyan_set_wifi;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText("添加智能猫眼");
    }

    @OnClick({R.id.btn_next})
    public void onViewClickedWifi() {
        // The dialog stays up across both requests; it is closed only after the QR image is set or
        // when either request fails.
        MyProgressDialog.isShow();
        getMaoYanToken();
    }


    private String targetWifi = "";
    private boolean isConfigStart = false;
    public static MaoYanWifiReadActivity cameraWifiReadActivity;
    private boolean isDestroy = false;
    private boolean isSearched = false;
    private boolean isBinding = false;
    private String uid = "";
    private String TAG = "ConfigWiFiActivity>>";// 日志用到的标签
    public  Gson mJson = new Gson();
    /**
     * 获取连接的WiFi的SSID
     */
    public String currentWifi(Context context) {
        String result = "";
        // This range admits only API 27, where the name comes from the active network's extra
        // info; every other level asks WifiManager for the connection info instead.
        if (Build.VERSION.SDK_INT > 26 && Build.VERSION.SDK_INT < 28) {

            if (Build.VERSION.SDK_INT == 27) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                    // Anything other than an active Wi-Fi network that carries extra info returns
                    // "" at once.
                    if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI && info.getExtraInfo() != null) {
                        result = info.getExtraInfo().replace("\"", "");
                    } else {
                        return "";
                    }
                } else {
                    return "";
                }
            }


        } else {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    result = wifiInfo.getSSID().replace("\"", "");
                } else {
                    return "";
                }
            } else {
                return "";
            }
        }

        // Android reports "<unknown ssid>" when the name is not available; that, and any name of
        // two characters or fewer such as "ab", returns "".
        if (result.contains("unknown ssid") || result.length() <= 2) {
            return "";
        }

        if (result.startsWith("\"") && result.endsWith("\"")) {
            result = result.subSequence(1, result.length() - 1).toString();
        }
        return result;
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                this.backMyActivity();
                break;
            default:
                break;
        }
    }
    @Override
    protected void onDestroy() {
        // Clears the static reference so the class does not keep a destroyed activity reachable.
        cameraWifiReadActivity = null;
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyShared mMyShared = new MyShared("LOGINABOUT_SHARED_NAME", this);

        "".equals(mMyShared.getStr(getConnectWifiSSID()));
    }

    private void getDoorViewerUserKey(String token) {
        // Kept in a field so getMaoYanStatus can query with the same token together with userKey.
        userToken = token;
       // The key is named after the connected SSID, which is "" when reading it throws.
       String name = getConnectWifiSSID();
        HashMap<String,Object> param = new HashMap<>();
        param.put("name",name);
        param.put("push",1);//消息推送
        param.put("entry","APP");
        MainApplication.api_door.getDoorViewerUserKey(token,param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Gson gson = new Gson();
                    LogCat.aaa("bindDevice::"+gson.toJson(o));
                    // The response object is serialized to JSON and parsed back to read its
                    // user_key field.
                    MaoYanUserKeyBean bean = gson.fromJson(gson.toJson(o), MaoYanUserKeyBean.class);
                    userKey = bean.user_key;
                    HashMap<String,Object> qrParam = new HashMap<>();
                    qrParam.put("s","307");
                    qrParam.put("p","123456789");
                    qrParam.put("t","1");
                    qrParam.put("k",userKey);
                    // The QR payload is fixed JSON text whose "user_key" placeholder is swapped
                    // for the fetched key, so a key abc gives
                    // {"s":"307","p":"123456789","t":1,"k":"abc"}.
                    String param1 = "{\"s\":\"307\",\"p\":\"123456789\",\"t\":1,\"k\":\"user_key\"}";
                    param1 = param1.replace("user_key",userKey);
                    // A null bitmap from a failed encode clears the image view.
                    Bitmap bitmap= generateBitmap(param1, 300, 300);
                    ivQrCode.setImageBitmap(bitmap);
                    MyProgressDialog.close();

                }, throwable -> {
                    // On failure the QR image is left as it was and only the dialog closes.
                    MyProgressDialog.close();
                });
    }
    private String userKey;
    private void getMaoYanStatus() {
        MainApplication.api_door.getMaoDevice(userToken,userKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                    String sdsd = o.toString();
                    String ssss  = o.toString();

                }, throwable -> {
                });
    }
    /**
     * 生成二维码Bitmap
     *
     * @param content 内容
     * @param width 宽度
     * @param height 高度
     */
    private Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Hashtable<EncodeHintType, String> hst = new Hashtable<>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            // The character-set hint makes any non-ASCII characters in content encode as UTF-8.
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hst);
            // Pixels are stored row by row, so (x, y) sits at y * width + x; for width 300, pixel
            // (5, 2) is at index 605.
            int[] arr = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    if (encode.get(j, i)) {
                        // RGB_565 drops alpha, so set modules come out black and clear ones white.
                        arr[i * width + j] = 0x00000000;
                    } else {
                        arr[i * width + j] = 0xffffffff;
                    }
                }
            }
            return Bitmap.createBitmap(arr, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only when encoding throws WriterException; callers get null rather than an
        // exception.
        return null;
    }
    /**
     * Reads the SSID straight from WifiManager with quote characters removed; any exception,
     * including a null manager or connection info, yields "". Unlike currentWifi it does not
     * filter "<unknown ssid>" or short names.
     */
    private String getConnectWifiSSID() {
        String SSID = "";
        try {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            SSID = wifiInfo.getSSID().replace("\"", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return SSID;
    }
    private String userToken;
    private void getMaoYanToken() {
        // The same preference file as onCreate; its stored "id" becomes user_id.
        MyShared mMyShared = new MyShared("LOGINABOUT_SHARED_NAME", this);
        String id;
        id = mMyShared.getStr("id");
        //获取猫眼Token
        HashMap<String,String> param = new HashMap<>();
        param.put("apikey",Contants.APIKEY);
        param.put("user_id",id);
        // Unix time in seconds, so 1700000000123 ms becomes "1700000000".
        param.put("time",String.valueOf(System.currentTimeMillis()/1000));
        param.put("sign",Utils.encryptToSHA(this));
        MainApplication.api_door.getDeviceList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj-> {
                    MaoYanLoginBean bean = mJson.fromJson(obj.toString(),MaoYanLoginBean.class);
                    // The token is saved under "mao_yao_token" before the user-key request starts,
                    // while the dialog is still open.
                    mMyShared.put("mao_yao_token",bean.token);
                    getDoorViewerUserKey(bean.token);
                },throwable -> {
                    MyProgressDialog.close();
                });
    }

    @OnClick({R.id.btn_next1})
    public void onViewClickedWifi1() {
        //跳转猫眼控制界面
        Intent intent = new Intent(MaoYanWifiReadActivity.this, MaoYanHomeActivity.class);
        intent.putExtra("uid", uid);
        startActivity(intent);
    }
}
