/*
 * Checks a phone number by SMS code and then, depending on the "type" extra, either changes the
 * account phone or opens a password or gesture screen. initView reads the launching intent, binds
 * the views and creates a 60-second countdown. It also decides whether the phone field is typed by
 * the user or filled from the stored number. The get-code view calls sendCode, which starts the
 * countdown on success. The next view sends phone and code to one of two check endpoints, picked
 * by page_type. The countdown is cancelled in onDestroy.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bleutils.TagAction;
import net.zalnovel.xhlzn.bleutils.TagEvent;
import net.zalnovel.xhlzn.tools.InputMethodManagerUtils;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VerifyPhoneActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * The launching intent, kept so that types 3 and 4 can forward it, extras included, to
	 * GesPwdSetActivity after the code is accepted.
	 */
	Intent mIntent;
	/**
	 * Read once from the "type" extra in initView. It picks both the check endpoint (5 versus all
	 * others) and the next screen after a successful check.
	 */
	int page_type;
	@BindView(R.id.yanzhengma_ll)
	LinearLayout yanzhengma_Ll;
	@BindView(R.id.huoquyanzhengma_tv)
	TextView huoquyanzhengma_tv;
	@BindView(R.id.phone_et)
	EditText phone_et;
	@BindView(R.id.yanzhengma_et)
	EditText yanzhengma_et;
	/**
	 * Created once in initView and restarted by each successful sendCode; it locks the get-code
	 * view while it runs.
	 */
	TimeCount time;
	@BindView(R.id.tv_denglu)
	TextView  tv_denglu;
	@BindView(R.id.phone_delete_iv)
	ImageView  phone_delete_iv;
	private String country_phone;

	@OnClick(R.id.huoquyanzhengma_tv)
	public void OnClickSendCode(){
		sendCode();
	}

	/**
	 * Type 5 is the only type routed to the change-phone check; every other type goes through
	 * CheckCode.
	 */
	@OnClick(R.id.tv_denglu)
	public void OnClickNext(){
		if(page_type==5){//修改手机号下一步
			ChangePhoneCheckCode();
		}else{
			CheckCode();
		}
	}
	private void ChangePhoneCheckCode() {
		// Only a blank code field is rejected before the request; any other text is sent to the
		// server as typed.
		if(yanzhengma_et.getText().toString().equals("")){
			showErrorDialog(getString(R.string.tv_input_6_code));
			return;
		}
		MyProgressDialog.show(this, getString(R.string.tv_in_validation));
		// Phone and code are read from the fields when the request is built. The call runs on the
		// io scheduler and its result is handled on the main thread, so the callbacks may touch
		// views.
		MainApplication.api.ChangePhone_SMS_Check(MainApplication.mParame.ChangePhone_SMS_Check(phone_et.getText().toString(), yanzhengma_et.getText().toString())).
				subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
				subscribe(bean -> {
					LogCat.aaa("修改手机号sendCode::" + mJson.toJson(bean));
					MyProgressDialog.close();
					// An err of 0 means the code was accepted; any other value shows the server's
					// data text as the message.
					if (bean.getErr() == 0)
					{
						// Stores the new number under "phone" in the same store initView reads
						// when logged in, so later visits prefill the changed number.
						MyShared loginAbout=new MyShared("LOGINABOUT_SHARED_NAME",getApplicationContext());
						loginAbout.put("phone",""+phone_et.getText().toString());

						// Lets EventBus subscribers elsewhere react to the changed phone number.
						EventBus.getDefault().post(new TagEvent(TagAction.CHANGEPHONE_SUCCESS));

						showErrorDialogAndFinsh(getString(R.string.tv_change_phone_success));
					} else {
						showErrorDialog(bean.getData());
					}
				}, e -> {
					// Any request failure closes the progress dialog and shows the no-network
					// message.
					MyProgressDialog.close();
					showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
				});
	}
	private void CheckCode() {
		if(yanzhengma_et.getText().toString().equals("")){
			showErrorDialog(getString(R.string.tv_input_6_code));
			return;
		}
		MyProgressDialog.show(this, getString(R.string.tv_in_validation));
		MainApplication.api.SMS_Check(MainApplication.mParame.SMS_Check(phone_et.getText().toString(), yanzhengma_et.getText().toString())).
				subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
				subscribe(bean -> {
					LogCat.aaa("sendCode::" + mJson.toJson(bean));
					MyProgressDialog.close();
					if (bean.getErr() == 0)
					{
						Intent intent = new Intent();
						// Types 1 and 2 build a fresh intent that carries the type, phone and
						// verified sms_code on to ChangePasswordActivity. Types 3 and 4 reuse the
						// launching intent with a new title. Each case finishes this screen, so
						// back does not return to it. Any other type matches no case and the
						// screen stays open.
						switch (page_type){
							case 1://忘记密码下一步
								intent.setClass(VerifyPhoneActivity.this, ChangePasswordActivity.class);
								intent.putExtra("title", getString(R.string.tv_forget_password));
								intent.putExtra("type", 1);
								intent.putExtra("phone", phone_et.getText().toString());
								intent.putExtra("sms_code", yanzhengma_et.getText().toString());
								startActivity(intent);
								finish();
								break;
							case 2://修改密码下一步
								intent.setClass(VerifyPhoneActivity.this, ChangePasswordActivity.class);
								intent.putExtra("title", getString(R.string.tv_change_password));
								intent.putExtra("type", 2);
								intent.putExtra("phone", phone_et.getText().toString());
								intent.putExtra("sms_code", yanzhengma_et.getText().toString());
								startActivity(intent);
								finish();
								break;
							case 3:
								//忘记手势密码
								mIntent.setClass(VerifyPhoneActivity.this,GesPwdSetActivity.class);
								mIntent.putExtra("title",getString(R.string.tv_forget_gestures));
								startActivity(mIntent);
								finish();
								break;
							case 4:
								//修改手势密码
								mIntent.setClass(getApplicationContext(),GesPwdSetActivity.class);
								mIntent.putExtra("title",getString(R.string.tv_change_gestures));
								startActivity(mIntent);
								finish();
								break;
						}
					} else {
						showErrorDialog(bean.getData());
					}
				}, e -> {
					// Unlike ChangePhoneCheckCode, a failure here is reported with a toast rather
					// than a dialog.
					toast(getString(R.string.meiyouwangluoqingchongshi));
					MyProgressDialog.close();
				});
	}

	@Override
	public void initView() {
		// The intent must carry extras holding "type" and "title"; getExtras() gives null when
		// there are none.
		mIntent = getIntent();
		page_type = mIntent.getExtras().getInt("type");//1：忘记密码 2：修改密码 3：忘记手势密码 4：修改手势密码
		getTitleCenter().setText(mIntent.getExtras().getString("title"));
		// Binding must happen before any bound view such as phone_et is used below.
		ButterKnife.bind(this);
		country_phone = getIntent().getStringExtra("country_phone");
		// Runs 60000 ms and ticks every 1000 ms, so the label counts down from about 60 to 1
		// before onFinish resets it.
		time = new TimeCount(60000, 1000);//构造CountDownTimer对象
		MyShared myShared=new MyShared("LOGINABOUT_SHARED_NAME",getApplicationContext());
		// The field is editable only when is_login is 0 or when changing phone. Otherwise it is
		// filled from the stored "phone" value and gets no delete-icon watcher.
		if(myShared.getInt("is_login")==0||page_type==5){
			phone_et.setEnabled(true);
			phone_et.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					LogCat.aaa(s.toString()+start+before+count);
					// INVISIBLE rather than GONE keeps the icon's space, so the layout does not
					// shift as the field empties or fills.
					if(phone_et.getText().toString().equals("")){
						phone_delete_iv.setVisibility(View.INVISIBLE);
					}else {
						phone_delete_iv.setVisibility(View.VISIBLE);
					}
				}

				@Override
				public void afterTextChanged(Editable s) {

				}
			});
		}else {
			phone_et.setText(""+myShared.getStr("phone"));
		}
	}

	@Override
	public void initListener() {
		super.initListener();
		getTitleBack().setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.title_back: {
			finish();
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Sends whatever is in the phone field, with no local check. An err of 1 shows the server's
	 * data as a toast. Any other err counts as sent: the keyboard is hidden, a confirmation is
	 * shown and the countdown starts.
	 */
	private void sendCode() {
		String phone = phone_et.getText().toString();
		MyProgressDialog.show(this, getString(R.string.tv_in_load));
		MainApplication.api.getSafetyCode(MainApplication.mParame.getSafetyCode(phone))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(bean -> {
					LogCat.aaa("sendCode::" + mJson.toJson(bean));
					MyProgressDialog.close();
					if (bean.getErr() == 1) {
						toast("" + bean.getData());
					} else {
						InputMethodManagerUtils.HintInput(mContext,phone_et);
						showErrorDialog(getString(R.string.tv_send_success));
						// Starting the timer disables the get-code view through onTick until
						// onFinish makes it clickable again.
						time.start();
					}
				}, e -> {
					MyProgressDialog.close();
					showErrorDialog(getString(R.string.meiyouwangluoqingchongshi));
				});
	}

	@Override
	public int getLayoutId() {
		return R.layout.verifyphone_activity;
	}

	@Override
	protected void onDestroy() {
		// Stops the timer so no further tick or finish callback touches this screen's views after
		// it is destroyed.
		if (time != null) {
			time.cancel();
		}
		super.onDestroy();
	}
	/**
	 * Drives the get-code label: disabled with a seconds count while running, re-enabled with a
	 * "reobtain" text when done.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			// Restores the clickable colour and state, letting the user request another code.
			huoquyanzhengma_tv.setTextColor(getResources().getColor(R.color.yanzhengma_huoqu));
			huoquyanzhengma_tv.setClickable(true);
			huoquyanzhengma_tv.setText(getString(R.string.tv_reobtain));// 重新获取
			time.cancel();
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			// Seconds come from integer division, e.g. 42300 ms left shows 42. Clickability is
			// reset on every tick.
			huoquyanzhengma_tv.setClickable(false);
			huoquyanzhengma_tv.setTextColor(getResources().getColor(R.color.login_bottom));
			huoquyanzhengma_tv.setText(getString(R.string.tv_repeat) + " " + millisUntilFinished / 1000 + " " + getString(R.string.tv_second));
		}
	}
}
