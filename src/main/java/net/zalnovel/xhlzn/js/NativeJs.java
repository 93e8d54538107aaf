/*
 * Exposes native actions to JavaScript in a WebView through @JavascriptInterface methods: starting
 * a file download, reading a cookie string, and posting EventBus events for the back button and
 * for leaving the shop. A download takes the last URL segment as the file name and uses a fixed
 * folder under the app's external downloads directory. If that file already exists, it is only
 * handed to DownloadUtils.saveVideoToMediaStore. Otherwise it is fetched while a progress dialog
 * shows a whole-number percentage. The filename, filepath and numberFormat fields are shared
 * across calls, and each download overwrites them.
 */
package net.zalnovel.xhlzn.js;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.List;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.DownloadUtils;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class NativeJs {

    private Context mContext;

    /**
     * When non-empty, getCookie returns this value instead of the stored cookies.
     */
    private String mUserKey;
    String filename = "";
    String filepath = "";
    /**
     * Created on the first progress callback and then reused for later progress updates.
     */
    NumberFormat numberFormat = null;

    public NativeJs(Context context, String key) {
        this.mContext = context;
        this.mUserKey = key;
    }

    @JavascriptInterface
    public void nativeDownloadByUrl(String url) {
        // A null url throws here, because equals is called on it. An empty url shows the toast and
        // starts nothing.
        if (!url.equals("")) {
            starDownload(url);
        } else {
            Toast.makeText(mContext, StringUtils.getString(R.string.tv_xiazaiwenjiankong), Toast.LENGTH_LONG).show();
        }
    }

    @JavascriptInterface
    public String getCookie() {
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MainApplication.myContext.getApplicationContext()));
        // A fresh jar over the shared-preferences persistor reads the cookies saved for
        // APPConfig.BASE_URI.
        List<Cookie> cookies = cookieJar.loadForRequest(HttpUrl.parse(APPConfig.BASE_URI));

        String key = "";
        if (!TextUtils.isEmpty(mUserKey)) {
            key = mUserKey;
        } else {
            // Joins the cookies in header form. For example, cookies a=1 and b=2 give "a=1; b=2".
            // With no cookies, the result stays "".
            for (Cookie cooky : cookies) {
                if (!key.isEmpty()) {
                    key += "; ";
                }
                key += cooky.name() + "=" + cooky.value();
            }
        }

        // Only the length is logged, not the cookie value.
        LogCat.aaa("getCookie length=" + key.length());

        return key;
    }

    @JavascriptInterface
    public void hideBack(int type) {

        // Only type 1 posts SHOW_BACK; every other value posts HIDE_BACK.
        if (type == 1) {
            EventBus.getDefault().post(TagAction.SHOW_BACK);
        } else {
            EventBus.getDefault().post(TagAction.HIDE_BACK);
        }
    }

    @JavascriptInterface
    public void exitShop() {
        EventBus.getDefault().post(TagAction.EXIT_SHOP);
    }

    /**
     * Wraps the value as a one-field JSON object, {"cookie": data}, and Gson escapes any quotes
     * inside it.
     */
    private String strtoJsonStr(String data) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cookie", data);
        return jsonObject.toString();
    }

    public void starDownload(String downloadUrl) {
        String[] split = downloadUrl.split("/");
        filename = split[split.length - 1];
        LogCat.aaa("filename===" + filename);


        MyProgressDialog.show(mContext, StringUtils.getString(R.string.tv_zhengzaixiazai));
        //文件存储路径
        filepath = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "zalnovel_cache" + File.separator + filename;

        final File mFile = new File(filepath);

        // An existing file skips the network entirely. The dialog is closed here because the
        // request below, whose onFinished would close it, never runs.
        if (mFile.exists()) {
            LogCat.aaa("本地检测文件存在");
            MyProgressDialog.close();
            Toast.makeText(mContext, StringUtils.getString(R.string.tv_wenjianyixiazai), Toast.LENGTH_LONG).show();
            try {
                DownloadUtils.saveVideoToMediaStore(mContext, mFile);
            } catch (IOException e) {
                LogCat.aaa("save video to mediaStore failure, error:" + e.getMessage());
            }
            return;
        } else {
            LogCat.aaa("本地检测文件不存在");
        }


        RequestParams params = new RequestParams(downloadUrl);
        params.setSaveFilePath(filepath);//文件存储路径
        params.setAutoRename(true);          // 设置是否在下载时自动为文件命名
        // Results come back through the progress callback below. This method returns as soon as
        // the request is queued.
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File file) {
                Log.i("aaa", "下载成功");
                LogCat.aaa("file===" + file.getPath());
                LogCat.aaa("filename===" + file.getName());
                LogCat.aaa("filelength===" + file.length());
                Toast.makeText(mContext, StringUtils.getString(R.string.tv_xiazaiwancheng), Toast.LENGTH_LONG).show();

                try {
                    DownloadUtils.saveVideoToMediaStore(mContext, file);
                } catch (IOException e) {
                    LogCat.aaa("save video to mediaStore failure, error:" + e.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.i("aaa", "下载失败:" + throwable.getMessage());
            }

            @Override
            public void onCancelled(CancelledException e) {
                Log.i("aaa", "取消下载");
            }

            // Closes the dialog opened before the request. onSuccess and onError do not close it
            // themselves.
            @Override
            public void onFinished() {
                Log.i("aaa", "结束下载");
                MyProgressDialog.close();
            }

            @Override
            public void onWaiting() {
                Log.i("aaa", "等待下载");
            }

            @Override
            public void onStarted() {
                Log.i("aaa", "开始下载");
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                LogCat.aaa("total==" + total + "current==" + current);
                if (numberFormat == null) {
                    numberFormat = NumberFormat.getInstance();
                    numberFormat.setMaximumFractionDigits(0);
                }
                // An unknown or zero total skips the update, which avoids a division by zero. For
                // example, 512 of 2048 gives 25, shown as "25%".
                if (total > 0) {
                    MyProgressDialog.setMessage(StringUtils.getString(R.string.tv_zhengzaixiazai) + numberFormat.format((float) current / (float) total * 100) + "%");
                }
            }
        });

    }
}
