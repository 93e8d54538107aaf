/*
 * Redeems an activation code for a device. initView requests a captcha image, and tapping
 * tv_jihuoyun sends the "dev_id" extra with the typed code and captcha. Both requests run on an io
 * thread and handle responses on the main thread. The reply bean is reserialized with mJson and
 * its "err" field is read, where 0 means success. Success shows the server's message and closes
 * the screen. Failure shows the message and calls getLockInfo, the same refresh the refresh icon
 * triggers.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.LogCat;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JiHuoMaActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_duihuanma)
    LinearLayout ll_duihuanma;
    @BindView(R.id.ll_yanzhengma)
    LinearLayout ll_yanzhengma;

    @BindView(R.id.iv_shuaxin)
    ImageView iv_shuaxin;
    @BindView(R.id.iv_yanzhengma)
    ImageView iv_yanzhengma;
    @BindView(R.id.tv_duihuanma)
    EditText tv_duihuanma;
    @BindView(R.id.tv_yanzhengma)
    EditText tv_yanzhengma;
    @BindView(R.id.tv_jihuoyun)
    TextView tv_jihuoyun;

    @Override
    public void initView() {
        getTitleCenter().setText(getString(R.string.tv_cloud_service));
        // The request is asynchronous and showYanZhengMa finds its ImageView by id itself, so
        // starting it before the lookups below does not affect the captcha.
        getLockInfo();
        tv_jihuoyun = (TextView) findViewById(R.id.tv_jihuoyun);
        iv_shuaxin = (ImageView) findViewById(R.id.iv_shuaxin);
        tv_duihuanma = (EditText) findViewById(R.id.tv_duihuanma);
        tv_yanzhengma = (EditText) findViewById(R.id.tv_yanzhengma);
        tv_jihuoyun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jihuo();
            }
        });
        iv_shuaxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getLockInfo();
            }
        });
    }

    /**
     * 提交激活码
     */
    public void jihuo() {
        Intent intent = getIntent();
        // Defaults to 0 when the starting Intent has no "dev_id". It is sent as a decimal string,
        // for example 42 becomes "42".
        int dev_id = intent.getIntExtra("dev_id", 0);
        // Both fields' text is sent as typed, including empty strings. No checks happen before the
        // request.
        MainApplication.api.JiHuo(MainApplication.mParame.jiHuoYun(dev_id + "", tv_duihuanma.getText().toString(), tv_yanzhengma.getText().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgBean -> {
                    LogCat.aaa("jihuo::" + mJson.toJson(msgBean));
                    JSONObject jsonObject;
                    try {
                        // Turning the bean back into JSON text lets err and data be read by key. A
                        // missing key or a non-numeric err throws JSONException, which is only
                        // printed, so no dialog appears.
                        jsonObject = new JSONObject(mJson.toJson(msgBean));
                        /**
                         * 0:成功，非0错误
                         */
                        int i = jsonObject.getInt("err");
                        if (i == 0) {
                            showErrorDialog(jsonObject.getString("data"));
                            // On success the screen closes right after asking for the message
                            // dialog. On failure it stays open and a new captcha is requested so
                            // the user can retry.
                            finish();
                        } else {
                            showErrorDialog(jsonObject.getString("data"));
                            getLockInfo();

                        }
                        LogCat.aaa("jihuo::" + jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, (e) -> {
                    LogCat.aaa("jihuo" + e.getMessage());
                });
    }

    /**
     * 获取验证码图片
     */
    public void getLockInfo() {
        MainApplication.api.JiHuoMaPic(MainApplication.mParame.baseMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgBean -> {
                    LogCat.aaa("JiHuoMaPic::" + mJson.toJson(msgBean));
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(mJson.toJson(msgBean));
                        /**
                         * 0:成功，非0错误
                         */
                        int i = jsonObject.getInt("err");
                        // A non-zero err leaves the previous captcha image in place.
                        if (i == 0) {
                            LogCat.aaa("JiHuoMaPic::" + jsonObject.getJSONObject("data").getString("code"));
                            // data.code holds the Base64 image text handed to showYanZhengMa.
                            showYanZhengMa(jsonObject.getJSONObject("data").getString("code"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, (e) -> {
                    LogCat.aaa("JiHuoMaPic" + e.getMessage());
                });
    }

    /**
     * 显示验证码
     *
     * @param ma Base64 编码的验证码图片
     */
    public void showYanZhengMa(String ma) {
        iv_yanzhengma = (ImageView) findViewById(R.id.iv_yanzhengma);
        // DEFAULT decoding throws IllegalArgumentException on malformed Base64. If the bytes are
        // not a decodable image, decodeByteArray returns null and setImageBitmap clears the view.
        byte[] bytes = Base64.decode(ma, Base64.DEFAULT);
        Bitmap bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        iv_yanzhengma.setImageBitmap(bm);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only the back arrow is routed to onClick. Its switch handles title_back alone.
        getTitleBack().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backMyActivity();

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jihuoma;
    }
}
