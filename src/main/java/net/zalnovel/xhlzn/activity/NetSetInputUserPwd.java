/*
 * Runs the Wi-Fi setup screen for a Bluetooth lock. It prefills the SSID and, on submit, makes two
 * HTTP calls: a login that yields a token, then a user_key request. It then writes one
 * RC4-encrypted BLE frame that carries the SSID, password and user_key. The lock reports progress
 * as characteristic events delivered through EventBus, and a success report carries a 20-byte UUID
 * that two more HTTP calls bind, each step reopening or closing the static PasswordDialogNetSet
 * dialog. Lock replies tagged 32, 33 or 34 refresh the shared BleActivityServiceUtils.randCode,
 * which bleWrite hashes into every outgoing frame. A separate static configWiFi builds a
 * length-and-type-tagged packet with its own header and checksum.
 */
package net.zalnovel.xhlzn.activity;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;

import net.zalnovel.xhlzn.Contants;
import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bean.MaoYanLoginBean;
import net.zalnovel.xhlzn.bean.MaoYanUserKeyBean;
import net.zalnovel.xhlzn.bleutils.BleService;
import net.zalnovel.xhlzn.bleutils.BleServiceUtils;
import net.zalnovel.xhlzn.bleutils.BleState;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.doorbell.Utils;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.Config;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MD5;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.tools.RC4;
import net.zalnovel.xhlzn.view.PasswordDialogNetSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 发指令配置
 */

public class NetSetInputUserPwd extends BaseActivity {

