/*
 * Lets the user paste a Base64 digital key and checks that it decodes to three &-joined fields:
 * sn, sn_value and pw_add_time. It stores the parsed numbers, the raw hex and the add time in the
 * TEMP_PAW_AREA store, under keys built from the sn. Sharing goes the other way: IsShowCopyButton
 * checks that store for the sn passed in the intent, and copyTempPawRsa rebuilds the same
 * three-field string, Base64-encodes it and puts it on the clipboard. When a local add time
 * exists, the copy happens only if the server's latest add time matches it.
 */
package net.zalnovel.xhlzn.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.Config;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.tools.Utility;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShuZiYaoShiActivity extends BaseActivity {

    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.iv_bottom)
    ImageView iv_bottom;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_queding)
    TextView tv_queding;
    @BindView(R.id.tv_share)
    TextView tv_share;

    /**
     * Device serial from the launching intent's "sn" extra, used as the store key when sharing.
     */
    String sn;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleCenter.setText(getString(R.string.tv_linshimima));

        // Extras are read without a null check, so the activity must be started with an "sn"
        // extra.
        sn = getIntent().getExtras().getString("sn");
        Glide.with(ShuZiYaoShiActivity.this).load(APPConfig.DIGIT_PRIVATE_KEY_PNG_URL).into(iv_bottom);
    }

    @OnClick({R.id.title_back,R.id.tv_queding,R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                backMyActivity();
                break;
            case R.id.tv_queding:
                String etValue = et_content.getText().toString().trim();
                // Newlines are stripped because Base64.DEFAULT output wraps lines, and the
                // alphabet check in SplitData rejects any newline left in the pasted key.
                etValue = etValue.replace("\n","");
                if(etValue.equals("")){
                    showErrorDialog(getString(R.string.tv_shurubunengweikong));
                }else {
                    SplitData(etValue);
                }
                break;
            case R.id.tv_share://分享
                IsShowCopyButton(sn);
                break;
        }
    }

    /**
     * 解析用户输入的数字钥匙并保存到本地
     * @param etValue
     */
    public void SplitData(String etValue){
        // Only Base64 alphabet characters pass, so spaces, '-' or '_' are rejected before
        // decoding.
        if(!etValue.matches("^[A-Za-z0-9+/=]*$")){
            showErrorDialog(getString(R.string.tv_feifamiyao));
            return;
        }

        String resul;
        // Base64.decode throws IllegalArgumentException on malformed input, which is reported as
        // an invalid key instead of crashing the screen.
        try {
            resul = new String(Base64.decode(etValue, Base64.DEFAULT));
        } catch (IllegalArgumentException e) {
            showErrorDialog(getString(R.string.tv_feifamiyao));
            return;
        }
        String[] split = resul.split("&");
        // Requires exactly three fields in the order sn, sn_value, pw_add_time, each checked by
        // substring, e.g. "sn=A1&sn_value=0A0B...&pw_add_time=T".
        if(split.length==3&&split[0].indexOf("sn")!=-1&&split[1].indexOf("sn_value")!=-1&&split[2].indexOf("pw_add_time")!=-1){
            LogCat.aaa("正常的秘钥");

            String sn = StringStartTrim(split[0],"sn=");
            // Splitting on "=" keeps only the second piece, so "sn_value=ABCD" gives "ABCD"; fewer
            // than two pieces means there is no value.
            String[] snValueParts = split[1].split("=");
            if(snValueParts.length < 2){
                showErrorDialog(getString(R.string.tv_feifamiyao));
                return;
            }
            String sn_value = snValueParts[1];
            String pw_add_time = StringStartTrim(split[2],"pw_add_time=");

            LogCat.aaa("sn="+sn);
            LogCat.aaa("pw_add_time="+pw_add_time);

            byte[] bytes = MathUtils.hexStringToBytes(sn_value, "");
            // The loop below reads eight 4-byte groups, so at least 32 bytes are required; any
            // further bytes add nothing to the numbers, but the full hex is still stored.
            if(bytes == null || bytes.length < 32){
                showErrorDialog(getString(R.string.tv_feifamiyao));
                return;
            }
            int[] bs =new int[8];
            String show = "";


            // Each group is reordered as bytes 2,3,0,1 before conversion, swapping its two 2-byte
            // halves; for a=1 that takes bytes 6,7,4,5. The eight ints are joined with commas and
            // no trailing comma.
            for (int a = 0; a < 8; a++) {
                byte[] bs1 = new byte[4];
                bs1[0] = bytes[a * 4 + 2];
                bs1[1] = bytes[a * 4 + 3];
                bs1[2] = bytes[a * 4 + 0];
                bs1[3] = bytes[a * 4 + 1];
                bs[a] = Utility.byte2Int(bs1);
                if(a==0){
                    show+=bs[a];
                }else {
                    show+=","+bs[a];
                }
            }

            // Three entries are kept per device: sn to the comma list, sn+"hex" to the hex text
            // and sn+"addtime" to the add time. Saving a key for the same sn again overwrites all
            // three.
            MyShared mshared = new MyShared("TEMP_PAW_AREA",getApplicationContext());
            mshared.put(sn,show);
            mshared.put(sn+"hex",sn_value);
            mshared.put(sn+"addtime",pw_add_time);

            // The same dialog method also shows the success message.
            showErrorDialog(getString(R.string.tv_chenggonghuoqushuziyaoshi));

        }else {
            showErrorDialog(getString(R.string.tv_feifamiyao));
        }
    }


    /**
     * 将本地保存的数字钥匙编码后复制到剪贴板
     */
    public void copyTempPawRsa(String sn){
        StringBuffer b_show = new StringBuffer();
        // Builds the same sn=...&sn_value=...&pw_add_time=... layout that SplitData parses, so a
        // copied key can be read back by SplitData.
        b_show.append("sn="+sn+"&");

        MyShared mshared = new MyShared("TEMP_PAW_AREA",getApplicationContext());
        String sn_show = mshared.getStr(sn+"hex");
        b_show.append("sn_value="+sn_show+"&");

        String addtime = mshared.getStr(sn+"addtime");
        b_show.append("pw_add_time="+addtime);

        String bs_write = b_show.toString();
        String resultValue = Base64.encodeToString(bs_write.getBytes(), Base64.DEFAULT);

        // DEFAULT encoding inserts line breaks, which are removed so the clipboard holds one line.
        String tString = resultValue.replace("\n", "");
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", tString.trim());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    /**
     * 检查本地数字钥匙是否可以分享，可以则复制到剪贴板
     */
    public void IsShowCopyButton(String macAddress){
        MyShared mshared = new MyShared("TEMP_PAW_AREA",getApplicationContext());
        // The comma list under the bare sn key decides whether a key exists; an empty string means
        // none is saved.
        String macDis = mshared.getStr(macAddress);

        if(macDis.equals("")){//本地没有保存该设备的数字钥匙
            LogCat.aaa("此账号但是种子不在本地存");
            showErrorDialog(getString(R.string.tv_weiyoushuziyaoshi));
        }else {//本地保存有该设备的数字钥匙
            //文件中是否存储有时间
            String macAddTime = mshared.getStr(macAddress+"addtime");
            // With no stored add time the key is copied right away, without asking the server.
            if(macAddTime.equals("")){//文件中没有时间,第一次故肯定可以直接共享秘钥
                copyTempPawRsa(macAddress);
                showErrorDialog(getString(R.string.tv_fuzhidaozhantieban));
            }else {//文件中有时间
                //请求服务端最新的种子生成时间进行比对
                MainApplication.api.getLastTempTime(MainApplication.mParame.getLimitUpload(macAddress))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                            LogCat.aaa("去服务端请求下最新的种子生成时间::"+mJson.toJson(bean));
                            String addTimeServer = bean.getData().getAdd_time();
                            // The store is read again inside the callback and compared with the
                            // server's latest add time; only an exact string match allows the
                            // copy, and any other value refuses sharing.
                            if(mshared.getStr(macAddress+"addtime").equals(addTimeServer)){//本地时间与服务端最新的时间一致,允许复制粘贴
                                copyTempPawRsa(macAddress);
                                showErrorDialog(getString(R.string.tv_fuzhidaozhantieban));
                            }else {//不一致，不允许复制粘贴
                                showErrorDialog(getString(R.string.tv_linshimimaquanxianqiehuan));
                            }
                        }, throwable -> {
                            // On any request failure a progress dialog is closed and a no-network
                            // message is shown.
                            MyProgressDialog.close();
                            showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
                        });
            }
        }
    }

    /**
     * 移除str开头与chars相同的前缀（不区分大小写）
     */
    public static String StringStartTrim(String str,String chars) {
        // A null or empty string or prefix returns str unchanged.
        if(str == null || str.length() == 0 || chars==null || chars.length()==0){
            return str;
        }
        // chars is treated as a literal prefix and removed once, ignoring case, so with "sn="
        // "sn=AB12" gives "AB12" and "sn=SN12" gives "SN12".
        Pattern p = Pattern.compile(Pattern.quote(chars), Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);
        // lookingAt only matches at the start, so the same text later in the string is left
        // untouched.
        if(m.lookingAt()) {
            return str.substring(m.end());
        }else{
            return str;
        }
    }
    @Override
    public int getLayoutId() {
        // Layout that supplies every view id bound by ShuZiYaoShiActivity_ViewBinding.
        return R.layout.activity_shuziyaoshi;
    }
}
