/*
 * At start, fills the static handles, restores the stored regional base address and builds two
 * Retrofit clients from one shared OkHttp builder. The camera SDK is initialised at once only if
 * the stored agreement flag is 1; otherwise a one-shot "action.agree" receiver does it later, and
 * isInit records that it happened. Screens add themselves through addActivity so that exit can
 * finish them all. The lifecycle callbacks drop destroyed screens and post APP_FRONT or
 * APP_BACKGROUND as the count of started activities leaves or reaches zero.
 */
package net.zalnovel.xhlzn;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.camera.ZJViewerHelper;
import net.zalnovel.xhlzn.net.ApiService;
import net.zalnovel.xhlzn.net.UrlParame;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.APPNetConfig;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 全局Application：网络接口、请求参数、Activity栈，同意协议后初始化摄像头SDK
 */
public class MainApplication extends Application {

    /**
     * Client for APPConfig.BASE_URI, with the cookie jar, connect timeout and response logging.
     */
    public static ApiService api;
    //门锁云接口
    public static ApiService api_door;
    /**
     * Shared builder of request parameters, used for example by card entry's AddAndEditPsw call.
     */
    public static UrlParame mParame = new UrlParame();
    public static MainApplication app;
    public static Context myContext;
    //摄像头SDK第三方登录是否完成
    public static boolean isLogin = false;
    //摄像头SDK是否已初始化
    public static boolean isInit = false;

    /**
     * Shared by both clients; each build() takes a snapshot, so settings added after a build do
     * not reach the client already built.
     */
    public OkHttpClient.Builder builder = new OkHttpClient.Builder();
    public Interceptor responseLogInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws java.io.IOException {
            // Logs each request URL with its HTTP status and passes the response on unchanged.
            Response response = chain.proceed(chain.request());
            LogCat.logInfo(chain.request().url() + " -> " + response.code());
            return response;
        }
    };

    private final List<Activity> activityList = new LinkedList<>();
    /**
     * Activities started and not yet stopped; 0 means the app is in the background.
     */
    private int startedCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so that code without a Context can reach the application.
        app = this;
        myContext = this;
        x.Ext.init(this);
        Utils.init(this);
        //登录会话保存在cookie中，H5页面(NativeJs)也从这里读取
        builder.cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(this)));
        // The same preferences hold the login region's base address and the agreement flag.
        MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", this);
        //登录时保存的区域接口地址
        String baseUrl = myShared.getStr("base_url");
        // An empty or missing stored value keeps APPConfig's built-in address.
        if (!TextUtils.isEmpty(baseUrl)) {
            APPConfig.BASE_URI = baseUrl;
        }
        // Built before the timeout and interceptor are added, so this client has the cookie jar
        // but the default timeout and no response logging. Its base address comes from a system
        // property, or else ApiService's default.
        api_door = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(System.getProperty("app.door_uri", ApiService.BASE_URI_DOOR))
                .client(builder.build())
                .build().create(ApiService.class);
        // The timeout is given in seconds.
        builder.connectTimeout(APPNetConfig.CNNNECT_DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.addInterceptor(responseLogInterceptor);
        // Built after APPConfig.BASE_URI may have been replaced with the stored address above.
        api = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(APPConfig.BASE_URI)
                .client(builder.build())
                .build().create(ApiService.class);

        //同意用户协议后再初始化第三方SDK
        if (myShared.getInt("agreement") == 1) {
            initAfterAgree();
        } else {
            IntentFilter filter = new IntentFilter("action.agree");
            BroadcastReceiver agreeReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Unregisters itself before anything else, so this receiver initialises the
                    // SDK at most once.
                    unregisterReceiver(this);
                    initAfterAgree();
                }
            };
            // Android 13 and later take an export flag; NOT_EXPORTED limits delivery to this app's
            // own broadcasts.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(agreeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(agreeReceiver, filter);
            }
        }
        // Registered last, after the clients and SDK setup above.
        registerActivityLifecycleCallbacks(new ForegroundCallbacks());
    }

    private void initAfterAgree() {
        ZJViewerHelper.getInstance().initSDK(this);
        // Set only after initSDK returns; the foreground callback checks it before calling the
        // SDK.
        isInit = true;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    //关闭所有界面
    public void exit() {
        // Skips activities that are already finishing, then empties the list; later destroy
        // callbacks find nothing left to remove.
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }

    //前后台切换通知
    private class ForegroundCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            // Post-increment: only the step from 0 to 1 counts as coming to the front, and the SDK
            // is told only once it is initialised.
            if (startedCount++ == 0) {
                EventBus.getDefault().post(new TagEvent(TagAction.APP_FRONT));
                if (isInit) {
                    ZJViewerSdk.getInstance().setBackgroundToFront();
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Pre-decrement: reaching 0 means the last started activity has stopped.
            if (--startedCount == 0) {
                EventBus.getDefault().post(new TagEvent(TagAction.APP_BACKGROUND));
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Keeps exit from holding destroyed activities; an activity that was never added
            // simply isn't found.
            activityList.remove(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
