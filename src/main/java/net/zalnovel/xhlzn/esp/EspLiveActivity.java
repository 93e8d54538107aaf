/*
 * Shows a live peephole video feed and handles talk, a speaker toggle, screenshots and remote door
 * opening through one ESPLock session. initView reads the two ids from the intent and starts the
 * session. ESPLock callbacks are posted with runOnUiThread before they touch views: decoded frames
 * hide the info overlay and set mShowVideo, while a disconnect or failure shows the overlay again.
 * Door opening sends a command built from the entered password and the stored key, and the reply
 * comes back through p2pData into onLockData, which closes the progress dialog and shows the
 * result.
 */
package net.zalnovel.xhlzn.esp;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aihook.alertview.library.AlertView;

import java.io.OutputStream;
import java.util.Arrays;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bleutils.MathUtils;
import net.zalnovel.xhlzn.tools.CRC16;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.tools.RC4;
import net.zalnovel.xhlzn.view.AlertViewAndEditView;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ESP 猫眼实时画面（EspActivity 视频按钮、推送 cateye_type=1 进入）。extras: bell_sn 猫眼编号（P2P uuid）, sn 门锁编号。
 * ESPLock 建立 P2P 连接并开启视频通话；按住对讲键说话；截图存入相册；
 * 远程开门：输入六位开门密码 → 用门锁的数字钥匙（TEMP_PAW_AREA sn+"hex"）发送开门指令 → 显示结果并记录 open_door/add。
 */
public class EspLiveActivity extends BaseActivity implements View.OnClickListener {

    private ESPLock mEspLock;
    private String mBellSN = "";
    private String mSN = "";
    private Handler mHandler = new Handler();

