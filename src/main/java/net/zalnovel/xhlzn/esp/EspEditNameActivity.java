/*
 * Lets the user rename the device whose bell serial arrives in the "bell_sn" intent extra.
 * initView shows the serial and pre-fills the name field from a device-info request. The right
 * title-bar button saves: an empty name is refused, and otherwise the new name is sent while a
 * progress dialog is shown.
 */
package net.zalnovel.xhlzn.esp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EspEditNameActivity extends BaseActivity implements View.OnClickListener {
    private EditText etName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_esp_edit_name;
    }
    /**
     * Read from the intent in initView; it is both the key of the info request and the device that
     * gets renamed.
     */
    private String mBellSN;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText("修改名称");
        // The right title button serves as the save button, wired in initListener.
        getTitleRight().setVisibility(View.VISIBLE);
        mBellSN = getIntent().getStringExtra("bell_sn");
        TextView tvSn = findViewById(R.id.tv_maoyan_id_value);
        etName = findViewById(R.id.et_name);
        tvSn.setText("UID:" + mBellSN);
        // The pre-fill is asynchronous, so text typed before the response arrives is replaced by
        // the stored name.
        getDeviceDetail();


    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
        getTitleRight().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            case R.id.title_right:
                save();
                break;
        }
    }

    private void save() {
        String name = etName.getText().toString();
        // isEmpty catches only null or zero length, so a name made of spaces is sent unchanged.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("名称不能为空");
            return;
        }

        editDeviceName(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void editDeviceName(String name) {
        // The screen is finished only on success. On failure or a refusal (err != 0) the dialog is
        // closed and a message is shown.
        MyProgressDialog.show(this, "正在保存...");
        MainApplication.api.edit_maoyan_dev_name(MainApplication.mParame.edit_other_dev_name(mBellSN,name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    MyProgressDialog.close();
                    // The response is turned into a JSON tree and its "err" field is read as an
                    // int, so the response type only needs an integer err field.
                    if (new Gson().toJsonTree(s).getAsJsonObject().get("err").getAsInt() != 0) {
                        ToastUtils.showShort("保存失败");
                        return;
                    }
                    ToastUtils.showShort("保存成功");
                    finish();
                }, throwable -> {
                    LogCat.aaa("bindDevice error =" + throwable.getMessage());
                    MyProgressDialog.close();
                    ToastUtils.showShort("保存失败");
                });
    }

    private void getDeviceDetail() {
        Map<String, String> parame = new HashMap<>();
        parame.put("sn", mBellSN);
        parame.put("type", "1");
        MainApplication.api.get_dev_info_by_sn(parame)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    LogCat.aaa("getDeviceInfo::" + new Gson().toJson(bean));
                    // On failure or a nonzero err the field keeps whatever it already held.
                    if(bean.getErr()==0){
                        etName.setText(bean.getData().getDev_name());
                    }
                }, throwable -> {
                });
    }
}
