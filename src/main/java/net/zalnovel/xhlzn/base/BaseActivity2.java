/*
 * Base for activities built around a presenter. onCreate sets the layout from initContentView,
 * creates the presenter once through createPresenter, then calls init and initData and excludes
 * the window from autofill. It also wraps runtime permission checks and EventBus registration.
 * onDestroy detaches the presenter and unregisters from EventBus, so subclasses that registered in
 * between are cleaned up without extra calls.
 */
package net.zalnovel.xhlzn.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity2<P extends BasePresenterImpl> extends AppCompatActivity {
    protected Activity baseContext;
    private P mPresenter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContext =this;
        setContentView(initContentView());
        // The presenter is created after the layout is set and before init. getPresenter returns
        // null inside initContentView but is usable in init and initData.
        setPresenter();
        init(savedInstanceState);
        initData();
        compatible();
    }
    protected P getPresenter(){
        return mPresenter;
    }

    protected void setPresenter() {
        if (mPresenter==null){
            mPresenter = createPresenter();
        }
    }

    protected abstract P createPresenter();
    public abstract int initContentView();
    protected abstract void init(Bundle savedInstanceState);
    protected void initData() {};
    /**
     * 是否需要权限
     */
    protected boolean needPermissions(String... permission){
        // Stops at the first permission not granted. With no arguments it returns false.
        for (String s : permission) {
            if (needsPermission(s)) {
                return true;
            }
        }
        return false;
    }
    protected List<String> noPermissions(String... permission){
        List<String> permissions=new ArrayList<>();
        for (String s : permission) {
            // Keeps argument order and duplicates: asking for the same denied permission twice
            // yields two entries.
            if (needPermissions(s)){
                permissions.add(s);
            }
        }
        return permissions;
    }
    /**
     * 权限检测
     */
    protected boolean needsPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * if unregistered => register
     */
    protected void registerEventListener() {
        // The isRegistered guard matters because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * if registered => unregister
     */
    protected void removeEventListener() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            //清理所有粘性事件
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter!=null){
            mPresenter.detachView();
        }
        removeEventListener();
        super.onDestroy();
    }
    private void compatible() {
        // Only on API 27 and above, where it excludes the decor view and everything under it from
        // autofill.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            baseContext.getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }
}
