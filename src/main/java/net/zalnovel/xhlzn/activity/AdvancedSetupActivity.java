/*
 * Shows a lock's advanced-settings panels and keeps them in step with the lock over Bluetooth LE.
 * Which panels appear is chosen from the intent's tag list, or from its display name when no tags
 * are given. Once the BleService binding arrives, setType sends read requests. The encrypted,
 * CRC-checked replies come back through EventBus into onBleCharacteristicChanged and onReadOK,
 * which set the switches, sliders, boolean fields and bit arrays. User changes rebuild two-byte
 * payloads from those fields and arrays and send them with bleWrite. Each request hashes the
 * shared six-byte random code, and each handled reply replaces that code, so every request depends
 * on the reply before it.
 */
package net.zalnovel.xhlzn.activity;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.sevenheaven.iosswitch.ShSwitchView;

import java.util.List;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.LockSetBean;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.BleServiceUtils;
import net.zalnovel.xhlzn.bleutils.BleState;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.Config;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MD5;
import net.zalnovel.xhlzn.tools.RC4;
import net.zalnovel.xhlzn.tools.Utility;
import net.zalnovel.xhlzn.view.AlertDialog;
import net.zalnovel.xhlzn.view.ConfirmExchangeDialog;
import net.zalnovel.xhlzn.view.ExchangeLockTypeDialog;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The ButterKnife-bound views come in pairs: each ll_ row is a panel that setLock may make
 * visible, and the switch or slider inside it drives one boolean field or one attribute write.
 */
