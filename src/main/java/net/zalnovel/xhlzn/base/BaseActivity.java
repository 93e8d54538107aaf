/*
 * Base for activities. On creation it sets a white status bar with the light-status-bar flag,
 * inflates the subclass layout, registers the activity with MainApplication and subscribes to
 * StudentEvent posts on RxBus. It then calls initView, initData and initListener in that order.
 * Before that, attachBaseContext swaps in a context whose locale comes from the saved "language"
 * preference, so resource lookups follow that choice. onDestroy releases the subscription. It also
 * offers helpers for input checks, toasts, lazily looked-up title-bar views and AlertView dialogs,
 * plus an "init" launch mode that shows nothing and finishes on resume.
 */
package net.zalnovel.xhlzn.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.aihook.alertview.library.AlertView;
import com.google.gson.Gson;

import java.util.Locale;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.net.RxBus;
import net.zalnovel.xhlzn.net.StudentEvent;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;

import rx.Subscription;

/*
 * 描述：Activity基类
 */
public abstract class BaseActivity extends FragmentActivity {
    /**
     * 保存当前传递过来的context
     */
    public Activity mContext;
    /**
     * Created in initBase and checked in onDestroy. It keeps this activity receiving StudentEvent
     * until then.
     */
    private Subscription rxSbscription;
    public Gson mJson = new Gson();
    BaseActivity mActivity;
    ImageView title_back;
    RelativeLayout title_kayout;
    TextView title_center;
    TextView title_right;
    ImageView title_exit;
    //是否带 init 参数启动，是则在 onResume 时直接退出
    boolean init;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With init=true in the intent, the activity runs the whole onCreate chain but is finished
        // in onResume. setTheme comes before setContentView so the no-display theme applies to the
        // window.
        init = getIntent().getBooleanExtra("init", false);
        if (init) {
            // 不显示界面
            LogCat.aaa("init webview ok");
            setTheme(android.R.style.Theme_NoDisplay);
        }
        // requestWindowFeature must run before setContentView, because Android rejects window
        // features requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//是否去掉activity标题
        Window window = mActivity().getWindow();
        //clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.white));//状态栏变色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // getLayoutId runs here, before initBase, so mContext is still null during it. initView
        // and the later hooks can rely on the layout being in place.
        setContentView(getLayoutId());
        mActivity = mActivity();
        MainApplication app = (MainApplication) getApplicationContext();
        app.addActivity(mActivity);
        this.getWindowManager();
        initBase();
        initView();
        initData();
        initListener();
    }

    /**
     * 初始化传递过来的context
     */
    private void initBase() {
        // 初始化上下文
        mContext = this;

        // Each StudentEvent posted on the bus is passed to eventbyCall, which does nothing unless
        // a subclass overrides it.
        rxSbscription = RxBus.getInstance().toObserverable(StudentEvent.class)
                .subscribe(studentEvent -> eventbyCall(studentEvent));
    }


    /**
     * 获取布局ID
     */
    public abstract int getLayoutId();

    /**
     * 获取控件
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * 添加点击事件
     */
    public void initListener() {
    }
    public void showToast(String content){
        Toast.makeText(this,content,Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the locale is fixed when the activity is created. A language
        // saved later affects only activities created afterwards.
        MyShared myShared = new MyShared("LOGINABOUT_SHARED_NAME", newBase);
        String language = myShared.getStr("language");
        super.attachBaseContext(baseContext(newBase,language));

    }

    public static Context baseContext(Context context,String language){

        return updateResources(context,language);
    }

    private static Context updateResources(Context context, String language) {
        Resources res = context.getResources();
        //修改语言在这里chuan
        Locale locale = null;
        // Mapping: "zh" and an empty or null value give Locale.CHINA, "en" gives Locale.ENGLISH,
        // and "vi" gives a Vietnamese locale.
        if("zh".equals(language) || TextUtils.isEmpty(language)){
            locale = Locale.CHINA;
        }else if ("en".equals(language)){
            locale = Locale.ENGLISH;
        }else if ("vi".equals(language)){
            locale = new Locale("vi");
        }
        Configuration configuration = res.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing means the bus no longer calls eventbyCall on this destroyed activity.
        if (!rxSbscription.isUnsubscribed()) {
            rxSbscription.unsubscribe();
        }
        super.onDestroy();


    }

    /**
     * 得到当前上下文的activity
     */
    public BaseActivity mActivity() {
        return this;
    }

    public void eventbyCall(StudentEvent studentEvent) {

    }

    /**
     * 判断输入框内是否为空
     */
    public boolean isEmpty(EditText editT) {
        // Whitespace counts as content here: for "  " this returns false, while getString returns
        // an empty string after trimming.
        boolean empty = false;
        String s = editT.getText().toString();
        if (s.isEmpty()) {
            empty = true;
        }
        return empty;
    }

    public boolean isEmpty(Object editT) {
        // Null, and any object whose toString() is empty, count as empty. No trimming is done.
        if (editT == null) {
            return true;
        } else {
            String s = editT.toString();
            return s.isEmpty();
        }

    }

    /**
     * 获取输入框的中内容
     */
    public String getString(EditText editT) {
        return editT.getText().toString().trim();
    }

    public void toast(String msg) {
        // Uses mActivity, which onCreate assigns just after setContentView, so call this only
        // after that point.
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 退出回调
     */
    public void backMyActivity() {
        finish();
    }

    //初始化Title栏的控件
    public void initTitle() {
        // Lookups go through findViewById on the current layout, so these fields stay null if the
        // layout lacks the ids.
        title_center = findViewById(R.id.title_center);
        title_back = findViewById(R.id.title_back);
        title_right = findViewById(R.id.title_right);
        title_kayout = findViewById(R.id.mTitle_bar);
        title_exit = findViewById(R.id.title_exit);
    }

    public ImageView getTitleBack() {
        // Lazy lookup: the first getter call after setContentView fills every title field at once.
        // These getters test title_back, while getTitleExit tests title_exit.
        if (title_back == null) initTitle();
        return title_back;
    }

    public TextView getTitleCenter() {
        if (title_back == null) initTitle();
        return title_center;
    }

    public TextView getTitleRight() {
        if (title_back == null) initTitle();
        return title_right;
    }

    public RelativeLayout getTitleLayout() {
        if (title_back == null) initTitle();
        return title_kayout;
    }

    public ImageView getTitleExit() {
        if (title_exit == null) initTitle();
        return title_exit;
    }

    public void showErrorDialog(String msg) {
        // A single button labelled with R.string.queding. Its click handler does nothing further.
        AlertView alertView = new AlertView(getString(R.string.tishi), msg, getString(R.string.queding), null, null, this, AlertView.Style.Alert, new com.aihook.alertview.library.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
            }
        });
        alertView.setCancelable(true).show();
    }

    public void showErrorDialogAndFinsh(String msg) {
        // Unlike showErrorDialog, clicking the button finishes the activity.
        new AlertView(getString(R.string.tishi), msg, getString(R.string.queding), null, null, this, AlertView.Style.Alert, new com.aihook.alertview.library.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                finish();
            }
        }).setCancelable(true).show();
    }
    public void showSelectDialog(String msg) {
        // The two button labels are literal strings, not resources, so they stay the same whatever
        // locale attachBaseContext picked. The handler only logs the chosen position.
        new AlertView(getString(R.string.tishi), msg, null, new String[]{"确定", "取消"}, null, this, AlertView.Style.Alert, new com.aihook.alertview.library.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                LogCat.aaa("position="+position);
            }
        }).setCancelable(true).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyShared userInf = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
         userInf.getInt("agreement");
        // Closes an activity launched in init mode as soon as it resumes.
        if (init) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyShared userInf = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
         userInf.getInt("agreement");
    }
}