    /**
     * Filled in initView with the SSID of the current connection, with quotes removed, and read
     * again when the BLE payload is built after both HTTP calls succeed.
     */
    @BindView(R.id.wifiCount)
    EditText wifiCount;
    @BindView(R.id.wifiPwd)
    EditText wifiPwd;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.title_center)
    TextView titleCenter;
    /**
     * Set by mServiceConnection once bindService completes and cleared on disconnect; bleWrite and
     * onBleDisconnected both check it for null before using it.
     */
    private BleService bleService = null;
    /**
     * Set by submitClick and cleared on the first success report, so a repeated success report in
     * the same attempt does not start a second binding.
     */
    boolean success_is_submit = false;

    // 配置类型
    public static final byte CMD_CONFIG_WIFI_V2 = 2;

    //WIFI加密方式
    public static final byte SEC_TYPE_NONE = 0x0;
    public static final byte SEC_TYPE_WEP = 0x1;
    public static final byte SEC_TYPE_WPA = 0x2;
    /**
     * The only encryption value configWiFi writes when a password is present; it writes
     * SEC_TYPE_NONE when there is none.
     */
    public static final byte SEC_TYPE_WPA2 = 0x4;

    /**
     * Type tags that follow the length byte of each field in configWiFi, in the order SSID,
     * password, encryption, user key.
     */
    private static final byte TYPE_SSID = 1;
    private static final byte TYPE_PASSWORD = 2;
    private static final byte TYPE_ENCRYPTION = 3;
    private static final byte TYPE_USER_KEY = 4;

    /**
     * Created and started in initView and stopped in onPause; nothing here restarts it, so the
     * prompt plays once per screen creation.
     */
    MediaPlayer mMediaPlayer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_set_input_user_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Passed to PasswordDialogNetSet.show so the 30-second timeout Runnables run on the main
     * thread.
     */
    private final Handler mHandler = new Handler();


    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleCenter.setText(getString(R.string.tv_peiwangshezhi));
        LogCat.aaa("有没有执行到这个地方");
        // The binding is asynchronous, so bleService stays null until onServiceConnected runs;
        // bleWrite returns without sending if that has not happened yet.
        bindService(new Intent(this, BleService.class), mServiceConnection, BIND_AUTO_CREATE);

        // The guard avoids registering twice, which EventBus rejects, when initView runs again for
        // the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // 锁的配网包中WiFi密码只占32字节
        wifiPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitClick();
            }
        });


        // getConnectWifiSSID returns an empty string on any exception, so the field then starts
        // empty rather than failing.
        wifiCount.setText(getConnectWifiSSID() + "");

        //播放配网提示语音
        mMediaPlayer = MediaPlayer.create(this, R.raw.peiwangtishi);
        mMediaPlayer.start();

        // 获取当前用户是使用手机号登录还是使用邮箱登录
        MyShared shared = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        // A stored phone number takes priority over the email. The chosen account name is only
        // written into the trace log.
        String phoneStr = shared.getStr("phone");
        String current_user_name = TextUtils.isEmpty(phoneStr) ? shared.getStr("email") : phoneStr;
        mLogString.append("登录账号：" + current_user_name);

    }


    /**
     * 提交按钮
     */
    public void submitClick() {
        // Both fields must be non-empty, so a network without a password cannot be submitted from
        // this screen.
        if (isEmpty(wifiCount) || isEmpty(wifiPwd)) {
            showErrorDialog(getString(R.string.tv_wifimimabunengweikong));
        } else {

            mLogString.append("点击确认，开始配网......" + "wifi名称=" + wifiCount + "; wifi密码=" + wifiPwd);
            mLogString.append(System.lineSeparator());

            // Armed before the HTTP chain starts so that the later success report from the lock is
            // acted on.
            success_is_submit = true;

            // 获取猫眼token
            getMaoYanToken();

        }
    }

    /**
     * EventBus 事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        // Runs on the main thread, so the handlers below may touch views and dialogs directly.
        // Actions other than the two handled here are ignored.
        switch (event.getAction()) {
            case APP_BACKGROUND:
                finish();
                break;
            case BLE_CHARACTERISTIC_CHANGED:
                // The payload keys "device" and "value" must match whatever posts
                // BLE_CHARACTERISTIC_CHANGED.
                BluetoothDevice device = (BluetoothDevice) event.get("device");
                byte[] datas = event.getBytes("value");
                onBleCharacteristicChanged(device, datas);
                break;
            default:
                break;
        }
    }
    /**
     * ble 断开
     */
    private void onBleDisconnected() {
        // Finishes the screen only while the BLE service is bound.
        if (null == bleService)
            return;
        finish();
    }

    private void onBleCharacteristicChanged(BluetoothDevice device, byte[] values) {
        // Replies are decrypted with the same RC4 key that bleWrite uses to encrypt. At least 3
        // bytes are needed: a tag byte plus the two CRC bytes.
        byte[] writeBytes = RC4.decode(values, RC4.key);
        if (writeBytes != null && writeBytes.length >= 3) {
            CRC16.CRC16_STRUCT crc16 = CRC16.getCrc(writeBytes, writeBytes.length - 2);
            // The CRC covers every byte except the last two, with the low byte stored before the
            // high byte, matching how bleWrite closes its frames. A mismatching packet is logged
            // as hex and dropped.
            if (crc16.high == writeBytes[writeBytes.length - 1] && crc16.low == writeBytes[writeBytes.length - 2]) {
            } else {
                LogCat.aaa("NetSetInputUserPwd数据包校验失败：" + MathUtils.bytesToHexString(writeBytes, " "));
                return;

            }
            // The first byte picks the handler: 32, 33 and 34 go to onReadOK, onWriteOK and
            // onReadErr, and 54 is a report the lock sends by itself. Any other tag is ignored.
            if (writeBytes[0] == 32) {
                onReadOK(writeBytes);
            } else if (writeBytes[0] == 33) {
                onWriteOK(writeBytes);
            } else if (writeBytes[0] == 34) {
                onReadErr(writeBytes);
            } else if (writeBytes[0] == 54) {
                LogCat.aaa("主动上报信息" + MathUtils.bytesToHexString(writeBytes));
                sendWifiMsgResult(writeBytes);
            }
        }
    }


    private void onReadErr(byte[] data) {
        /**
         * 读指令失败回滚
         */
        LogCat.aaa("读指令失败导致弹框取消");
        PasswordDialogNetSet.close();
        // Bytes 5 to 10 carry the lock's next random code, which must be stored before the next
        // bleWrite hashes it into its frame.
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = data[i + 5];
        }
        // The command address is read big-endian from bytes 1 and 2; for example 0x30 then 0x27
        // gives 0x3027, which is 12327. errCode is read from bytes 11 and 12 the same way.
        int addrCMD = (data[1] << 8) & 0xff00;
        addrCMD += data[2] & 0xff;
        int errCode = (data[11] << 8) & 0xff00;
        errCode += data[12] & 0xff;
        showErrorDialog(getString(R.string.tv_duzhilingshibai));
    }

    private void onWriteOK(byte[] data) {
        // As in the other reply handlers, bytes 5 to 10 replace the stored random code.
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = data[i + 5];
        }
        int addrCMD = (data[1] << 8) & 0xff00;
        addrCMD += data[2] & 0xff;
    }

    private void onReadOK(byte[] data) {
        int addrCMD = (data[1] << 8) & 0xff00;
        addrCMD += data[2] & 0xff;
        for (int i = 0; i < 6; i++) {
            BleActivityServiceUtils.randCode[i] = data[i + 5];
        }
        // The payload length is the unsigned byte 11, and the payload starts at byte 12. The
        // packet must hold at least 12 + lenCMD bytes, or the copy throws
        // ArrayIndexOutOfBoundsException.
        int lenCMD = data[11] & 0x00ff;
        byte[] dataCMD = new byte[lenCMD];
        for (int i = 0; i < lenCMD; i++) {
            dataCMD[i] = data[i + 12];
        }
    }

    /**
     * Handles lock reports whose byte 1 is 0x02; byte 4 is the status. Status 1 logs the progress
     * value in byte 5, status 2 is a failure with its reason in byte 5, and status 3 is success
     * with the UUID in bytes 5 to 24.
     */
    public void sendWifiMsgResult(byte[] data) {
        // If an earlier step closed the dialog, the first report reopens it with a fresh 30-second
        // timeout. The timeout closes it, shows a toast and logs.
        if (!PasswordDialogNetSet.isShow()) {
            PasswordDialogNetSet.show(NetSetInputUserPwd.this, mHandler, getString(R.string.tv_zhengzaipeiwangwutuichu), 30000, new Runnable() {
                public void run() {
                    PasswordDialogNetSet.close();
                    toast(getString(R.string.caozuochaoshi));
                    mLogString.append("配网超时。。。");
                    uploadLog();
                }
            });
        }

        if (data[1] == 0x02) {
            byte[] wifiMsg = null;
            // Progress reports only add to the logs; the open dialog is left as it is.
            if (data[4] == (byte) 0x01) {
                // 开始配网中
                wifiMsg = new byte[]{data[5]};

                LogCat.aaa(" 正在配网中...收到锁体回复进度值为===" + MathUtils.bytesToHexString(wifiMsg));

                mLogString.append(" 正在配网中...收到锁体回复进度值为===" + MathUtils.bytesToHexString(wifiMsg));
                mLogString.append(System.lineSeparator());


            } else if (data[4] == (byte) 0x02) {
                // 配置失败
                if (data[5] == 0x00) {
                    // Byte 5 equal to 0 is logged as a configuration failure and 1 as a hardware
                    // error. Any other value still falls through to the common failure handling
                    // below.
                    LogCat.aaa("配置失败...收到锁体回复!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");

                    mLogString.append("配置失败...收到锁体回复!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
                    mLogString.append(System.lineSeparator());

                } else if (data[5] == 0x01) {
                    LogCat.aaa("硬件错误...收到锁体回复!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");

                    mLogString.append("硬件错误...收到锁体回复!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
                    mLogString.append(System.lineSeparator());

                }
                LogCat.aaa("320行导致弹框取消");
                PasswordDialogNetSet.close();
                //配网失败提示用户重新发送
                showErrorDialog(getString(R.string.tv_peiwangshibaichongshi));
                mLogString.append("配网失败，请重试");
                mLogString.append(System.lineSeparator());
                uploadLog();

            } else if (data[4] == 0x03) {
                // The flag is cleared before the bind call, so only the first success report per
                // submission leads to bindUUIDToMaoyan.
                if (success_is_submit) {
                    success_is_submit = false;
                    // 将收到登录回传的值
                    LogCat.aaa(" 配网成功...收到锁体回复");
                    // Copies bytes 5 to 24, so a success report must be at least 25 bytes long.
                    // The bytes become a String in the platform default charset.
                    byte[] nickByte = new byte[20];
                    for (int j = 0; j < nickByte.length; j++) {
                        nickByte[j] = data[5 + j];
                    }
                    String nickName = new String(nickByte);
                    mLogString.append(" 配网成功...收到锁体回复，返回的uuid为：");
                    mLogString.append(nickName);
                    mLogString.append(System.lineSeparator());
                    // sn=UUID，role_type角色，type_code设备大类
                    bindUUIDToMaoyan(nickName, "1", "MY0001");
                }
            }
        }
    }

    /**
     * 绑定UUID到猫眼服务
     */
    public void bindUUIDToMaoyan(String sn_id, String role_type, String type_code) {
        // Swaps the progress dialog for a binding message while the two bind calls run.
        PasswordDialogNetSet.show(NetSetInputUserPwd.this, getString(R.string.tv_zhengzaibangding));
        mLogString.append("调用绑定UUID接口other_dev/bind_update。传参：sn=" + sn_id + ";role_type=1;type_code=MY0001");
        mLogString.append(System.lineSeparator());

        // The network call runs on the io scheduler and its callbacks run on the main thread, so
        // the dialog and toast calls in them are allowed.
        MainApplication.api.bind_UUID_To_Maoyan(MainApplication.mParame.bind_other_dev(sn_id, role_type, type_code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LogCat.aaa("绑定UUID到猫眼的详情::" + mJson.toJson(response));
                    mLogString.append("接口other_dev/bind_update返回的数据：" + mJson.toJson(response));
                    mLogString.append(System.lineSeparator());

                    // 如果猫眼返回值成功开始绑定到门铃
                    try {
                        // The response is serialized with mJson and parsed again as a JSONObject.
                        // A missing "err" key throws JSONException and ends in the same toast and
                        // log as a parse failure.
                        JSONObject jsonObject = new JSONObject(mJson.toJson(response));
                        // Only err 0 moves on, passing Config.OnlyCodesStr as sn and the UUID
                        // reported by the lock as door_bell_sn.
                        if (jsonObject.getInt("err") == 0) {
                            //sn=门铃识别码   door_bell_sn= 返回的uuid
                            bindUUIDToDoorBell(Config.OnlyCodesStr, sn_id);
                        } else {
                            PasswordDialogNetSet.close();
                            toast(getString(R.string.meiyouwangluoqingchongshi));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        PasswordDialogNetSet.close();
                        toast(getString(R.string.meiyouwangluoqingchongshi));
                        mLogString.append("解析绑定UUID到猫眼返回的数据失败：" + e.getMessage());
                        mLogString.append(System.lineSeparator());
                        uploadLog();


                    }
                }, e -> {
                    LogCat.aaa("382行" + e.getMessage() + e.toString());
                    PasswordDialogNetSet.close();
                    mLogString.append("调用接口other_dev/bind_update失败：" + e.getMessage());
                    mLogString.append(System.lineSeparator());
                    uploadLog();

                });
    }

    /**
     * 绑定门铃      sn=门铃识别码   door_bell_sn=返回的uuid
     */
    public void bindUUIDToDoorBell(String sn, String door_bell_sn) {
        LogCat.aaa("绑定门铃的2个参数::" + sn + "        " + door_bell_sn);

        mLogString.append("调用绑定uuid到门铃服务器的接口dev/bing_door_bell。传参：sn=" + sn + ";door_bell_sn=" + door_bell_sn);
        mLogString.append(System.lineSeparator());

        // Both outcomes close the dialog first. Only err 0 shows the success dialog, and
        // showErrorDialogAndFinsh then ends the screen.
        MainApplication.api.bind_To_Door_Bell(MainApplication.mParame.bindDoorBell(sn, door_bell_sn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LogCat.aaa("405行导致弹框取消");
                    PasswordDialogNetSet.close();
                    LogCat.aaa("绑定门铃到猫眼的详情::" + mJson.toJson(response));
                    mLogString.append("接口dev/bing_door_bell返回的数据::" + mJson.toJson(response));
                    mLogString.append(System.lineSeparator());
                    if (response.getErr() == 0) {
                        LogCat.aaa("配网成功并绑定成功");
                        mLogString.append("配网成功并绑定成功");
                        mLogString.append(System.lineSeparator());
                        uploadLog();

                        showErrorDialogAndFinsh(getString(R.string.tv_wangluopeizhichenggong));
                    } else {
                        toast(getString(R.string.meiyouwangluoqingchongshi));
                        LogCat.aaa("绑定门铃:返回的错误信息是" + response.getErr());
                        mLogString.append("绑定门铃:返回的错误信息是" + response.getErr());
                        mLogString.append(System.lineSeparator());
                        uploadLog();
                    }
                }, e -> {
                    LogCat.aaa("绑定门铃:返回的错误信息是" + e.getMessage() + e.toString());
                    toast(getString(R.string.meiyouwangluoqingchongshi));
                    LogCat.aaa("431行导致弹框取消" + e.getMessage() + e.toString());
                    PasswordDialogNetSet.close();
                    mLogString.append("调用接口dev/bing_door_bell失败：" + e.getMessage());
                    mLogString.append(System.lineSeparator());
                    uploadLog();

                });
    }


    /**
     * 配网包
     */
    public static byte[] configWiFi(String ssid, String pwd, String user_key) {
        // An empty or null SSID throws. A null or empty password or user_key is allowed and
        // treated as zero bytes.
        if (TextUtils.isEmpty(ssid)) {
            throw new RuntimeException("WiFi名称不允许为空");
        }


        byte[] ssidContent = ssid.getBytes(StandardCharsets.UTF_8);
        // Strings are encoded as UTF-8, so a non-ASCII character takes several bytes in the
        // packet.
        byte[] pwdContent = TextUtils.isEmpty(pwd) ? new byte[0] : pwd.getBytes(StandardCharsets.UTF_8);

        // 增加userKey
        byte[] userKeyContent = TextUtils.isEmpty(user_key) ? new byte[0] : user_key.getBytes(StandardCharsets.UTF_8);


        // Each field is a length byte, a type byte, then the payload. Encryption is always 3
        // bytes, and the user key field is left out when it is empty. Example: SSID "ab" and
        // password "1234" with no key give (2+2)+(4+2)+3 = 13.
        int length =
                (ssidContent.length + 2) + (pwdContent.length + 2) +
                        3 + (userKeyContent.length > 0 ? userKeyContent.length + 2 : 0);
        byte[] content = new byte[length];

        // ssid
        content[0] = (byte) (ssidContent.length + 1);
        // The length byte counts the type byte plus the payload, so "ab" is stored as 3. A payload
        // over 254 bytes wraps in the byte cast.
        content[1] = TYPE_SSID;
        System.arraycopy(ssidContent, 0, content, 2, ssidContent.length);

        // pwd
        int contentPos = ssidContent.length + 2;
        // contentPos moves past each field in turn. For the example, the password starts at 4, the
        // encryption field at 10, and the user key would start at 13.
        content[contentPos] = (byte) (pwdContent.length + 1);
        content[contentPos + 1] = TYPE_PASSWORD;
        System.arraycopy(pwdContent, 0, content, contentPos + 2, pwdContent.length);

        // encryption
        contentPos += pwdContent.length + 2;
        // The encryption field is fixed: length 2, the type byte, and one value byte.
        content[contentPos] = 0x02;
        content[contentPos + 1] = TYPE_ENCRYPTION;
        content[contentPos + 2] = TextUtils.isEmpty(pwd) ? SEC_TYPE_NONE : SEC_TYPE_WPA2;

        //user_key
        contentPos += 3;
        // Skipped when the key is empty, which matches the length computed above with no slot for
        // it.
        if (!TextUtils.isEmpty(user_key)) {
            content[contentPos] = (byte) (userKeyContent.length + 1);
            content[contentPos + 1] = TYPE_USER_KEY;
            System.arraycopy(userKeyContent, 0, content, contentPos + 2, userKeyContent.length);
        }


        // Ten extra bytes: a 6-byte header and a 4-byte trailer. The 13-byte example content gives
        // a 23-byte message, with content in bytes 6 to 18.
        byte[] msg = new byte[content.length + 10];
        addHead(msg, CMD_CONFIG_WIFI_V2);
        System.arraycopy(content, 0, msg, 6, content.length);
        addEnd(msg);
        return msg;
    }

    /**
     * 消息头
     */
    private static void addHead(byte[] msg, byte cmd) {
        // Arrays shorter than 10 bytes are left untouched. The header is 0xAB 0xCD, 0x01, a 16-bit
        // length in bytes 3 (low) and 4 (high), and the command in byte 5.
        if (msg != null && msg.length >= 10) {
            msg[0] = (byte) 0xAB;
            msg[1] = (byte) 0xCD;
            // The length excludes 7 bytes; for a 23-byte message it is 16, so byte 3 is 16 and
            // byte 4 is 0.
            int len = msg.length - 7;
            msg[2] = 0x01;
            msg[3] = (byte) (len % 256);
            msg[4] = (byte) (len / 256);
            msg[5] = cmd;
        }
    }

    /**
     * 每个包结尾带校验
     */
    private static void addEnd(byte[] msg) {
        // Arrays shorter than 10 bytes are left untouched, as in addHead, so the two must be
        // applied to the same buffer.
        if (msg != null && msg.length >= 10) {
            int length = msg.length;
            int sum = 0;
            // Adds unsigned bytes from index 2 through length-5: everything after the two magic
            // bytes and before the trailer. For a 23-byte message that is indexes 2 to 18.
            for (int i = 2; i < length - 4; i++) {
                sum += (msg[i] & 0xFF);
            }
            // The sum is stored low byte first. The high byte is cast to a byte, so only sums
            // below 65536 keep their full value.
            msg[length - 4] = (byte) (sum % 256);
            msg[length - 3] = (byte) (sum / 256);
            // The message always ends with 0x0A 0x0D after the checksum.
            msg[length - 2] = (byte) 0x0A;
            msg[length - 1] = (byte) 0x0D;
        }
    }


    /**
     * 发送到ble的WIFI名称、密码
     */
    public byte[] getToBleLockWifiMsg(String wifi_ssid, String wifi_auth, String wifi_user_key) {

        LogCat.aaa("getToBleLockWifiMsg()第一行");
        // A null argument throws NullPointerException at getBytes. The user key is encoded with
        // the platform default charset, while SSID and password use UTF-8.
        byte[] bytes_wifi_ssid = wifi_ssid.getBytes(StandardCharsets.UTF_8);
        byte[] bytes_wifi_auth = wifi_auth.getBytes(StandardCharsets.UTF_8);
        byte[] bytes_wifi_user_key = wifi_user_key.getBytes();
        // Fixed 84-byte layout: byte 0 is 0x04, byte 1 the user key length, SSID in 2 to 33,
        // password in 34 to 65, user key in 66 to 81, byte 82 the password length and byte 83 the
        // SSID length.
        int length = 84; //0  +1   （1-32） +32+33（33-65）           +66 （66-81） +82  +83
        byte[] return_byte = new byte[length];
        return_byte[0] = 0x04;
        // The key length in bytes is written before the swapped data, and unused bytes in each
        // slot stay zero.
        return_byte[1] = (byte) bytes_wifi_user_key.length;

        // Swaps each pair of adjacent bytes. An odd last byte moves one slot further, leaving a
        // zero in front of it. Example: "abc" becomes 'b', 'a', 0, 'c' in bytes 2 to 5.
        for (int i = 0; i < bytes_wifi_ssid.length; i++) {
            if (i % 2 == 0) {
                if (i + 1 == bytes_wifi_ssid.length) {
                    return_byte[i + 2 + 1] = bytes_wifi_ssid[i];
                } else {
                    return_byte[i + 2] = bytes_wifi_ssid[i + 1];
                }
            } else {
                return_byte[i + 2] = bytes_wifi_ssid[i - 1];
            }
        }
        // Same pair swap with a base offset of 34, so a password of up to 32 bytes stays within
        // its slot.
        for (int i = 0; i < bytes_wifi_auth.length; i++) {
            if (i % 2 == 0) {
                if (i + 1 == bytes_wifi_auth.length) {
                    return_byte[i + 32 + 2 + 1] = bytes_wifi_auth[i];
                } else {
                    return_byte[i + 32 + 2] = bytes_wifi_auth[i + 1];
                }
            } else {
                return_byte[i + 32 + 2] = bytes_wifi_auth[i - 1];
            }
        }

        LogCat.aaa("481行bytes_wifi_user_key.length" + bytes_wifi_user_key.length);


        // Same pair swap with a base offset of 66, leaving 16 bytes before the two trailing length
        // bytes.
        for (int i = 0; i < bytes_wifi_user_key.length; i++) {
            if (i % 2 == 0) {
                if (i + 1 == bytes_wifi_user_key.length) {
                    return_byte[i + 64 + 2 + 1] = bytes_wifi_user_key[i];
                    LogCat.aaa("加进去的i==" + i + "内容=" + bytes_wifi_user_key[i]);
                } else {
                    return_byte[i + 64 + 2] = bytes_wifi_user_key[i + 1];
                    LogCat.aaa("加进去的i==" + i + "内容=" + bytes_wifi_user_key[i + 1]);
                }
            } else {
                return_byte[i + 64 + 2] = bytes_wifi_user_key[i - 1];
                LogCat.aaa("加进去的i==" + i + "内容=" + bytes_wifi_user_key[i - 1]);
            }
        }
        LogCat.aaa("492行");
        // The lengths are raw byte counts before swapping or padding; "abc" gives 3, not 4.
        return_byte[length - 2] = (byte) bytes_wifi_auth.length;
        return_byte[length - 1] = (byte) bytes_wifi_ssid.length;

        LogCat.aaa("return_byte" + return_byte);
        return return_byte;
    }


    /**
     * 获取当前Wifi名称
     */
    private String getConnectWifiSSID() {
        // Any exception, such as a null service or connection info, ends in the catch and returns
        // an empty string.
        try {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            String connectSSID = wifiInfo.getSSID();
            // The platform wraps the SSID in double quotes, and this strips every quote character.
            return connectSSID.replace("\"", "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 连接服务
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            // The cast only works when the service returns its LocalBinder in the same process.
            bleService = ((BleService.LocalBinder) iBinder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Runs when the service connection is lost; the alert then finishes this screen.
            bleService = null;
            Common.showAlertDialogAndFinish(NetSetInputUserPwd.this, getString(R.string.lanyafuwubukeyong));
        }
    };

    /**
     * Field initializers run at construction, so the trace buffer exists before initView appends
     * to it even though it is declared down here.
     */
    private StringBuilder mLogString = new StringBuilder();

    private void uploadLog() {
    }


    /**
     * Starts the HTTP chain. It opens a progress dialog with a 30-second timeout, logs in with the
     * stored user id, saves the returned token and passes it to getDoorViewerUserKey. On error it
     * closes the dialog and logs, without a toast.
     */
    private void getMaoYanToken() {
        // 展示loading弹框
        PasswordDialogNetSet.show(NetSetInputUserPwd.this, mHandler, getString(R.string.tv_zhengzaipeiwangwutuichu), 30000, new Runnable() {
            public void run() {
                // 关闭弹框
                LogCat.aaa("525行导致弹框取消");

                PasswordDialogNetSet.close();
                toast(getString(R.string.caozuochaoshi));
                mLogString.append("配网超时。。。");
                mLogString.append(System.lineSeparator());
                uploadLog();

            }
        });


        // 猫眼登录参数
        MyShared shared = new MyShared("LOGINABOUT_SHARED_NAME", this);
        // The same shared preference file that initView reads, keyed by "id".
        String userID = shared.getStr("id");

        HashMap<String, String> param = new HashMap<>();
        param.put("apikey", Contants.APIKEY);
        param.put("user_id", userID);
        // The timestamp is in Unix seconds; for example 1234567890123 ms becomes "1234567890".
        param.put("time", (System.currentTimeMillis() / 1000) + "");
        // The signature comes from Utils.encryptToSHA on this context, and the trace log computes
        // it a second time.
        param.put("sign", Utils.encryptToSHA(NetSetInputUserPwd.this));

        mLogString.append("调用猫眼登陆的接口：user/outside/app/login。传参：apikey=" + Contants.APIKEY + ";user_id=" + userID + ";time=" + ((System.currentTimeMillis()) / 1000) + ";sign=" + Utils.encryptToSHA(NetSetInputUserPwd.this));
        mLogString.append(System.lineSeparator());


        MainApplication.api_door
                .getDeviceList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response's toString() is parsed into MaoYanLoginBean, and the token is
                    // also saved under "mao_yao_token" for later use.
                    MaoYanLoginBean bean = mJson.fromJson(response.toString(), MaoYanLoginBean.class);
                    shared.put("mao_yao_token", bean.token);
                    LogCat.aaa("后端获取token====" + bean.token);
                    mLogString.append("user/outside/app/login接口返回的token值为：" + bean.token);
                    mLogString.append(System.lineSeparator());


                    // 调起猫眼user_key值得接口

                    getDoorViewerUserKey(bean.token);


                }, e -> {
                    LogCat.aaa("513行导致弹框取消");
                    mLogString.append("user/outside/app/login接口调用失败: " + e.toString());
                    mLogString.append(System.lineSeparator());


                    PasswordDialogNetSet.close();
                    uploadLog();


                });
    }


    /**
     * 获得猫眼user_key
     */
    private void getDoorViewerUserKey(String token) {
        // Request body with push=1 and entry="APP"; the token goes as a separate argument.
        HashMap<String, Object> param = new HashMap<>();
        param.put("push", 1);
        param.put("entry", "APP");
        mLogString.append("调用猫眼获取user_key的接口：user/outside/qr/code。传参：push=1;entry=APP;token=" + token);
        mLogString.append(System.lineSeparator());
        MainApplication.api_door
                .getDoorViewerUserKey(token, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Gson gson = new Gson();
                    LogCat.aaa("bindDevice::" + gson.toJson(response));
                    // Round-trips through Gson to turn the generic response into a
                    // MaoYanUserKeyBean. The key is then sent to the lock with command 12327
                    // (0x3027) in the 84-byte payload built from the two fields. On error only the
                    // log is written, and the dialog stays until its timeout.
                    MaoYanUserKeyBean bean = gson.fromJson(gson.toJson(response), MaoYanUserKeyBean.class);
                    LogCat.aaa(" -后端获取user_key====" + bean.user_key);
                    mLogString.append("user/outside/qr/code接口返回的user_key为: " + bean.user_key + "。并将数据发给蓝牙");
                    mLogString.append(System.lineSeparator());


                    // 蓝牙发包
                    // wifiCount.getText().toString()  ssid  wifi名称
                    // wifiPwd.getText().toString()   wifi密码
                    // bean.user_key   猫眼的key
                    bleWrite((short) 12327, getToBleLockWifiMsg(wifiCount.getText().toString(), wifiPwd.getText().toString(), bean.user_key), true);
                }, e -> {
                    LogCat.aaa("544行导致弹框停止");
                    mLogString.append("user/outside/qr/code接口调用失败：" + e.toString());
                    mLogString.append(System.lineSeparator());
                    uploadLog();


                });

    }


    /**
     * Wraps a payload in an authenticated, CRC-checked, RC4-encrypted frame and writes it to the
     * BLE characteristic.
     */
    private void bleWrite(short cmd, byte[] datas, boolean flag) {
        mLogString.append("用wifi名称、密码和user_key得到的的数据为: " + Arrays.toString(datas));
        mLogString.append(System.lineSeparator());


        LogCat.aaa("bleWrite()第一行");
        // Returns with no feedback if the service is not bound or the BLE state is not NOTICE.
        if (null == bleService ||
                BleServiceUtils.mBleState != BleState.NOTICE)
            return;
        // The payload must be even and at least 2 bytes, because byte 15 counts 2-byte words; the
        // 84-byte Wi-Fi payload gives 42.
        if (null == datas || datas.length < 2 || 0 != datas.length % 2) {
            return;
        }
        // Without a valid random code from the lock the frame cannot be authenticated, so a toast
        // is shown and nothing is sent.
        if (!BleActivityServiceUtils.randCodeOK) {
            showToast(getString(R.string.tv_suijimahuoqushibai));
            return;
        }
        // 12 bytes are hashed: the 6 random-code bytes, then the first 6 bytes of the admin
        // password stored for the current device address.
        byte[] randAdminPwd = new byte[12];
        for (int i = 0; i < 6; i++) {
            randAdminPwd[i] = BleActivityServiceUtils.randCode[i];
        }
        byte[] bytesAdminPwd = Config.getAdminPasswordBytes(NetSetInputUserPwd.this, BleActivityServiceUtils.mDeviceAddress);
        for (int i = 6; i < 12; i++) {
            randAdminPwd[i] = bytesAdminPwd[i - 6];
        }
        // MD5 gives 16 bytes, and only the first 12 go into the frame.
        byte[] md5Bytes = MD5.md5(randAdminPwd);

        // Frame layout: byte 0 is 33, bytes 1 and 2 the command big-endian, bytes 3 to 14 the MD5
        // prefix, byte 15 the word count, the payload from byte 16, and 2 CRC bytes. 84 payload
        // bytes give 102.
        byte[] data = new byte[datas.length + 18];
        data[0] = 33;
        data[1] = (byte) ((cmd >> 8) & 0xFF);
        data[2] = (byte) (cmd & 0xFF);
        for (int i = 0; i < 12; i++) {
            data[3 + i] = md5Bytes[i];
        }
        data[15] = (byte) (datas.length / 2);
        for (int i = 0; i < datas.length; i++) {
            data[16 + i] = datas[i];
        }
        CRC16.CRC16_STRUCT CRC16_struct = getCRC16(data);
        // The CRC covers every byte but the last two and is stored low then high, the same order
        // onBleCharacteristicChanged checks.
        data[data.length - 2] = CRC16_struct.low;
        data[data.length - 1] = CRC16_struct.high;
        LogCat.aaa("发给硬件的数据长度为==" + data.length);
        LogCat.aaa("数据内容为===" + MathUtils.bytesToHexString(data));
        // Encrypted with the same RC4 key used to decrypt replies.
        byte[] stepFormat = RC4.encode(data, RC4.key);
        LogCat.aaa("发给硬件的数据长度为----==" + stepFormat.length);


        mLogString.append("通过蓝牙传给锁具的数据为: " + Arrays.toString(stepFormat));
        mLogString.append(System.lineSeparator());


        bleService.writeCharacteristic(stepFormat);


    }

    private CRC16.CRC16_STRUCT getCRC16(byte[] data) {
        return CRC16.getCrc(data, data.length - 2);
    }


    @OnClick(R.id.mTopBackLl)
    public void onViewClickedBack() {
        backMyActivity();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the prompt when the screen leaves the foreground; it is not restarted on resume.
        mMediaPlayer.stop();
    }

    @Override
    protected void onDestroy() {
        // Undoes bindService and the EventBus registration made in initView, so no further BLE
        // events reach a destroyed activity.
        super.onDestroy();
        //解绑Ble服务
        unbindService(mServiceConnection);
        //解绑订阅者
        EventBus.getDefault().unregister(this);
    }
}