public class AdvancedSetupActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_suotiset)
    LinearLayout llSuotiset;
    @BindView(R.id.tv_suotiset)
    TextView tvSuotiset;
    @BindView(R.id.ll_pengzhuang)
    LinearLayout llPengzhuang;
    @BindView(R.id.switch_pengzhuang)
    ShSwitchView switchPengzhuang;
    @BindView(R.id.ll_dingshi)
    LinearLayout llDingshi;
    @BindView(R.id.switch_dingshi)
    ShSwitchView switchDingshi;
    @BindView(R.id.ll_dingshi_time)
    LinearLayout llDingshiTime;
    @BindView(R.id.tv_dingshi_time)
    TextView tvDingshiTime;
    @BindView(R.id.sb_dingshi_time)
    SeekBar sbDingshiTime;
    @BindView(R.id.ll_butterhealth)
    LinearLayout llButterhealth;
    @BindView(R.id.switch_butterhealth)
    ShSwitchView switchButterhealth;
    @BindView(R.id.ll_fansuo)
    LinearLayout llFansuo;
    @BindView(R.id.switch_fansuo)
    ShSwitchView switchFansuo;
    @BindView(R.id.ll_niuliweitiao)
    LinearLayout llNiuliweitiao;
    @BindView(R.id.switch_niuliweitiao)
    ShSwitchView switchNiuliweitiao;
    @BindView(R.id.ll_hongwai)
    LinearLayout llHongwai;
    @BindView(R.id.switch_hongwai)
    ShSwitchView switchHongwai;
    @BindView(R.id.ll_hongwai_sensitivity_bg)
    LinearLayout llHongwaiSensitivityBg;
    @BindView(R.id.switch_hongwai_sensitivity)
    ShSwitchView switchHongwaiSensitivity;
    @BindView(R.id.ll_shangsuomoudel)
    LinearLayout llShangsuomoudel;
    @BindView(R.id.switch_shangsuomoudel)
    ShSwitchView switchShangsuomoudel;
    @BindView(R.id.ll_keypower)
    LinearLayout llKeypower;
    @BindView(R.id.tv_keypower)
    TextView tvKeypower;
    @BindView(R.id.sb_keypower)
    SeekBar sbKeypower;
    @BindView(R.id.ll_menciganying)
    LinearLayout llMenCiGanYing;
    @BindView(R.id.switch_menciganying)
    ShSwitchView switchMenCiGanYing;
    @BindView(R.id.ll_suojufangxiangxuanze)
    LinearLayout ll_suojufangxiangxuanze;
    @BindView(R.id.switch_suojufangxiang)
    ShSwitchView switch_suojufangxiang;
    @BindView(R.id.ll_fangshedangwei)
    LinearLayout ll_fangshedangwei;
    @BindView(R.id.switch_fangshedangwei)
    ShSwitchView switch_fangshedangwei;

    @BindView(R.id.ll_fangshepianyiliang)
    LinearLayout ll_fangshepianyiliang;
    @BindView(R.id.tv_fangshepianyiliang)
    TextView tv_fangshepianyiliang;
    @BindView(R.id.sb_fangshepianyiliang)
    SeekBar sb_fangshepianyiliang;

    /**
     * Payload bytes from the last applied 12323 read, kept as that same array. splicerData edits
     * entry 3 of its first byte in place, and SplicerData copies that entry into the high byte, so
     * both need a completed read first.
     */
    private byte[] dataForWriteToBleDevice;
    /**
     * Display name from the intent with all spaces stripped; setType splits it on commas and plus
     * signs when no tag list was passed.
     */
    private String name;

    /**
     * Feature tags from the intent; when the list is non-empty, these tags alone decide which
     * panels are shown.
     */
    private List<LockSetBean.Data.App_funct_params.ParamsTag> name_tag;

    /**
     * These fields mirror bits read from attribute 12323, and the last two mirror bits from 12326.
     * Each switch listener updates one field, and SplicerData or SplicerData_fangxiang packs the
     * fields back into a payload.
     */
    boolean TempPawState;
    boolean PengZhuangState;
    boolean DingShiState;
    boolean ButterHealthState;
    boolean FanSuoState;
    boolean ShangSuoModel;
    boolean NiuLiWeiTiao;
    boolean HongWaiState;
    boolean HongWaiSensitivity;
    boolean MenCiGanYing;
    boolean SuoJuFangXiang;
    boolean FangSheDangWei;


    /**
     * Bit arrays from the last 12326 read, built from data[1] (low) and data[0] (high). They stay
     * null until that read. SplicerData_fangxiang reuses them, so bits without a switch are
     * written back as they were read.
     */
    boolean[] fangxiang_bits_low;
    boolean[] fangxiang_bits_high;

    /**
     * Bit arrays from the last 12323 read, built the same way and null until then; SplicerData
     * overwrites only the entries it has fields for.
     */
    boolean[] advancedSetup_bits_low;
    boolean[] advancedSetup_bits_high;


    private BleService bleService = null;
    /**
     * Handler created with the activity, passed to the progress and alert dialogs for their
     * timeouts.
     */
    private Handler mHandler = new Handler();
    /**
     * Gate for the 12323 switch listeners. It is false until a 12323 read has been applied and is
     * cleared again in onWriteErr, so switch changes made in between send nothing.
     */
    private boolean bSound = false;
    /**
     * The same gate for the two 12326 switches; it is set once a 12326 read is applied and never
     * cleared here.
     */
    private boolean bFangxiang = false;
    /**
     * Set true once a 12325 reply has been applied to the key-force slider.
     */
    private boolean keyPowerRespon = false;
    private boolean fangshepianyiliangReson = false;

    /**
     * Reads the intent, reveals panels, starts the service binding and wires every listener.
     * setType runs here before bleService exists, so its reads return early inside bleRead; the
     * reads that actually go out come from the second setType call in onServiceConnected.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
       getTitleCenter().setText(getString(R.string.tv_advanced_settings));
       // Assumes the show_name extra is present, since replaceAll is called on the result
       // directly.
       name=getIntent().getStringExtra("show_name");
        name=name.replaceAll(" ", "");
       // Unchecked cast of the serializable extra; a null or empty list makes setType fall back to
       // matching on the name.
       name_tag=(List<LockSetBean.Data.App_funct_params.ParamsTag>)getIntent().getSerializableExtra("param_tag");
       setType();
        getTitleBack().setOnClickListener(this);
        Intent gattServiceIntent = new Intent(AdvancedSetupActivity.this, BleService.class);
        // Binding is asynchronous. Until onServiceConnected runs, bleService is null and every
        // bleRead and bleWrite returns without sending.
        bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
        // Required for onTagEvent to receive BLE replies; paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);



        //反锁开关
        switchFansuo.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                // Until the first 12323 read has been applied, bSound is false, so this listener
                // sends nothing before the lock's state is known.
                if (!bSound) {
                    return;
                }
                FanSuoState = isOn;
               // SplicerData rebuilds both bytes from all the fields, so this one write carries
               // every 12323 setting, not only this switch. With a 2-byte payload, the frame is 20
               // bytes.
               bleWrite((short) 12323, SplicerData(), true);
            }
        });

        //遇撞开门
        switchPengzhuang.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if (!bSound) {
                    return;
                }
                PengZhuangState = isOn;
                bleWrite((short) 12323, SplicerData(), true);
            }
        });

        //定时关门，打开前先确认
        switchDingshi.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(final boolean isOn) {
                if (!bSound) {
                    return;
                }
                // Only switching on asks for confirmation; switching off hides the time row and
                // writes at once.
                if (isOn) {
                    String title = getString(R.string.tishi);
                    String message = getString(R.string.tv_tiyanmoshidingshishangcuo);
                    String[] items = {getString(R.string.tv_closure), getString(R.string.tv_open)};
                    new AlertView(title, message, "", null, items, AdvancedSetupActivity.this, AlertView.Style.Alert,
                            new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                    LogCat.aaa("position" + position);
                                    // Item 0 of the two-item list turns the switch back off
                                    // without writing. Any other item stores the state, writes it
                                    // and shows the time slider.
                                    if (position == 0) {
                                        switchDingshi.setOn(false);
                                    } else {
                                        DingShiState = isOn;
                                        bleWrite((short) 12323, SplicerData(), true);
                                        llDingshiTime.setVisibility(View.VISIBLE);
                                    }
                                }
                            }).setCancelable(false).show();
                } else {
                    llDingshiTime.setVisibility(View.GONE);
                    DingShiState = isOn;
                    bleWrite((short) 12323, SplicerData(), true);
                }
            }
        });


        //蝴蝶锁开关
        switchButterhealth.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if (!bSound) {
                    return;
                }
                ButterHealthState = isOn;
               bleWrite((short) 12323, SplicerData(), true);
            }
        });

        //上锁模式
        switchShangsuomoudel.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if (!bSound) {
                    return;
                }
                ShangSuoModel = isOn;
                bleWrite((short) 12323, SplicerData(), true);
            }
        });

        //牛力微调
        switchNiuliweitiao.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {


                if (!bSound) {
                    return;
                }
                ShangSuoModel = isOn;
                bleWrite((short) 12323, SplicerData(), true);
            }
        });

        //红外开关
        switchHongwai.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if (!bSound) {
                    return;
                }
                HongWaiState = isOn;
                bleWrite((short) 12323, SplicerData(), true);
            }
        });

        //红外灵敏
        switchHongwaiSensitivity.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if (!bSound) {
                    return;
                }
                HongWaiSensitivity = isOn;
                bleWrite((short) 12323, SplicerData(), true);
            }
        });

        //门磁感应
        switchMenCiGanYing.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if (!bSound) {
                    return;
                }
                MenCiGanYing = isOn;
                // Unlike the other switches, this writes the stored read payload itself, with
                // entry 3 of its first byte replaced. Its length is therefore whatever datalength
                // the last 12323 read reported, and bleWrite drops it if that length is odd.
                bleWrite((short) 12323, splicerData(isOn), true);
            }
        });

        switch_suojufangxiang.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                // bFangxiang holds these writes back until a 12326 read has filled the fangxiang
                // arrays that SplicerData_fangxiang writes into.
                if (!bFangxiang) {
                    return;
                }
                SuoJuFangXiang = isOn;
                bleWrite((short) 12326, SplicerData_fangxiang(), true);
            }
        });

        switch_fangshedangwei.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if (!bFangxiang) {
                    return;
                }
                FangSheDangWei = isOn;
                bleWrite((short) 12326, SplicerData_fangxiang(), true);
            }
        });

        sbDingshiTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress below 10 snaps back to 10 and skips the label. SeekBar.setProgress
                // re-enters this method with 10, and that call sets the text.
                if (progress < 10) {
                    sbDingshiTime.setProgress(10);
                    return;
                }
                tvDingshiTime.setText(progress + "s");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Writes only when the drag ends, not on every step. The value goes out as the two
            // bytes 0 and progress, so a progress of 30 sends 00 1E to attribute 12322.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                byte[] bytes = new byte[2];
                bytes[0] = 0;
                // The byte cast keeps only the low 8 bits, so values above 127 travel as negative
                // bytes with the same bit pattern.
                bytes[1] = (byte) seekBar.getProgress();
                bleWrite((short) 12322, bytes, true);
            }
        });

        sbKeypower.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvKeypower.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Same two-byte form as the timer slider, sent to attribute 12325 when the drag
                // ends.
                byte[] bytes = new byte[2];
                bytes[0] = 0;
                bytes[1] = (byte) seekBar.getProgress();
                bleWrite((short) 12325, bytes, true);
            }
        });


        sb_fangshepianyiliang.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_fangshepianyiliang.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Same two-byte form again, sent to attribute 12369.
                byte[] bytes = new byte[2];
                bytes[0] = 0;
                bytes[1] = (byte) seekBar.getProgress();
                bleWrite((short) 12369, bytes, true);
            }
        });
    }
    /**
     * Sets entry 3 of the bit array of the stored payload's first byte to ison and writes that
     * byte back into dataForWriteToBleDevice. The change therefore persists for later SplicerData
     * calls, which copy this entry into the high byte. Needs a prior 12323 read, since the stored
     * array is null until then.
     */
    public byte[] splicerData(boolean ison) {
        boolean[] menciganying_bits=MathUtils.byteToBits(dataForWriteToBleDevice[0]);
        menciganying_bits[3]=ison;
        dataForWriteToBleDevice[0]=MathUtils.bitsToByte(menciganying_bits);
        return dataForWriteToBleDevice;
    }
    @Override
    public void onClick(View view) {
        // Only the title back button is registered with this listener, in initView.
        switch (view.getId()){
            case R.id.title_back:
                backMyActivity();
                break;
         }
    }



    /**
     * Chooses panels, then issues four reads; tags take precedence over the name. A name with
     * commas is split on commas, one with plus signs is split on plus signs, and one with both is
     * split both ways. A name with neither is matched whole. Matching is by substring, so one
     * segment can reveal several panels.
     */
    private void setType() {
        if (name_tag!=null&&name_tag.size()>0){
            setLock();
        }else {
            //这开门动作是传进来一个单个的就不会存在+号或者逗号
            if (name.contains(",")) {
                String[] action_names = name.split(",");
                for (String action_name : action_names) {
                    setLock(action_name);
                }
            }
            if (name.contains("+")) {
                String[] action_names = name.split("\\+");
                for (String action_name : action_names) {
                    setLock(action_name);
                }
            }
            if (!name.contains(",") && !name.contains("+")) {
                setLock(name);
            }
        }
        // The four requests go out back to back. onReadOK matches each reply by its attribute id,
        // not by the order sent.
        getLockAboutSet();
        getLockAboutFangXiang();
        getkeyPowerNumber();
        getFangShePianYi();
    }
    /**
     * Substring-matches each param_tag against fixed keys. Panels are only ever made visible here,
     * never hidden, so calling this twice leaves the same result.
     */
    private void setLock(){
        for (LockSetBean.Data.App_funct_params.ParamsTag params : name_tag) {
         String  param_tag = params.param_tag;
            if (param_tag.contains("lockBodySetting")){
                llSuotiset.setVisibility(View.VISIBLE);
            }
            if (param_tag.contains("vibrationClosingDoor")){
                llPengzhuang.setVisibility(View.VISIBLE);
            }
            // The timer row is shown together with its switch, though a later 12323 read with the
            // timer bit clear hides it again.
            if (param_tag.contains("regularlyCloseTheDoor")){
                llDingshi.setVisibility(View.VISIBLE);
                llDingshiTime.setVisibility(View.VISIBLE);
            }
            if (param_tag.contains("beLockedIn")){
                llFansuo.setVisibility(View.VISIBLE);
            }
            if (param_tag.contains("lockUp")){
                llNiuliweitiao.setVisibility(View.VISIBLE);
            }
            if (param_tag.contains("latchBolt")){
                llKeypower.setVisibility(View.VISIBLE);
            }
            if (param_tag.contains("infrared")){
                llHongwai.setVisibility(View.VISIBLE);
            }
            if (param_tag.contains("openingDirection")){
                ll_suojufangxiangxuanze.setVisibility(View.VISIBLE);
            }
            if (param_tag.contains("deviationOfSquareTongue")){
                ll_fangshepianyiliang.setVisibility(View.VISIBLE);
            }
            if (param_tag.contains("squareTongueGear")){
                ll_fangshedangwei.setVisibility(View.VISIBLE);
            }
            if (param_tag.contains("doorMagneticInduction")){
                llMenCiGanYing.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Same panel choice as the tag-based overload, matched against Chinese labels, run-together
     * English labels and lower-cased English phrases.
     */
    private void setLock(String name) {

        if (name.contains("锁体设置") || name.contains("lockbodysettings") || name.toLowerCase().contains("lock body settings")) {
            llSuotiset.setVisibility(View.VISIBLE);
        }
        if (name.contains("震动关门") || name.contains("vibrationdoorclosing") || name.toLowerCase().contains("vibration door closing")) {
            llPengzhuang.setVisibility(View.VISIBLE);
        }
        if (name.contains("定时关门") || name.contains("Timedclosingofdoors") || name.toLowerCase().contains("timed door closing")) {
            llDingshi.setVisibility(View.VISIBLE);
            llDingshiTime.setVisibility(View.VISIBLE);
        }
        if (name.contains("反锁") || name.contains("belockedin") || name.toLowerCase().contains("anti lock")||name.toLowerCase().contains("reverse locking")) {
            llFansuo.setVisibility(View.VISIBLE);
        }
        if (name.contains("上锁") || name.contains("lock") || name.toLowerCase().contains("locking")) {
            llNiuliweitiao.setVisibility(View.VISIBLE);
        }
        if (name.contains("斜舌") || name.contains("latchbolt") || name.toLowerCase().contains("diagonal tongue")) {
            llKeypower.setVisibility(View.VISIBLE);
        }
        if (name.contains("红外") || name.toLowerCase().contains("infrared")) {
            llHongwai.setVisibility(View.VISIBLE);
        }
        if (name.contains("开门方向") || name.contains("Dooropeningdirection") || name.toLowerCase().contains("door opening direction")) {
            ll_suojufangxiangxuanze.setVisibility(View.VISIBLE);
        }
        if (name.contains("方舌档位") || name.contains("Squaretonguegear") || name.toLowerCase().contains("square tongue gear")) {
            ll_fangshedangwei.setVisibility(View.VISIBLE);
        }
        if (name.contains("方舌偏移度") || name.contains("Squaretonguedeviation") || name.toLowerCase().contains("square tongue offset") || name.toLowerCase().contains("tongue offset")) {
            ll_fangshepianyiliang.setVisibility(View.VISIBLE);
        }
        if (name.contains("门磁感应") || name.toLowerCase().contains("gate magnetic") ) {
            llMenCiGanYing.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads attribute 12306; in this class it is called after a successful lock-type write. The
     * 8-second runnable closes the dialog and shows the unknown-type text, while a 12306 reply in
     * onReadOK sets the real label.
     */
    public void getLockSetType() {//锁类型的读取
        bleRead((short) 12306, 1, false);
        MyProgressDialog.show(this, mHandler, getString(R.string.tv_reading), 8000L, new Runnable() {
            @Override
            public void run() {

                MyProgressDialog.close();
                tvSuotiset.setText(getString(R.string.weizhi));
            }
        });
    }


    /**
     * Reads attribute 12323. Its reply sets most switches and then chains the 12322 read; the
     * 8-second runnable only closes the dialog.
     */
    public void getLockAboutSet() {//高级设置的读取
        bleRead((short) 12323, 1, false);
        MyProgressDialog.show(this, mHandler, getString(R.string.tv_reading), 8000L, new Runnable() {
            @Override
            public void run() {
                MyProgressDialog.close();
            }
        });
    }

    /**
     * Reads attribute 12326, whose reply sets the two direction switches and opens bFangxiang.
     */
    public void getLockAboutFangXiang() {//方向设置的读取
        bleRead((short) 12326, 1, false);
        MyProgressDialog.show(this, mHandler, getString(R.string.tv_reading), 8000L, new Runnable() {
            @Override
            public void run() {
                MyProgressDialog.close();
            }
        });
    }

    /**
     * Builds and sends an 18-byte read request. Bytes 1 and 2 hold the attribute id big-endian,
     * e.g. 0x30 0x23 for 12323. Bytes 3 to 14 are the first 12 bytes of an MD5 over the six
     * random-code bytes followed by six admin-password bytes. Byte 15 is the entry count, and
     * bytes 16 and 17 hold the CRC low byte then high byte. The whole frame is then RC4-encoded.
     * Sends nothing without a service, outside the NOTICE state, or when num is below 1.
     */
    private void bleRead(short attribute_id, int num, boolean is_new_attribun_id) {
        if (bleService == null)
            return;
        if (BleServiceUtils.mBleState != BleState.NOTICE) {
            return;
        }
        if (num < 1)
            return;
        if (!BleActivityServiceUtils.randCodeOK) {
            showToast(getString(R.string.tv_suijimahuoqushibai));
            return;
        }
        byte[] param = new byte[12];
        for (int i = 0; i < 6; i++) {
            param[i] = BleActivityServiceUtils.randCode[i];
        }
        byte[] passwd = Config.getAdminPasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
        for (int j = 6; j < 12; j++) {
            param[j] = passwd[j - 6];
        }

        byte[] md5_str = MD5.md5(param);
        byte[] data = new byte[18];
        // Opcode 32 marks a read; replies starting with 32 are routed to onReadOK.
        data[0] = 32;
        data[1] = (byte) ((attribute_id >> 8) & 0xFF);
        data[2] = (byte) (attribute_id & 0xFF);
        for (int i = 0; i < 12; i++) {
            data[i + 3] = md5_str[i];
        }
        data[15] = (byte) num;
        CRC16.CRC16_STRUCT crc16_struct = getCRC16(data);
        data[16] = crc16_struct.low;
        data[17] = crc16_struct.high;
        LogCat.aaa("读取锁体指令" + MathUtils.bytesToHexString(data));
        byte[] data_encrypt = RC4.encode(data, RC4.key);
        bleService.writeCharacteristic(data_encrypt);
        // All callers in this class pass false, so reads never show the 5-second operation dialog.
        if (is_new_attribun_id) {
            MyProgressDialog.show(this, mHandler, getString(R.string.zhengzaicaozuo), 5000L, new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.close();
                    AlertDialog.show(AdvancedSetupActivity.this, mHandler, getString(R.string.caozuochaoshi), 3000L);
                }
            });
        }
    }


    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Finishes only while the service is still bound; once bleService has been cleared, this event
     * is ignored here.
     */
    private void onBleDisconnected() {
        if (bleService == null) {
            return;
        }
        finish();
    }


    /**
     * Computes the CRC over all but the last two bytes, which are the slots the caller fills with
     * the low and high bytes. For an 18-byte read frame, that covers bytes 0 to 15.
     */
    private CRC16.CRC16_STRUCT getCRC16(byte[] msg) {
        return CRC16.getCrc(msg, msg.length - 2);
    }

    /**
     * setType runs again here because the reads from initView's call were skipped while bleService
     * was null.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            bleService = ((BleService.LocalBinder) iBinder).getService();
            setType();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
            Common.showAlertDialogAndFinish(AdvancedSetupActivity.this, getString(R.string.lanyafuwubukeyong));
        }
    };

    /**
     * Delivered on the main thread, so the reply handlers can update views directly; sending the
     * app to the background also closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        switch (event.getAction()) {
            case APP_BACKGROUND:
                finish();
                break;
            case BLE_DISCONNECTED:
                onBleDisconnected();
                break;
            case BLE_CHARACTERISTIC_CHANGED:
                onBleCharacteristicChanged((BluetoothDevice) event.get("device"), event.getBytes("value"));
                break;
            default:
                break;
        }
    }

    /**
     * Decrypts with the same RC4 key used for sending. It then drops frames shorter than 3 bytes,
     * or whose CRC over all but the last two bytes does not match the low byte at length-2 and the
     * high byte at length-1.
     */
    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] value) {
        value = RC4.decode(value, RC4.key);
        LogCat.aaa("高级设置返回" + MathUtils.bytesToHexString(value));
        if (value == null || value.length < 3) {
            return;
        }
        //数据包校验
        CRC16.CRC16_STRUCT crc16_struct = CRC16.getCrc(value, value.length - 2);
        if (crc16_struct.high != value[value.length - 1] || crc16_struct.low != value[value.length - 2]) {
            Log.i("aaa", "数据包校验失败：" + MathUtils.bytesToHexString(value, " "));
            return;
        }
        // Byte 0 selects the handler: 34 read error, 32 read OK, 33 write OK, 35 write error. Any
        // other value is ignored, and the random code is not updated.
        if (value[0] == 34) {
            onReadErr(value);
            return;
        } else if (value[0] == 32) {
            onReadOK(value);
            return;
        } else if (value[0] == 33) {
            onWriteOK(value);
            return;
        } else if (value[0] == 35) {
            onWriteErr(value);
            return;
        }
    }

    /**
     * 写操作成功返回
     */
    private void onWriteOK(byte[] value) {
        //获得随机码前6个字节
        for (int i = 0; i < 6; i++) {
            // The following bleRead or bleWrite hashes these bytes, so they are replaced before
            // anything else can send a request.
            BleActivityServiceUtils.randCode[i] = value[i + 5];
        }
        // The id is big-endian in bytes 1 and 2, masked to avoid sign extension. Bytes 0x30 0x23
        // give 48*256+35 = 12323.
        int write_attribute_id = ((value[1] & 0xff) << 8) + (value[2] & 0xff);
        // A lock-type write is followed by a fresh 12306 read, so the label shows what the lock
        // now reports.
        if (write_attribute_id == 12306) {
            MyProgressDialog.close();
            getLockSetType();
            showToast(getString(R.string.shezhichenggong));
        }
        if (write_attribute_id == 12323){
            MyProgressDialog.close();
            showToast(getString(R.string.xiugaichenggong));
        }

        // Each of these ids only closes the dialog and shows the success toast; no state is
        // reread.
        if (write_attribute_id == 12322 || write_attribute_id == 12325 || write_attribute_id == 12326 || write_attribute_id == 12369){
            MyProgressDialog.close();
            showToast(getString(R.string.xiugaichenggong));
        }
    }

    /**
     * 写操作失败的返回
     */
    private void onWriteErr(byte[] value) {
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = value[i + 5];
        }
        int write_attribute_id = ((value[1] & 0xff) << 8) + (value[2] & 0xff);
        if (write_attribute_id == 12306) {
            MyProgressDialog.close();
            showToast(getString(R.string.tv_shezhishibai));
        }
        // A failed settings or timer write rereads 12323, whose reply restores the switches to the
        // lock's values and reopens bSound. Failed 12325, 12326 and 12369 writes are not handled
        // here, so their dialog waits for its timeout.
        if (write_attribute_id == 12323 || write_attribute_id == 12322) {
            MyProgressDialog.close();
            showToast(getString(R.string.tv_shezhishibai));
            bSound = false;// 重新读取期间不执行开关回调
            getLockAboutSet();
        }

    }

    /**
     * 读操作失败
     */
    private void onReadErr(byte[] value) {

        // Closes the progress dialog for any read error before the code is examined.
        MyProgressDialog.close();

        //获得随机码前6个字节
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = value[i + 5];
        }
        byte cmd_h = value[1];
        byte cmd_l = value[2];
        int len = value[11];
        byte error_code = value[12];
        // The error code sits at byte 12. Codes 0 to 3 each go to Common.showAlertDialogAndFinish
        // with their own message, and any other code leaves the screen open with only the dialog
        // closed.
        if (error_code == 0x00) {
            Common.showAlertDialogAndFinish(this, getString(R.string.shibaiqingchongxinjinru));
        } else if (error_code == 0x01) {
            Common.showAlertDialogAndFinish(this, getString(R.string.chaochumiyaoguidingcishu));
        } else if (error_code == 0x02) {
            Common.showAlertDialogAndFinish(this, getString(R.string.crcxiaoyancuowu));
        } else if (error_code == 0x03) {
            Common.showAlertDialogAndFinish(this, getString(R.string.zhilinggeshibudui));
        }
    }

    /**
     * Opens the lock-type picker; types 1 and 2 lead to the code prompt for that type, and any
     * other value does nothing.
     */
    @OnClick(R.id.ll_suotiset)
    public void onViewClickedSuotiSet() {
        final ExchangeLockTypeDialog dialog = new ExchangeLockTypeDialog(this);
        dialog.show(this, new ExchangeLockTypeDialog.OnClickUpdataDialog() {
            @Override
            public void onClick(int type) {
                if (type == 1) {
                    showInputDialog(1);
                }
                if (type == 2) {
                    showInputDialog(2);
                }
            }
        });
    }

    /**
     * 弹出输入框有两种类型锁的类型
     */
    public void showInputDialog(final int type) {

        // Each type accepts only its own fixed code. Type 2 input is upper-cased with spaces
        // removed before comparing, while type 1 input is compared as typed. A match writes 0x1111
        // or 0x8888 through Utility.short2Byte to attribute 12306, the same values onReadOK maps
        // to the label. Anything else shows the input-error dialog.
        final ConfirmExchangeDialog dialog = new ConfirmExchangeDialog(this);
        dialog.show(this, type, new ConfirmExchangeDialog.OnClickUpdataDialog() {
            @Override
            public void onClick(String password) {
                if (type == 1 && password.equals("000000")) {//密码正确的时候进行蓝牙的写的操作
                    bleWrite((short) 12306, Utility.short2Byte((short) (0x1111)), true);
                } else if (type == 2 && password.toUpperCase().replace(" ", "").equals("08DZ-X")) {//密码正确的时候进行蓝牙的写的操作
                    bleWrite((short) 12306, Utility.short2Byte((short) (0x8888)), true);
                } else {
                    showErrorDialog(getString(R.string.tv_input_error));
                }
            }
        });
    }

    /**
     * Uses the same authentication header as bleRead, with opcode 33, followed by the payload. A
     * 2-byte payload gives a 20-byte frame: header at 0 to 15, payload at 16 and 17, CRC low at 18
     * and high at 19. The 5-second runnable closes the dialog and shows a timeout alert; onWriteOK
     * closes it when a matching reply arrives.
     */
    private void bleWrite(short attribute_id, byte[] value, boolean new_attribute_id) {
        if (bleService == null) {
            return;
        }
        if (BleServiceUtils.mBleState != BleState.NOTICE) {
            return;
        }
        // Byte 15 counts two-byte entries, so the payload must be non-null, at least two bytes
        // long and of even length, or nothing is sent.
        if (value == null || value.length < 2 || value.length % 2 != 0) {
            return;
        }
        if (!BleActivityServiceUtils.randCodeOK) {
            showToast(getString(R.string.tv_suijimahuoqushibai));
            return;
        }
        byte[] param = new byte[12];
        for (int i = 0; i < 6; i++) {
            param[i] = BleActivityServiceUtils.randCode[i];
        }
        byte[] passwd = Config.getAdminPasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < 12; i++) {
            param[i] = passwd[i - 6];
        }
        byte[] md5_str = MD5.md5(param);
        byte[] data = new byte[18 + value.length];
        data[0] = 33;
        data[1] = (byte) ((attribute_id >> 8) & 0XFF);
        data[2] = (byte) (attribute_id & 0xFF);
        for (int i = 0; i < 12; i++) {
            data[3 + i] = md5_str[i];
        }
        // A 2-byte payload gives a count of 1, and a 4-byte payload gives 2.
        data[15] = (byte) (value.length / 2);//总共多少个二字节信息
        for (int i = 0; i < value.length; i++) {
            data[16 + i] = value[i];
        }
        CRC16.CRC16_STRUCT crc16_struct = getCRC16(data);
        data[data.length - 2] = crc16_struct.low;
        data[data.length - 1] = crc16_struct.high;
        byte[] data_encrypt = RC4.encode(data, RC4.key);
        bleService.writeCharacteristic(data_encrypt);
        if (new_attribute_id) {
            MyProgressDialog.show(this, mHandler, getString(R.string.zhengzaicaozuo), 5000L, new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.close();
                    AlertDialog.show(AdvancedSetupActivity.this, mHandler,
                            getString(R.string.caozuochaoshi), 3000L);
                }
            });
        }
    }

    /**
     * 读操作成功
     */
    private void onReadOK(byte[] value) {
        // Reply layout: id in bytes 1 and 2, next random code in bytes 5 to 10, payload length in
        // byte 11 and payload from byte 12.
        int id = ((value[1] & 0xff) << 8) + (value[2] & 0xff);
        //获得随机码前6个字节
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = value[i + 5];
        }
        //所有参数的长度
        int datalength = value[11] & 0xff;

        //定义传出去的数据
        byte[] data = new byte[datalength];
        for (int i = 0; i < datalength; i++) {
            data[i] = value[i + 12];
        }
        //定义一个解析之后的数据
        short byte2Short = Utility.byte2Short(data);
        if (id == 12306) {
            MyProgressDialog.close();//数据响应成功之后关闭提示框
            LogCat.aaa("锁体编号的返回值");
            if (byte2Short == 0x1111) {
                tvSuotiset.setText(getString(R.string.tv_changguisuo));
            } else if (byte2Short == (short) 0x8888) {
                tvSuotiset.setText(getString(R.string.tv_dingzhiduo));
            } else {
                tvSuotiset.setText(getString(R.string.weizhi));
            }

        }

        if (id==12323){
            MyProgressDialog.close();
            LogCat.aaa("关门有关的取出来的字节数长度" + datalength);
            // data[1] feeds the low array and data[0] the high one, so the payload is read high
            // byte first; this needs at least two payload bytes.
            advancedSetup_bits_low= MathUtils.byteToBits(data[1]);
            advancedSetup_bits_high=MathUtils.byteToBits(data[0]);
            for (boolean data1 : advancedSetup_bits_low) {
            }

            // TempPawState has no switch. It is kept only so SplicerData writes the same bit back
            // unchanged.
            if (advancedSetup_bits_low[0]) {
                TempPawState = true;
            } else {
                TempPawState = false;
            }

            if (advancedSetup_bits_low[1]) {
                PengZhuangState = true;
                switchPengzhuang.setOn(true);
            } else {
                PengZhuangState = false;
                switchPengzhuang.setOn(false);
            }

            if (advancedSetup_bits_low[2]) {
                DingShiState = true;
                switchDingshi.setOn(true);
                llDingshiTime.setVisibility(View.VISIBLE);
            } else {
                DingShiState = false;
                switchDingshi.setOn(false);
                llDingshiTime.setVisibility(View.GONE);
            }

            if (advancedSetup_bits_low[3]) {
                ButterHealthState = true;
                switchButterhealth.setOn(true);
            } else {
                ButterHealthState = false;
                switchButterhealth.setOn(false);
            }

            if (advancedSetup_bits_low[4]) {
                FanSuoState = true;
                switchFansuo.setOn(true);
            } else {
                FanSuoState = false;
                switchFansuo.setOn(false);
            }

            // Entries 5 and 6 drive the same two fields and switches, so after both blocks the
            // result follows entry 6 alone. SplicerData writes ShangSuoModel into both entries.
            if (advancedSetup_bits_low[5]) {
                ShangSuoModel = true;
                NiuLiWeiTiao = true;
                switchShangsuomoudel.setOn(true);
                switchNiuliweitiao.setOn(true);
            } else {
                ShangSuoModel = false;
                NiuLiWeiTiao = false;
                switchShangsuomoudel.setOn(false);
                switchNiuliweitiao.setOn(false);
            }
            if (advancedSetup_bits_low[6]) {
                ShangSuoModel = true;
                NiuLiWeiTiao = true;
                switchShangsuomoudel.setOn(true);
                switchNiuliweitiao.setOn(true);
            } else {
                ShangSuoModel = false;
                NiuLiWeiTiao = false;
                switchShangsuomoudel.setOn(false);
                switchNiuliweitiao.setOn(false);
            }

            if (advancedSetup_bits_low[7]) {
                HongWaiState = true;
                switchHongwai.setOn(true);
            } else {
                HongWaiState = false;
                switchHongwai.setOn(false);
            }

            if (advancedSetup_bits_high[0]) {
                HongWaiSensitivity = true;
                switchHongwaiSensitivity.setOn(true);
            } else {
                HongWaiSensitivity = false;
                switchHongwaiSensitivity.setOn(false);
            }


            // The door-sensor switch follows entry 3 of the high byte, the same entry that
            // splicerData and SplicerData change. The payload array itself is kept for those later
            // writes.
            boolean[] bits = MathUtils.byteToBits(data[0]);
            dataForWriteToBleDevice=data;
            if (bits[3]){
                switchMenCiGanYing.setOn(true);
            }else {
                switchMenCiGanYing.setOn(false);
            }

            // The listeners open only now, after every switch holds its read value. The
            // timer-seconds read is chained here instead of being sent from setType.
            bSound = true;
            bleRead((short) 12322, 1, false);
        }

        //锁的反馈的秒数
        if (id == 12322) {
            int len = data[1] & 0xff;
            LogCat.aaa("锁体反馈的秒数为" + "========================" + len);
            // Only 5 to 60 seconds are applied, and other values leave the slider and label
            // unchanged. For example, a payload of 00 1E sets 30 s.
            if (len > 4 && len < 61) {
                sbDingshiTime.setProgress(len);
                tvDingshiTime.setText(len + "s");
            }

        }
        //钥匙力度调节的返回
        if (id == 12325){
            // No range check here: the raw 0 to 255 value goes to the slider, which clamps it to
            // its own maximum.
            int len = data[1] & 0xff;
            LogCat.aaa("钥匙力度调节" + "========================" + len);
            sbKeypower.setProgress(len);
            tvKeypower.setText(len+"%");
            keyPowerRespon = true;
        }
        //方舌偏移量的返回
        if (id == 12369){
            int len = data[1] & 0xff;
            LogCat.aaa("方舌偏移量" + "========================" + len);
            sb_fangshepianyiliang.setProgress(len);
            tv_fangshepianyiliang.setText(len+"%");
            fangshepianyiliangReson = true;
        }

        if (id==12326){
            MyProgressDialog.close();
            LogCat.aaa("方向选择的取出来的字节数长度" + datalength);
            // Same byte order as the 12323 reply: data[1] is the low array and data[0] the high
            // one.
            fangxiang_bits_low = MathUtils.byteToBits(data[1]);
            fangxiang_bits_high = MathUtils.byteToBits(data[0]);
            for (boolean data1 : fangxiang_bits_low) {
                LogCat.aaa("bbbbb=" + data1);
            }
            if (fangxiang_bits_low[0]) {
                SuoJuFangXiang = true;
                switch_suojufangxiang.setOn(true);
            } else {
                SuoJuFangXiang = false;
                switch_suojufangxiang.setOn(false);
            }

            if (fangxiang_bits_low[1]) {
                FangSheDangWei = true;
                switch_fangshedangwei.setOn(true);
            } else {
                FangSheDangWei = false;
                switch_fangshedangwei.setOn(false);
            }
            // Opens the two direction switches for user writes; nothing in this class clears it
            // again.
            bFangxiang = true;
        }


    }


    /**
     * Rebuilds the 12323 payload from the arrays of the last read, so high entries other than 0
     * and 3 go back unchanged. The high byte comes first: entry 0 is the infrared sensitivity, and
     * entry 3 is copied from the stored payload's first byte. Needs a prior 12323 read, because
     * the arrays and the stored payload are null until then.
     */
    public byte[] SplicerData() {
        byte[] bytes=new byte[2];
        advancedSetup_bits_high[0]=HongWaiSensitivity;
        advancedSetup_bits_high[3]=MathUtils.byteToBits(dataForWriteToBleDevice[0])[3];
        bytes[0]=MathUtils.bitsToByte(advancedSetup_bits_high);

        advancedSetup_bits_low[0] = TempPawState;
        advancedSetup_bits_low[1] = PengZhuangState;
        advancedSetup_bits_low[2] = DingShiState;
        advancedSetup_bits_low[3] = ButterHealthState;
        advancedSetup_bits_low[4] = FanSuoState;
        advancedSetup_bits_low[5] = ShangSuoModel;
        advancedSetup_bits_low[6] = ShangSuoModel;
        advancedSetup_bits_low[7] = HongWaiState;
        bytes[1]=MathUtils.bitsToByte(advancedSetup_bits_low);
        return bytes;
    }

    /**
     * Builds the 12326 payload. Low entries 0 and 1 come from the two direction switches, high
     * entries 4 to 7 are forced to true, false, true, false whatever was read, and all other
     * entries stay as last read. Needs a prior 12326 read.
     */
    public byte[] SplicerData_fangxiang() {
        byte[] bytes=new byte[2];
        fangxiang_bits_low[0] = SuoJuFangXiang;
        fangxiang_bits_low[1] = FangSheDangWei;
        fangxiang_bits_high[4]=true;
        fangxiang_bits_high[5]=false;
        fangxiang_bits_high[6]=true;
        fangxiang_bits_high[7]=false;
        bytes[0]=MathUtils.bitsToByte(fangxiang_bits_high);
        bytes[1]=MathUtils.bitsToByte(fangxiang_bits_low);
        return bytes;
    }


    /**
     * Reads attribute 12325 with no dialog; the reply only sets the key-force slider and label.
     */
    public void getkeyPowerNumber() {
        bleRead((short) 12325, 1, false);
    }
    /**
     * Reads attribute 12369 with no dialog; the reply only sets the offset slider and label.
     */
    public void getFangShePianYi() {
        bleRead((short) 12369, 1, false);
    }

    /**
     * Before unbinding, sends bytes 0 and 1 to attribute 8200 through the service's own bleWrite,
     * not this class's. Unregistering stops EventBus from delivering further replies to the
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bleService != null) {
            bleService.bleWrite(this, (short) 8200, new byte[]{0, 1});
        }
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advancedsetup;
    }
}
