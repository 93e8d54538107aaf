/*
 * Shows one enrolled credential record passed in the intent extras and lets the user rename it
 * through the server API or delete it. The int extra "type" sets the title and picks which BLE
 * command a delete sends: 3 sends 0x2005, 2 sends 0x2004 and 4 sends 0x200E. Deleting takes two
 * phases. The command is first written to the lock through the bound BleService. Only when an
 * encrypted 0x21 reply for that command arrives over EventBus does deleteFinger remove the record
 * on the server, or just close the screen when the "state" extra is "offline". Each reply with a
 * valid CRC and lead byte 0x21 or 0x23 also copies a fresh random code into
 * BleActivityServiceUtils.
 */
package net.zalnovel.xhlzn.activity;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;
import com.google.gson.Gson;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.EaseResultBean;
import net.zalnovel.xhlzn.bean.InputResult;
import net.zalnovel.xhlzn.bean.PwdListBean;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.Config;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.RC4;
import net.zalnovel.xhlzn.tools.TimeUtils;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FingerPrintEditActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Found with findViewById in initView rather than by ButterKnife, so it is null until initView
     * has run.
     */
    EditText et_name;
    @BindView(R.id.phone_delete_iv)
    ImageView phoneDeleteIv;
    @BindView(R.id.tv_addtime)
    TextView tvAddtime;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * Record being edited, read from the "data" extra; its id, password code and name feed both
     * the rename and the delete requests.
     */
    PwdListBean.Data data;
    /**
     * Credential kind from the "type" extra. Only 2, 3 and 4 change the title and the delete
     * label, and only these send a BLE delete command; any other value keeps the layout defaults
     * and the delete button sends nothing.
     */
    int type;
    /**
     * String "state" extra. "offline" hides the editing controls and makes deleteFinger finish
     * without calling the server; initView calls equals on it, so the extra must be present.
     */
    String state;

    /**
     * Created with the activity on the main thread; MyProgressDialog uses it to schedule the 5000
     * ms delete timeout.
     */
    private Handler mHandler = new Handler();
    /**
     * Set only while the service is connected, and null before binding completes and after a
     * disconnect.
     */
    private BleService bleService = null;
    public static  boolean Editopen;
    /**
     * Keeps bleService in step with the binding; the binder is cast to BleService.LocalBinder, so
     * the service must run in this process.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            bleService = ((BleService.LocalBinder) iBinder).getService();
        }

        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
        }
    };

    @Override
    public void initView() {
        ButterKnife.bind(this);
        Editopen=true;
        EventBus.getDefault().register(this);
        type = getIntent().getExtras().getInt("type");
        // The int extra "button_show" goes into a local that shadows the String field state;
        // this.state on the next line is the field.
        int state = getIntent().getExtras().getInt("button_show");
        this.state = getIntent().getExtras().getString("state");
        if (type==3){
            getTitleCenter().setText(getString(R.string.zhiwenbianji));
        }else if (type == 2){
            getTitleCenter().setText(getString(R.string.idkabianji));
            tvDelete.setText(getString(R.string.shanchuidka));
        } else if (type == 4){
            getTitleCenter().setText(getString(R.string.tv_face_edit));
            tvDelete.setText(getString(R.string.tv_face_delete));
            // For faces, a button_show of 1 hides the delete action.
            if (state ==1){
                tvDelete.setVisibility(View.GONE);
            }else tvDelete.setVisibility(View.VISIBLE);

        }
        getTitleRight().setText(getString(R.string.baocun));
        getTitleRight().setTextColor(getResources().getColor(R.color.zhuti_lan));
        getTitleRight().setVisibility(View.VISIBLE);
        et_name=findViewById(R.id.et_name);
        data = (PwdListBean.Data) getIntent().getSerializableExtra("data");
        // Shows the clear icon only while the field holds text. It is registered before the
        // setText below, so the prefilled name already sets the icon.
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogCat.aaa(s.toString()+start+before+count);
                if (et_name.getText().toString().equals("")){
                    phoneDeleteIv.setVisibility(View.INVISIBLE);
                }else phoneDeleteIv.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_name.setText(""+data.getPassword_poeple());
        // Puts the cursor after the prefilled name; a 4-character name gives selection 4.
        et_name.setSelection(data.getPassword_poeple().length());
        // add_time is passed to TimeUtils.getStrTime as text, and the label reads
        // "<tv_add_time>:<formatted time>".
        tvAddtime.setText(getString(R.string.tv_add_time)+":"+ TimeUtils.getStrTime(data.getAdd_time()+""));
        // 绑定蓝牙服务
        Intent gattServiceIntent = new Intent(this, BleService.class);
        bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
        // Offline records can only be deleted, so the save button, name field, clear icon and add
        // time are hidden.
        if (this.state.equals("offline")){
            getTitleRight().setVisibility(View.GONE);
            et_name.setVisibility(View.GONE);
            phoneDeleteIv.setVisibility(View.GONE);
            tvAddtime.setVisibility(View.GONE);
        }
    }public static boolean isZh(Context context) {
        String s = context.getResources().getConfiguration().locale.getLanguage();
        if (s.endsWith("")){
            return true;
        }else
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bleService != null) {
            short cmd = 0x2008;
            bleService.bleWrite(this, cmd, new byte[]{0x00, 0x01});
        }
        unbindService(mServiceConnection);
		EventBus.getDefault().unregister(this);
    }

    @Override
   public int getLayoutId() {
        return R.layout.activity_fingerprintedit;
    }

    @Override
    public void initListener() {
        super.initListener();
        getTitleBack().setOnClickListener(this);
        getTitleRight().setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
                EventBus.getDefault().post(new TagEvent(TagAction.ID_FINGERPRINT_LIST_CHANGE));
                backMyActivity();
                break;
            case R.id.title_right:
                if (et_name.getText().toString().equals("")){
                    showErrorDialog(getString(R.string.tv_name_des));
                }else {
                    EditFringerPrintName(et_name.getText().toString());
                }
                break;
        }
    }
    /**
     * Sends the record id, Config.OnlyCodesStr, the type as text, the unchanged password code and
     * the new name to AddAndEditPsw on an IO thread, and handles the result on the main thread.
     * Only err == 0 posts the list-change event and closes the screen. Any other err, or a failed
     * request, just closes the progress dialog and leaves the screen open without a message.
     */
    public void EditFringerPrintName(String password_poeple){
        MyProgressDialog.show(this,getString(R.string.tv_in_load));
        MainApplication.api.AddAndEditPsw(MainApplication.mParame.AddAndEditPsw(data.getId()+"", Config.OnlyCodesStr,type+"",
                data.getPassword_code(), password_poeple))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<InputResult>() {
            @Override
            public void call(InputResult BaseResult) {
                MyProgressDialog.close();
                LogCat.aaa("sendCode::" + new Gson().toJson(BaseResult));
                if (BaseResult.getErr()==0){
                    EventBus.getDefault().post(new TagEvent(TagAction.ID_FINGERPRINT_LIST_CHANGE));
                    finish();
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                MyProgressDialog.close();
            }
        });
    }
    @OnClick(R.id.phone_delete_iv)
    public void onViewClicked() {
        if (!et_name.getText().toString().equals("")){
            et_name.setText("");
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
    @OnClick(R.id.tv_delete)
    public void onViewClickedDelete() {
        new AlertView(getString(R.string.tishi), getString(R.string.ninquedingyaoshanchuma), null, null
                , new String[]{getString(R.string.queding),getString(R.string.quxiao)}
                , this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                int temp = Integer.parseInt(data.getPassword_code());
                if (position == 0){
                    if (type==3){
                        // Each type sends its own delete command with an empty payload, so the
                        // service connection must already be complete. The progress dialog's 5000
                        // ms runnable closes it and shows the shanchuchaoshi alert, while a
                        // matching 0x21 reply closes it sooner in onWriteOK.
                        short cmd = 0x2005;
                        byte[] args = new byte[]{};
                        bleService.bleWrite(FingerPrintEditActivity.this, cmd, args);

                        MyProgressDialog.show(FingerPrintEditActivity.this, mHandler, getString(R.string.zhengzaishanchu),
                                5000, new Runnable() {
                                    public void run() {
                                        MyProgressDialog.close();
                                        Common.showAlertDialog(FingerPrintEditActivity.this,getString(R.string.shanchuchaoshi));
                                    }
                                });
                    }else if (type == 2){
                        short cmd = 0x2004;
                        byte[] args = new byte[]{};
                        bleService.bleWrite(FingerPrintEditActivity.this, cmd, args);
                        MyProgressDialog.show(FingerPrintEditActivity.this, mHandler, getString(R.string.zhengzaishanchu),
                                5000, new Runnable() {
                                    public void run() {
                                        MyProgressDialog.close();
                                        Common.showAlertDialog(FingerPrintEditActivity.this,getString(R.string.shanchuchaoshi));
                                    }
                                });
                    }else if (type == 4){
                        short cmd = 0x200E;
                        byte[] args = new byte[]{};
                        bleService.bleWrite(FingerPrintEditActivity.this, cmd, args);
                        MyProgressDialog.show(FingerPrintEditActivity.this, mHandler, getString(R.string.zhengzaishanchu),
                                5000, new Runnable() {
                                    public void run() {
                                        MyProgressDialog.close();
                                        Common.showAlertDialog(FingerPrintEditActivity.this,getString(R.string.shanchuchaoshi));
                                    }
                                });
                    }
                }
            }
        }).show();
    }
    /**
     * Second phase of a delete, reached from onWriteOK once the lock confirms. Offline records
     * just finish. Otherwise DeletePsw is called with the record id: on err == 0 the success
     * alert's button sets RESULT_OK and finishes, a non-zero err only closes the progress dialog,
     * and a failed request shows the no-network toast.
     */
    public void deleteFinger (){
        if (state.equals("offline")){
            finish();
        }else {
            MyProgressDialog.show(this,getString(R.string.tv_in_load));
            MainApplication.api.DeletePsw(MainApplication.mParame.DeletePsw(data.getId()+""))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<EaseResultBean>() {
                        @Override
                        public void call(EaseResultBean BaseResult) {
                            MyProgressDialog.close();
                            LogCat.aaa("sendCode::" + new Gson().toJson(BaseResult));
                            if (BaseResult.getErr() == 0){
                                new AlertView(getString(R.string.tishi1), getString(R.string.shanchuchenggong), getString(R.string.queding), null, null,
                                        FingerPrintEditActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object o, int position) {
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                }).setCancelable(true).show();
                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            MyProgressDialog.close();
                            toast(getString(R.string.meiyouwangluoqingchongshi));
                        }
                    });
        }

    }

    /**
     * Finishes on a disconnect event only while the service connection is live; with bleService
     * null the event is ignored.
     */
    private void onBleDisconnected() {
        if (bleService == null) {
            return;
        }
        finish();
    }
    /**
     * 收到设备数据事件
     */
    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] value) {
        byte[] rc4Data = RC4.decode(value, RC4.key);
        if (rc4Data == null || rc4Data.length < 3) return;
        CRC16.CRC16_STRUCT crc16 = CRC16.getCrc(rc4Data, rc4Data.length - 2);
        if (crc16.high == rc4Data[rc4Data.length - 1]
                && crc16.low == rc4Data[rc4Data.length - 2]
                ) {
            switch (rc4Data[0]) {
                case (byte) 0x21:
                    onWriteOK(rc4Data);
                    break;
                case (byte) 0x23:
                    onWriteErr(rc4Data);
                    break;
                default:
            }
        } else{
            LogCat.aaa(""+MathUtils.bytesToHexString(rc4Data," "));
        }
    }
    private void onWriteOK(byte[] rc4Data) {
        // 记录设备每次返回的随机码
        for (int i = 0; i < 6; i++) {
            // Bytes 5 to 10 of the reply are stored as the shared six-byte random code in
            // BleActivityServiceUtils.randCode.
            BleActivityServiceUtils.randCode[i] = rc4Data[i + 5];
        }
        // Bytes 1 and 2 carry the echoed command big-endian; for example 0x20 and 0x05 give (0x20
        // << 8) + 0x05 = 0x2005.
        int cmd = ((rc4Data[1] & 0xFF) << 8) + (rc4Data[2] & 0xFF);
        // All three delete commands close the progress dialog and go on to deleteFinger; any other
        // confirmed command is ignored here.
        if (cmd == 0x2005) {
            MyProgressDialog.close();
            deleteFinger();
        } else if (cmd == 0x2004) {
            MyProgressDialog.close();
            deleteFinger();
        }else if (cmd ==0x200E) {
            MyProgressDialog.close();
           deleteFinger();
        }
    }

    /**
     * Copies the random code and decodes the command the same way as onWriteOK, and reads byte 12
     * as an error index. Only for 0x2005 does it close the progress dialog and map index 0 to 4 to
     * a message. Index 0 goes through showErrorDialog and the others through
     * Common.showAlertDialog; other indices show nothing.
     */
    private void onWriteErr(byte[] rc4Data) {
        // 记录设备每次返回的随机码
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = rc4Data[i + 5];
        }
        int cmd = ((rc4Data[1] & 0xFF) << 8) + (rc4Data[2] & 0xFF);
        int machine = rc4Data[11] & 0xFF;
        int errorIndex = rc4Data[12] & 0xFF;
        if (cmd == 0x2005) {
            MyProgressDialog.close();
            if (errorIndex == 0x00)
                showErrorDialog(getResources().getString(R.string.mimabuzhengqueqingchognxinshezhi));
            else if (errorIndex == 0x01)
                Common.showAlertDialog(this, getResources().getString(R.string.chaochumiyaoguidingcishu));
            else if (errorIndex == 0x02)
                Common.showAlertDialog(this, getResources().getString(R.string.crcxiaoyancuowu));
            else if (errorIndex == 0x03)
                Common.showAlertDialog(this, getResources().getString(R.string.zhilinggeshibudui));
            else if (errorIndex == 0x04)
                Common.showAlertDialog(this, getResources().getString(R.string.caozuoshibai));
        }
    }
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
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode ==KeyEvent.KEYCODE_BACK){
            EventBus.getDefault().post(new TagEvent(TagAction.ID_FINGERPRINT_LIST_CHANGE));
            backMyActivity();
        }
        return super.onKeyDown(keyCode, event);
    }
}
