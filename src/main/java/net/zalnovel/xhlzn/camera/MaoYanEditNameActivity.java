/*
 * Screen for renaming a device whose id arrives in the launching Intent. During setup it shows
 * that id, asks the server for the device's details and pre-fills the name field with the stored
 * name. The right title button checks the field and sends the new name. A zero "err" in the reply
 * closes the screen; other codes and failures are only logged. Both requests run on an IO thread
 * and report back on the main thread, so their callbacks may touch views.
 */
package net.zalnovel.xhlzn.camera;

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
import net.zalnovel.xhlzn.bean.OtherDevInfoBean;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MaoYanEditNameActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read from the "device_id" extra; both requests send it as their device key.
     */
    private String devId;
    private EditText etName;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        getTitleCenter().setText(getString(R.string.tv_modify_name));
        getTitleRight().setVisibility(View.VISIBLE);
        getTitleRight().setText(getString(R.string.baocun));

        // Must be set before getDeviceDetail runs and before any save, since both requests use it.
        devId = getIntent().getStringExtra("device_id");
        TextView tvId = findViewById(R.id.tv_maoyan_id_value);
        etName = findViewById(R.id.et_name);
        tvId.setText("UID:"+devId);
        getDeviceDetail();
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
        getTitleRight().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back and right title buttons register this listener; any other id does nothing.
        switch (view.getId()) {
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
        // Rejects only zero-length text, so a name of spaces is still sent.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(getString(R.string.tv_shurubunengweikong));
            return;
        }
        editDeviceName(name);
    }

    /**
     * 修改猫眼设备名称
     *
     * @param devName 设备名称
     */
    public void editDeviceName(String devName) {
        // Closed in both the success and error callbacks, so the dialog never stays open after a
        // reply.
        MyProgressDialog.show(this,getString(R.string.tv_saving));
        MainApplication.api.edit_maoyan_dev_name(MainApplication.mParame.edit_other_dev_name(devId, devName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    MyProgressDialog.close();
                    // Reads "err" by turning the reply back into a JSON tree rather than through a
                    // typed getter.
                    int err = new Gson().toJsonTree(data).getAsJsonObject().get("err").getAsInt();
                    if (err != 0) {
                        LogCat.aaa("editDeviceName err =" + err);
                        return;
                    }
                    ToastUtils.showShort(getString(R.string.tv_baocunchenggong));
                    // Closing only on success leaves the typed name in place for another attempt.
                    finish();
                }, error -> {
                    MyProgressDialog.close();
                    LogCat.aaa("bindDevice error =" + error.getMessage());
                });
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_maoyan_edit_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void getDeviceDetail() {
        Map<String, String> params = new HashMap<>();
        // The device id is sent under "sn", with "type" fixed at "1".
        params.put("sn", devId);
        params.put("type", "1");
        MainApplication.api.get_dev_info_by_sn(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    LogCat.aaa("getDeviceInfo::" + new Gson().toJson(data));
                    // Only a zero err replaces the field's text; failures leave it unchanged.
                    if (data.getErr() == 0) {
                        OtherDevInfoBean.DataBean deviceInfoBean = data.getData();
                        etName.setText(deviceInfoBean.getDev_name());
                    }
                }, error -> {

                });
    }
}
