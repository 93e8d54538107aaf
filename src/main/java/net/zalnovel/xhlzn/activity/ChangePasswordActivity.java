/*
 * Lets the user set a new password for the account identified by the phone number and SMS code
 * passed in as intent extras. initView reads those extras and binds the views. OnClickSubmit
 * checks the password length, and SubMitNewPassword then sends the update on an IO thread and
 * handles the reply on the main thread. On success it records "is_register" = 1 in shared
 * preferences and closes the screen.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;
import net.zalnovel.xhlzn.view.MyProgressDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

	Intent mIntent;
	int page_type;

	@BindView(R.id.mima_et)
	EditText mima_et;

	@BindView(R.id.paswword_show_iv)
	ImageView paswword_show_iv;

	@BindView(R.id.tv_denglu)
	TextView tv_denglu;


	/**
	 * Overwritten in initView from the "phone" and "sms_code" extras, then sent unchanged with the
	 * new password.
	 */
	String phone = "";
	String sms_code = "";

	@OnClick(R.id.tv_denglu)
	public void OnClickSubmit() {

		// Any input shorter than 8 characters, including an empty one, only shows an error dialog
		// and sends no request; for example "abc1234" (7 characters) is rejected.
		if (mima_et.getText().toString().equals("") || mima_et.getText().toString().length() < 8) {

			showErrorDialog(getString(R.string.tv_input_password));

		} else {

			SubMitNewPassword();
		}

	}

	private void SubMitNewPassword() {

		MyProgressDialog.show(this, getString(R.string.tv_is_modifying));
		// The request is subscribed on Schedulers.io() and observed on the Android main thread, so
		// the toast, dialog and finish() calls in the callbacks run on the UI thread.
		MainApplication.api.UpdataPassword(MainApplication.mParame.UpdataPassword(phone, sms_code, mima_et.getText().toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
			LogCat.logInfo("sendCode::" + mJson.toJson(bean));
			MyProgressDialog.close();
			// Any nonzero err counts as failure, and the reply's data is shown as the message.
			if (bean.getErr() != 0) {
				toast("" + bean.getData());
			} else {


				MyShared sp = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());

				// ChangePhoneActivity reads this flag: 0 makes it offer password setup instead of
				// switching to password verification.
				sp.put("is_register", 1);

				toast(getString(R.string.xiugaichenggong));

				finish();
			}

		}, e -> {
			// Network or parsing errors reach this callback, which shows a generic retry toast and
			// closes the progress dialog.
			toast(getString(R.string.meiyouwangluoqingchongshi));
			MyProgressDialog.close();
		});

	}

	@OnClick(R.id.paswword_show_iv)
	public void OnClickPasswordShow() {
		int intput_type = mima_et.getInputType();
		LogCat.logInfo("intput_type==" + intput_type);
		// 144 is the value the else branch sets (the visible-password variation), so this check
		// detects the visible state and switches back to a masked text field.
		if (intput_type == 144) {
			mima_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
			paswword_show_iv.setImageResource(R.drawable.pssword_lock);
		} else {

			mima_et.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			paswword_show_iv.setImageResource(R.drawable.psssword_look);
		}

		// Changing the input type moves the cursor, so it is put back at the end of the text.
		mima_et.setSelection(mima_et.getText().length());
	}


	@Override
	public void initView() {

		mIntent = getIntent();
		// The caller must supply the "type", "title", "phone" and "sms_code" extras; without any
		// extras, getExtras() returns null and these calls throw.
		page_type = mIntent.getExtras().getInt("type");
		getTitleCenter().setText(mIntent.getExtras().getString("title"));

		// Binding must happen before OnClickSubmit or OnClickPasswordShow can touch mima_et or
		// paswword_show_iv.
		ButterKnife.bind(this);

		phone = getIntent().getExtras().getString("phone");
		sms_code = getIntent().getExtras().getString("sms_code");
	}

	@Override
	public void initListener() {
		super.initListener();
		getTitleBack().setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.title_back) {
			backMyActivity();
		}
	}


	@Override
	public int getLayoutId() {
		return R.layout.changepassword_activity;
	}
}