    ImageView imgVideo;
    RelativeLayout rlVideoInfo;
    TextView txtVideoInfo;
    TextView txtTalkTips;
    TextView txtDebug;
    ImageView btnTalk;
    /**
     * Becomes true once a frame is shown and false on disconnect; it gates the tap-to-reconnect on
     * the info overlay.
     */
    private boolean mShowVideo = false;
    /**
     * Mirrors the speakerphone state toggled by the voice button; it starts as true, but
     * setSpeakerphoneOn is first called only on the first toggle.
     */
    private boolean mSpeakerOn = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_esp_live;
    }

    @Override
    public void initView() {
        mBellSN = getIntent().getStringExtra("bell_sn");
        mSN = getIntent().getStringExtra("sn");
        imgVideo = findViewById(R.id.img_video);
        rlVideoInfo = findViewById(R.id.rl_video_info);
        txtVideoInfo = findViewById(R.id.txt_video_info);
        txtTalkTips = findViewById(R.id.txt_talk_tips);
        txtDebug = findViewById(R.id.txt_debug);
        btnTalk = findViewById(R.id.btn_talk);
        ((TextView) findViewById(R.id.txt_title)).setText("ESP猫眼");
        // 变声、录像等暂不支持的入口
        for (int id : new int[]{R.id.ll_bian, R.id.ll_male, R.id.ll_female, R.id.tv_default, R.id.ll_feature, R.id.ll_video, R.id.tv_video_stop}) {
            findViewById(id).setVisibility(View.GONE);
        }
        // mCallback is a field initializer, so it is already set by the time initView passes it
        // here.
        mEspLock = new ESPLock(this, mBellSN, mCallback);
        mEspLock.start();
    }

    @Override
    public void initListener() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.ll_carema_shot).setOnClickListener(this);
        findViewById(R.id.ll_door).setOnClickListener(this);
        findViewById(R.id.ll_voice).setOnClickListener(this);
        rlVideoInfo.setOnClickListener(this);
        btnTalk.setOnTouchListener((v, event) -> {
            // Touches are ignored until the session's talk flag is set, so the button does nothing
            // before talk is available.
            if (!mEspLock.mIsTalk) return false;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mEspLock.setTalkStatus(true);
                txtTalkTips.setText("正在说话...");
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                mEspLock.setTalkStatus(false);
                txtTalkTips.setText("按住说话");
            }
            // Consuming the touch keeps the later UP or CANCEL coming to this listener.
            return true;
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_carema_shot:
                // The screenshot callback is posted to the UI thread before saving, because saving
                // shows toasts.
                mEspLock.screenshot(bs -> runOnUiThread(() -> saveScreenshot(bs)));
                break;
            case R.id.ll_door:
                showOpenDoorDialog();
                break;
            case R.id.ll_voice:
                mSpeakerOn = !mSpeakerOn;
                ((AudioManager) getSystemService(AUDIO_SERVICE)).setSpeakerphoneOn(mSpeakerOn);
                toast(mSpeakerOn ? "扬声器已打开" : "扬声器已关闭");
                break;
            case R.id.rl_video_info:
                // 连接失败后点击重连
                if (!mShowVideo && !mEspLock.elock.runflag) {
                    mEspLock.stop();
                    mEspLock = new ESPLock(this, mBellSN, mCallback);
                    mEspLock.start();
                }
                break;
        }
    }

    private final ESPLock.Callback mCallback = new ESPLock.Callback() {
        @Override
        public void onDebugInfo(String msg) {
            runOnUiThread(() -> txtDebug.setText(msg));
        }

        @Override
        public void onP2PStateChange(ESPLock.State state) {
            runOnUiThread(() -> {
                if (state == ESPLock.State.RUNNING) {
                    showInfo("正在连接...");
                } else if (state == ESPLock.State.FAIL) {
                    showInfo(getString(R.string.tv_lianjieshibaichongshi));
                }
            });
        }

        @Override
        public void onTalkStateChange(ESPLock.State state) {
            runOnUiThread(() -> {
                if (state == ESPLock.State.SUCCESS) {
                    txtTalkTips.setText("按住说话");
                } else if (state == ESPLock.State.FAIL) {
                    txtTalkTips.setText("对讲连接失败");
                } else {
                    txtTalkTips.setText("正在建立对讲...");
                }
            });
        }

        @Override
        public void img(byte[] bs) {
            // Decoding happens on the callback's thread, and frames that fail to decode are
            // dropped without touching the UI.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.length);
            if (bitmap == null) return;
            runOnUiThread(() -> {
                mShowVideo = true;
                rlVideoInfo.setVisibility(View.GONE);
                imgVideo.setImageBitmap(bitmap);
            });
        }

        @Override
        public void audioSpeak(byte[] bs) {
        }

        @Override
        public void audioMic(byte[] bs) {
        }

        @Override
        public void connectStatus(boolean isConnect) {
            // Only a lost connection is handled here; the overlay is hidden again by the next
            // decoded frame.
            if (!isConnect) runOnUiThread(() -> {
                mShowVideo = false;
                showInfo(getString(R.string.tv_lianjieshibaichongshi));
            });
        }

        @Override
        public void p2pData(byte[] bs) {
            runOnUiThread(() -> onLockData(bs));
        }
    };

    private void showInfo(String text) {
        rlVideoInfo.setVisibility(View.VISIBLE);
        txtVideoInfo.setText(text);
    }

    private void showOpenDoorDialog() {
        AlertViewAndEditView dialog = new AlertViewAndEditView(getString(R.string.tishi), getString(R.string.qingshuru), getString(R.string.qingshuruliuweimima),
                getString(R.string.quxiao), null, new String[]{getString(R.string.wancheng)}, this, AlertView.Style.Alert,
                (o, position, content) -> {
                    // Position 0 is the confirm button; any other button just closes the dialog.
                    if (position != 0) return;
                    // Exactly six characters are required; the content is not checked to be digits
                    // here.
                    if (content == null || content.length() != 6) {
                        toast(getString(R.string.qingshuruliuweimima));
                        return;
                    }
                    // An empty stored key means no digital key was saved for this lock sn, so no
                    // command can be built.
                    if (lockKey().isEmpty()) {
                        showErrorDialog(getString(R.string.tv_weihuoqushuziyaohsiquanxian));
                        return;
                    }
                    // The timeout is 15 * 1000 ms, which is 15 seconds; onLockData closes the
                    // dialog when a valid reply arrives first.
                    MyProgressDialog.show(this, mHandler, "正在开门...", 15 * 1000, () -> {
                        MyProgressDialog.close();
                        showErrorDialog("操作超时");
                    });
                    // A negative return from sendDataToDev counts as a send failure; otherwise the
                    // result arrives later through p2pData.
                    if (mEspLock.elock.sendDataToDev(mEspLock.getOpenLockCmdData(content, lockKey())) < 0) {
                        MyProgressDialog.close();
                        showErrorDialog(getString(R.string.tv_jianchawangluomiyao));
                    }
                });
        dialog.show();
        dialog.showKeyboard();
    }

    /** 门锁的数字钥匙（RC4 秘钥的十六进制文字），由数字钥匙页保存 */
    private String lockKey() {
        // Keys are stored per lock under the lock sn plus the suffix hex; callers call isEmpty on
        // the result.
        return new MyShared("TEMP_PAW_AREA", getApplicationContext()).getStr(mSN + "hex");
    }

    /**
     * 锁经猫眼回复的开门结果：AB CD 59 帧（类型 0x0C），数据体用数字钥匙解密为 0x42 0x01 结果 CRC16
     */
    private void onLockData(byte[] bs) {
        // Frames shorter than 15 bytes, without the AB CD header, or with a type byte at index 5
        // other than 0x0C are ignored.
        if (bs == null || bs.length < 15 || (bs[0] & 0xFF) != 0xAB || (bs[1] & 0xFF) != 0xCD || bs[5] != 0x0C) return;
        // The encrypted body runs from index 6 up to but excluding the last 4 bytes; a 15-byte
        // frame yields a 5-byte body, which is exactly 0x42, 0x01, the result byte and two CRC
        // bytes.
        byte[] data = RC4.decode(Arrays.copyOfRange(bs, 6, bs.length - 4), mEspLock.getTempPasswordRC4KeyBytesByHexString(lockKey()));
        LogCat.aaa("猫眼回复::" + MathUtils.bytesToHexString(data, " "));
        // The CRC16 is computed over every byte except the last two, which hold the expected low
        // byte and then the high byte.
        CRC16.CRC16_STRUCT crc = CRC16.getCrc(data, data.length - 2);
        // Any mismatch drops the frame silently, which leaves the progress dialog and its timeout
        // running.
        if (data[0] != (byte) 0x42 || data[1] != 0x01 || crc.low != data[data.length - 2] || crc.high != data[data.length - 1]) return;
        MyProgressDialog.close();
        // A result byte of 1 means opened and 0 means failed, and both are recorded on the server;
        // any other value shows the alarm message and is not recorded.
        if (data[2] == 1) {
            showErrorDialog(getString(R.string.tv_kaimenchenggong));
            addRemoteOpenDoorRecord("1");
        } else if (data[2] == 0) {
            showErrorDialog(getString(R.string.tv_jianchawangluomiyao));
            addRemoteOpenDoorRecord("0");
        } else {
            showErrorDialog(getString(R.string.tv_baojingzhong));
        }
    }

    private void addRemoteOpenDoorRecord(String openResult) {
        // The third argument is "1" for every record from this screen; errors are only logged and
        // are not shown to the user.
        MainApplication.api.addRemoteOpenDoorRecord(MainApplication.mParame.addRemoteOpenDoor(mSN, openResult, "1"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> LogCat.aaa("add remote open door record"), throwable -> LogCat.aaa("" + throwable.getMessage()));
    }

    private void saveScreenshot(byte[] bs) {
        if (bs == null) {
            toast("截图失败");
            return;
        }
        ContentValues values = new ContentValues();
        // The current time in milliseconds keeps the file names of separate shots distinct.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "esp_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            // The bytes are written unchanged as the JPEG file. try-with-resources closes the
            // stream before the success toast, and any exception on the way ends in the failure
            // toast.
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                out.write(bs);
            }
            toast("截图已保存到相册");
        } catch (Exception e) {
            LogCat.aaa("保存截图失败:" + e);
            toast("截图失败");
        }
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is closed and the session stopped before the activity goes away.
        MyProgressDialog.close();
        mEspLock.stop();
        super.onDestroy();
    }
}
