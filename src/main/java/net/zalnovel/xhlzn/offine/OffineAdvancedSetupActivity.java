/*
 * Shows and edits a Bluetooth lock's advanced settings: its lock-body type, a collision-close
 * flag, a timed-close flag and the timed-close seconds. Once BleService connects, it reads the
 * lock type and the close flags, and a successful flag read chains a read of the seconds. Each
 * read or write builds a framed request whose key comes from the shared random code and the stored
 * admin password. Replies arrive through EventBus, are CRC-checked and dispatched by their first
 * byte. Every reply handler stores the reply's new random code, and the next request's key is
 * built from it.
 */
package net.zalnovel.xhlzn.offine;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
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

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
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

public class OffineAdvancedSetupActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Set only by the service connection; bleRead and bleWrite return without sending while it is
	 * null.
	 */
	private BleService bleService = null;
	/**
	 * Passed to the progress and alert dialogs, which use it for their timeouts.
	 */
	private Handler mHandler = new Handler();

	@Override
	public void initView() {
		ButterKnife.bind(this);
		getTitleCenter().setText("高级设置");
		getTitleBack().setOnClickListener(this);

		// Binding leads to the first reads in onServiceConnected, and registering lets onTagEvent
		// receive disconnects and replies; onDestroy undoes both.
		bindService(new Intent(this, BleService.class), mServiceConnection, BIND_AUTO_CREATE);
		EventBus.getDefault().register(this);



		//碰撞关门
		switchPengzhuang.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
			@Override
			public void onSwitchStateChange(final boolean on) {
				// bSound stays false until onReadOK has applied the lock's close flags to the
				// switches, so changes during loading send nothing.
				if (bSound == false) {
					return;
				}
				// Turning on needs confirmation: the first item puts the switch back off, and the
				// second stores the flag and writes all three flags to 0x3023. Turning off writes
				// at once.
				if (on) {
					final String[] stringItems = {"关闭", "打开"};
					AlertView alertView = new AlertView("提示", "此功能为体验模式，开启此功能后，有较大幅度的关门动作时，锁具会自动上锁", "", null, stringItems, OffineAdvancedSetupActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
						@Override
						public void onItemClick(Object o, int position) {
							LogCat.aaa("position" + position);
							if (position == 0) {
								switchPengzhuang.setOn(false);
							} else {
								PengZhuangState = on;
								// SplicerData also re-sends the cached temp-password flag and the
								// other switch's flag, so those two are written as last read or
								// set.
								bleWrite((short) 0x3023, SplicerData(TempPawState, PengZhuangState, DingShiState), true);
							}
						}
					});
					alertView.setCancelable(false).show();
				} else {
					PengZhuangState = on;
					bleWrite((short) 0x3023, SplicerData(TempPawState, PengZhuangState, DingShiState), true);
				}
			}
		});
		//定时关门
		switchDingshi.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
			@Override
			public void onSwitchStateChange(final boolean on) {
				if (bSound == false) {
					return;
				}
				if (on) {

					final String[] stringItems = {"关闭", "打开"};
					AlertView alertView = new AlertView("提示", "此功能为体验模式，开启定时关门后，锁具会按照设定的时间定时上锁", "", null, stringItems, OffineAdvancedSetupActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
						@Override
						public void onItemClick(Object o, int position) {
							LogCat.aaa("position" + position);
							if (position == 0) {
								switchDingshi.setOn(false);
							} else {
								DingShiState = on;
								bleWrite((short) 0x3023, SplicerData(TempPawState, PengZhuangState, DingShiState), true);
								// The seconds row appears only after confirmation and is hidden
								// again when the switch goes off.
								llDingshiTime.setVisibility(View.VISIBLE);
							}
						}
					});
					alertView.setCancelable(false).show();

				} else {
					llDingshiTime.setVisibility(View.GONE);
					DingShiState = on;
					bleWrite((short) 0x3023, SplicerData(TempPawState, PengZhuangState, DingShiState), true);
				}
			}
		});
		//定时时长
		sbDingshiTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Progress under 5 is pushed back to 5, which calls this method again with 5 and
				// then updates the label; dragging to 3 shows 5s.
				if (progress < 5) {
					sbDingshiTime.setProgress(5);
				} else {
					tvDingshiTime.setText(progress + "s");
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Sent only when the drag ends, as {0, seconds}, which bleWrite counts as one
				// word; the reply lands in onWriteOK or onWriteErr.
				bleWrite((short) 0x3022, new byte[]{0, (byte) seekBar.getProgress()}, true);
			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_back:
				backMyActivity();

				break;
		}
	}

	public void getLockSetType() {

		// Reads one word of 0x3012 without bleRead's own dialog; this 8-second dialog's timeout
		// labels the lock as unknown, and onReadOK closes it on reply.
		bleRead((short) 0x3012, 1, false);
		MyProgressDialog.show(OffineAdvancedSetupActivity.this, mHandler, "正在读取...", 8000, new Runnable() {
			@Override
			public void run() {
				MyProgressDialog.close();
				tvSuotiset.setText("未知锁体");

			}
		});
	}

	public void getLockAboutSet() {
		// A successful reply sets the switches, enables their listeners and then requests the
		// seconds.
		bleRead((short) 0x3023, 1, false);
		MyProgressDialog.show(OffineAdvancedSetupActivity.this, mHandler, "正在读取...", 8000, new Runnable() {
			@Override
			public void run() {
				MyProgressDialog.close();

			}
		});
	}






	@BindView(R.id.tv_suotiset)
	TextView tvSuotiset;


	@BindView(R.id.ll_suotiset)
	LinearLayout llSuotiset;
	@OnClick(R.id.ll_suotiset)
	public void onViewClickedSuotiSet() {
			// Dialog types 1 and 2 each open the code prompt for that lock body; any other value
			// does nothing.
			new ExchangeLockTypeDialog(OffineAdvancedSetupActivity.this). show(OffineAdvancedSetupActivity.this, new ExchangeLockTypeDialog.OnClickUpdataDialog() {
				@Override
				public void onClick(int type) {    // 类型 旧锁体 新锁体
					if (type == 1) {    // 选择旧锁体
						showInputDialog(1);
					}
					if (type == 2) {    // 选择新锁体
						showInputDialog(2);
					}
				}
			});

	}
	//锁体密码对话框
	public void showInputDialog(final int type) {
		new ConfirmExchangeDialog(OffineAdvancedSetupActivity.this).show(OffineAdvancedSetupActivity.this, type, new ConfirmExchangeDialog.OnClickUpdataDialog() {
			@Override
			public void onClick(String pwd) {// 密码 旧锁体
				// Each type writes its own marker word to 0x3012 only when the entered code
				// matches, and the type 2 check ignores case and spaces. A mismatch for either
				// type falls through to the error dialog.
				if (type == 1 && pwd.equals("000000")) {
					bleWrite((short) 0x3012, Utility.short2Byte((short) 0x1111), true);
					return;
				}// 密码 新锁体
				if (type == 2 && pwd.toUpperCase().replace(" ", "").equals("08DZ-X")) {
					bleWrite((short) 0x3012, Utility.short2Byte((short) 0x8888), true);
					return;
				} else {
					showErrorDialog("输入错误");
				}

			}
		});
	}








	@BindView(R.id.ll_dingshi)
	LinearLayout llDingshi;
	@BindView(R.id.ll_dingshi_time)
	LinearLayout llDingshiTime;
	@BindView(R.id.sb_dingshi_time)
	SeekBar sbDingshiTime;
	@BindView(R.id.tv_dingshi_time)
	TextView tvDingshiTime;
	@BindView(R.id.ll_pengzhuang)
	LinearLayout llPengzhuang;
	@BindView(R.id.switch_dingshi)
	ShSwitchView switchDingshi;
	@BindView(R.id.switch_pengzhuang)
	ShSwitchView switchPengzhuang;
	/**
	 * Gate for the switch listeners. onReadOK sets it after loading the flags, and onWriteErr
	 * clears it before re-reading.
	 */
	private boolean bSound = false;
	/**
	 * Cached copies of the three close flags; each 0x3023 write sends all three, so they must
	 * match the lock's state.
	 */
	boolean PengZhuangState, DingShiState,TempPawState;   // PengZhuangState 碰撞关门;DingShiState 定时关门；TempPawState临时开关门密码


	/**
	 * Returns silently when the service is missing, the BLE state is not NOTICE or len is under 1;
	 * a missing random code shows a toast.
	 */
	private void bleRead(short cmd, int len, boolean bDlgProgress) {
		if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE) { // 蓝牙未准备好
			return;
		}
		if (len < 1) {
			return;
		}
		// 判断随机码是否获取成功
		if (!BleActivityServiceUtils.randCodeOK) {
			showToast("随机码获取失败，无法操作");
			return;
		}

		// 生成密钥
		byte[] keyBytes = new byte[6 + 6];
		for (int i = 0; i < 6; i++) {
			keyBytes[i] = BleActivityServiceUtils.randCode[i];
		}
		byte[] tmpBytes = Config.getAdminPasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
		for (int i = 6; i < 6 + 6; i++) {
			keyBytes[i] = tmpBytes[i - 6];
		}
		byte[] aesBytes = MD5.md5(keyBytes);

		// 生成消息体
		byte[] bytes = new byte[3 + 12 + 3];    // 包类型(1) + 指令(2) + 密钥(12) + 数据包长度(1) + CRC校验(2)
		bytes[0] = (byte) 0x20;
		bytes[1] = (byte) ((cmd >> 8) & 0xff);
		bytes[2] = (byte) (cmd & 0xff);
		for (int i = 0; i < 12; i++) {
			bytes[i + 3] = aesBytes[i];
		}
		int n1 = bytes.length - 3;
		bytes[n1 + 0] = (byte) len;
		// The CRC covers every byte except the two CRC slots, so the length byte must be set
		// first.
		CRC16.CRC16_STRUCT crc16 = getCRC16(bytes);
		bytes[n1 + 1] = crc16.low;
		bytes[n1 + 2] = crc16.high;

		//显示报文
		LogCat.aaa("读取锁体指令" + MathUtils.bytesToHexString(bytes));

		// The frame goes through RC4.encode with the shared key before sending, and
		// onBleCharacteristicChanged reverses this with RC4.decode.
		byte[] encodeBytes = RC4.encode(bytes, RC4.key);
		bleService.writeCharacteristic(encodeBytes); // 发送数据
		if (bDlgProgress) { // 显示进度条
			MyProgressDialog.show(OffineAdvancedSetupActivity.this, mHandler, "正在操作...", 5000, new Runnable() {
				@Override
				public void run() {
					MyProgressDialog.close();
					AlertDialog.show(OffineAdvancedSetupActivity.this, mHandler, "操作超时", 3000);
				}
			});
		}
	}

	private void showToasts(String s) {
		Toast.makeText(this, s, Toast.LENGTH_LONG).show();
	}

	// 服务连接
	private final ServiceConnection mServiceConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName componentName, IBinder service) {
			// The settings rows stay hidden until the service is available; then the lock type and
			// close flags are requested back to back.
			bleService = ((BleService.LocalBinder) service).getService();

			llSuotiset.setVisibility(View.VISIBLE);
			llPengzhuang.setVisibility(View.VISIBLE);
			llDingshi.setVisibility(View.VISIBLE);

			getLockSetType();
			getLockAboutSet();

		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {
			// Losing the service ends the screen through an alert.
			bleService = null;
			Common.showAlertDialogAndFinish(OffineAdvancedSetupActivity.this, "蓝牙服务不可用");
		}
	};

	@Override
	public int getLayoutId() {
		return R.layout.activity_advancedsetup;
	}


	// 断开连接

	private void onBleDisconnected() {
		// Finishes only if the service had connected; before that, a disconnect event is ignored.
		if (bleService == null) {
			return;
		}
		finish();	// 结束activity
	}

	private CRC16.CRC16_STRUCT getCRC16(byte[] bytes) {
		// CRC over all bytes but the final two, which callers fill with the low then the high
		// byte.
		return CRC16.getCrc(bytes, bytes.length - 2);
	}

	/**
	 * Delivered on the main thread, so handlers touch views directly; moving the app to the
	 * background also ends the screen.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onTagEvent(TagEvent event) {
		switch (event.getAction()) {
			case BLE_DISCONNECTED:	// 蓝牙断开连接
				onBleDisconnected();
				break;
			case BLE_CHARACTERISTIC_CHANGED:	// 接收数据
				BluetoothDevice device = (BluetoothDevice) event.get("device");
				byte[] bytes = event.getBytes("value");
				onBleCharacteristicChanged(device, bytes);
				break;
			case APP_BACKGROUND:
				finish();
				break;
		}
	}

	// 识别数据包，按类别分发处理
	@SuppressWarnings("ConstantConditions")
	private void onBleCharacteristicChanged(BluetoothDevice device, byte[] value) {
		byte[] decodeBytes = RC4.decode(value, RC4.key);
		LogCat.aaa("高级设置返回" + MathUtils.bytesToHexString(decodeBytes));
		// Frames under 3 bytes are dropped before the CRC step indexes the last two bytes.
		if (decodeBytes == null || decodeBytes.length < 3) {
			return;
		}
		CRC16.CRC16_STRUCT crc16 = CRC16.getCrc(decodeBytes, decodeBytes.length - 2);
		// Reply CRC order matches requests, with the low byte second to last and the high byte
		// last; mismatches are logged and dropped.
		if (crc16.high != decodeBytes[decodeBytes.length - 1] || crc16.low != decodeBytes[decodeBytes.length - 2]) {
			Log.i("aaa", "数据包校验失败：" + MathUtils.bytesToHexString(decodeBytes, " "));
			return;
		}
		// Byte 0 is the packet type. 0x20 and 0x21 echo the read and write request types, 0x22 and
		// 0x23 are their errors, and any other value is ignored.
		int cmd = decodeBytes[0];
		if (cmd == 0x20) {	// 读返回成功
			onReadOK(decodeBytes);
		} else if (cmd == 0x22) {
			onReadErr(decodeBytes);
		} else if (cmd == 0x21) {
			onWriteOK(decodeBytes);
		} else if (cmd == 0x23) {
			onWriteErr(decodeBytes);
		}
	}

	private void onWriteOK(byte[] decodeBytes) {
		// Bytes 5-10 of every reply become the random code for the next request's key, so this
		// copy must run before any follow-up request.
		for (int i = 0; i < 6; i++) {
			BleActivityServiceUtils.randCode[i] = decodeBytes[i + 5];
		}
		// Command echo from bytes 1-2: 0x30, 0x12 gives 0x3012.
		int cmd = ((decodeBytes[1] & 0xff) << 8) + (decodeBytes[2] & 0xff);
		// 消息弹框
		if (cmd == 0x3012) {
			MyProgressDialog.close();
			// The lock type is read back after a successful set, so the label shows what the lock
			// now reports.
			getLockSetType();
			showToast("设置成功");
		}
		if (cmd == 0x3023) {
			MyProgressDialog.close();
			showToast("修改成功" );	}
		if (cmd == 0x3022) {
			MyProgressDialog.close();
			showToast("自动关门秒数修改成功" );		}

	}
	private void onWriteErr(byte[] decodeBytes) {
		for (int i = 0; i < 6; i++) {
			BleActivityServiceUtils.randCode[i] = decodeBytes[i + 5];
		}
		int cmd = ((decodeBytes[1] & 0xff) << 8) + (decodeBytes[2] & 0xff);
		// 消息弹框
		if (cmd == 0x3012) {
			MyProgressDialog.close();
			showToast("设置失败" );
		}
		// After a failed flag or seconds write the switches may not match the lock, so the
		// listeners are disabled and the flags re-read, which chains the seconds read too.
		if (cmd == 0x3023 || cmd == 0x3022) {
			MyProgressDialog.close();
			showToast("修改失败" );
			bSound = false;	// 重新读取期间不执行开关回调
			getLockAboutSet();
		}
	}
	// 读取错误
	@SuppressWarnings("unused")
	private void onReadErr(byte[] decodeBytes) {
		MyProgressDialog.close(); // 关闭进度条
		for (int i = 0; i < 6; i++) { // 随机码
			BleActivityServiceUtils.randCode[i] = decodeBytes[i + 5];
		}
		int cmd = ((decodeBytes[1] & 0xff) << 8) + (decodeBytes[2] & 0xff);
		byte bLen = decodeBytes[3 + 8];
		// The error code is byte 12; codes other than 0-3 only close the progress dialog.
		int len = decodeBytes[3 + 9] & 0xff;
		if (len == 0) {	// 密码不正确
			Common.showAlertDialogAndFinish(OffineAdvancedSetupActivity.this, "密码不正确");
		} else if (len == 1) { // 超出密钥规定次数
			Common.showAlertDialogAndFinish(OffineAdvancedSetupActivity.this, "超出密钥规定次数");
		} else if (len == 2) {	// CRC校验错误
			Common.showAlertDialogAndFinish(OffineAdvancedSetupActivity.this, "CRC校验错误");
		} else if (len == 3) {	// 指令格式不对
			Common.showAlertDialogAndFinish(OffineAdvancedSetupActivity.this, "指令格式不对");
		}
	}

	/**
	 * Data must be a non-empty, even number of bytes, since byte 15 carries its length in 16-bit
	 * words: {0, 30} gives 1.
	 */
	private void bleWrite(short cmd, byte[] data, boolean bDlgProgress) {
		if (bleService == null || BleServiceUtils.mBleState != BleState.NOTICE ) { // 蓝牙未准备好
			return;
		}
		if (data == null || data.length < 2 || data.length % 2 != 0) {
			return;
		}
		// 判断随机码是否获取成功
		if (!BleActivityServiceUtils.randCodeOK) {
			showToast("随机码获取失败，无法操作");
			return;
		}

		// 生成密钥
		byte[] keyBytes = new byte[6 + 6];
		for (int i = 0; i < 6; i++) {
			keyBytes[i] = BleActivityServiceUtils.randCode[i];
		}
		byte[] tmpBytes = Config.getAdminPasswordBytes(this, BleActivityServiceUtils.mDeviceAddress);
		for (int i = 6; i < 6 + 6; i++) {
			keyBytes[i] = tmpBytes[i - 6];
		}
		byte[] aesBytes = MD5.md5(keyBytes);

		// 生成消息体
		byte[] bytes = new byte[3 + 12 + 3 + data.length];    // 包类型(1) + 指令(2) + 密钥(12) + 数据包长度(1) + 包体(n) + CRC校验(2)
		bytes[0] = (byte) 0x21;
		bytes[1] = (byte) ((cmd >> 8) & 0xff);
		bytes[2] = (byte) (cmd & 0xff);
		for (int i = 0; i < 12; i++) {
			bytes[i + 3] = aesBytes[i];
		}
		int n1 = 3 + 12;
		bytes[n1 + 0] = (byte) (data.length / 2);
		for (int i = 0; i < data.length; i++) {
			bytes[i + n1 + 1] = data[i];
		}
		CRC16.CRC16_STRUCT crc16 = getCRC16(bytes);
		bytes[bytes.length - 2] = crc16.low;
		bytes[bytes.length - 1] = crc16.high;

		byte[] encodeBytes = RC4.encode(bytes, RC4.key);
		bleService.writeCharacteristic(encodeBytes); // 发送数据
		if (bDlgProgress) { // 显示进度条
			MyProgressDialog.show(OffineAdvancedSetupActivity.this, mHandler, "正在操作...", 5000, new Runnable() {
				@Override
				public void run() {
					MyProgressDialog.close();
					AlertDialog.show(OffineAdvancedSetupActivity.this, mHandler, "操作超时", 3000);
				}
			});
		}
	}
	// 读取成功
	@SuppressWarnings("unused")
	private void onReadOK(byte[] decodeBytes) {
		// Reply layout read here: command at 1-2, random code at 5-10, data length at 11, data
		// from 12.
		int cmd = ((decodeBytes[1] & 0xff) << 8) + (decodeBytes[2] & 0xff);
		for (int i = 0; i < 6; i++) { // 随机码
			BleActivityServiceUtils.randCode[i] = decodeBytes[i + 5];
		}
		int len = decodeBytes[3 + 8] & 0xff;

		// 数据包
		byte[] data = new byte[len];
		for (int i = 0; i < len; i++) {
			data[i] = decodeBytes[i + 12];
		}
		// Utility.byte2Short turns the data into one short, which is compared with the markers
		// showInputDialog writes.
		short s = Utility.byte2Short(data);

		if (cmd == 0x3012){// 锁体编号的返回值

			MyProgressDialog.close();
			LogCat.aaa("锁体编号的返回值");

			if (s == 0x1111) {  // 旧锁体
				tvSuotiset.setText("常规锁体");
			} else if (s == (short) 0x8888) {  // 新锁体
				tvSuotiset.setText("新08#定制锁体");

			} else {
				tvSuotiset.setText("未知锁体");
			}


		}

		if (cmd == 0x3023) {
			MyProgressDialog.close();
			LogCat.aaa("关门有关的取出来的字节数长度" + len);
			// Only data[1] holds flags, matching the {0, flags} pair SplicerData writes; index 0
			// is the temp password, 1 collision, 2 timed.
			boolean[] closeFlags = MathUtils.byteToBits(data[1]);	// 0.临时开关门密码 1.碰撞关门 2.定时关门
			for (boolean s1 : closeFlags) {
				LogCat.aaa("bbbbb=" + s1);
			}

			if (closeFlags[0]) {TempPawState = true;} else {TempPawState = false;}

			if (closeFlags[1]) {switchPengzhuang.setOn(true);PengZhuangState = true;} else {switchPengzhuang.setOn(false);PengZhuangState = false;}

			if (closeFlags[2]) {switchDingshi.setOn(true); DingShiState = true;llDingshiTime.setVisibility(View.VISIBLE);} else {switchDingshi.setOn(false);DingShiState = false;llDingshiTime.setVisibility(View.GONE);}

			// Listeners are enabled only after the switches show the lock's state, and then the
			// seconds read follows.
			bSound = true;	// 执行开关回调
			//获取自动关门秒数
			bleRead((short) 0x3022, 1, false);
		}
		if (cmd == 0x3022){
			int time = (data[1] & 0xff);
			LogCat.aaa("锁体反馈的秒数为" + "========================" + time);
		// Only 5 to 60 seconds are applied: 30 sets progress 30 and label 30s, while 0 or 90
		// leaves the bar unchanged.
		if(time>4&&time<61) {
			sbDingshiTime.setProgress(time);
			tvDingshiTime.setText(time + "s");
		}	}

	}
	//临时开关门密码  碰撞关门  定时关门
	public byte[] SplicerData(boolean tempPawState,boolean pengZhuangState,boolean dingShiState) {
		// The first byte is always 0, and the flag order matches the order onReadOK takes from
		// byteToBits; (false, true, false) sets only the collision position.
		byte[] b = new byte[2];
		b[0] = 0;
		b[1] = MathUtils.bitsToByte(new boolean[]{tempPawState, pengZhuangState, dingShiState, false, false, false, false, false});
		return b;
	}



	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (bleService != null) {
			// Runs only if the service connected: a {0, 1} write to 0x2008 goes out through the
			// service's own bleWrite before unbinding.
			bleService.bleWrite(OffineAdvancedSetupActivity.this, (short) 0x2008, new byte[]{0, 1});
		}
		unbindService(mServiceConnection);
		EventBus.getDefault().unregister(this);


	}



}
