/*
 * Shows one switch for the is_show_h5_mall_recommended_for_you user setting and keeps it in step
 * with the server. onCreate binds the view, calls getPersonalData to read the current value, and
 * then attaches the change listener, so each later toggle posts "1" or "0" through
 * setPersonalData. Both requests run on the io scheduler and deliver their results on the main
 * thread, where the switch is touched. A failed request shows a toast and closes the shared
 * progress dialog.
 */
package net.zalnovel.xhlzn.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sevenheaven.iosswitch.ShSwitchView;

import java.util.HashMap;
import java.util.Map;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by PersonalActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.sv_persional)
    ShSwitchView sv_persional;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_gexinghuatuijian));
    }

    /**
     * Reads the user config with type "9". The switch is turned on only when
     * data.is_show_h5_mall_recommended_for_you is exactly the string "1"; any other value, such as
     * "0", turns it off. A reply whose err is not 0 leaves the switch as it was.
     */
    public void getPersonalData(){
        Map<String,String> map=new HashMap<>();
        map.put("type","9");
        MainApplication.api.getUserConfigMessage(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                        try {
                            // The reply object is serialized again with mJson and reparsed so its
                            // fields can be read by key; a missing key raises JSONException, which
                            // is rethrown unchecked.
                            JSONObject  object = new JSONObject(mJson.toJson(o));
                            if (object.getInt("err")==0){
                                if ("1".equals(object.getJSONObject("data").getString("is_show_h5_mall_recommended_for_you"))){
                                    sv_persional.setOn(true);
                                }else {
                                    sv_persional.setOn(false);
                                }
                            }
                        }catch (JSONException e){
                            throw new RuntimeException(e);
                        }
                },throwable -> {
                    toast(getString(R.string.meiyouwangluo));
                    MyProgressDialog.close();
                });
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here fills sv_persional before the request and the listener below use it.
        ButterKnife.bind(this);
        getPersonalData();
        // The switch state maps straight to the stored value: on sends "1" and off sends "0".
        sv_persional.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if (isOn==true){
                    setPersonalData("1");
                }else {
                    setPersonalData("0");
                }
            }
        });
    }

    /**
     * Writes state as the value of the is_show_h5_mall_recommended_for_you config entry. The reply
     * is only logged, and the switch keeps its new position whatever the server answers.
     */
    public void setPersonalData(String state){
        Map<String,String> map=new HashMap<>();
        map.put("name","is_show_h5_mall_recommended_for_you");
        map.put("value",state);
        MainApplication.api.setAPPConfigMessage(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    LogCat.aaa(o.toString());
                    LogCat.aaa(o.toString());
                },throwable -> {
                    toast(getString(R.string.meiyouwangluo));
                    MyProgressDialog.close();
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.userpersonal_activity;
    }
}
