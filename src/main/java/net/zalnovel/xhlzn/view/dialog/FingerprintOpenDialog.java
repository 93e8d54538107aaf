/*
 * Offers a fingerprint scan for the current device and reports the outcome to a Listener. onCreate
 * first checks a per-device Config flag and the phone's sensor and enrollment; on failure it shows
 * a toast and closes as soon as it appears, otherwise it wires the cancel button and the dialog's
 * cancel event to Listener.onClickCancel. authenticate starts a scan whose success calls
 * Listener.onClickOK, and onStop ends that scan through the shared mCancellationSignal.
 */
package net.zalnovel.xhlzn.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.tools.BleActivityServiceUtils;
import net.zalnovel.xhlzn.tools.Common;
import net.zalnovel.xhlzn.tools.Config;

public class FingerprintOpenDialog extends Dialog {

    private Context mContext;
    private Button mButtonCancel;
    private FingerprintManagerCompat mFingerprintManagerCompat;
    private CancellationSignal mCancellationSignal;
    
    private Listener mListener;
    private Object mTag;

    public FingerprintOpenDialog(Context context) {
        super(context);
        mContext = context;
    }

    public FingerprintOpenDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; the framework throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_fingerprint_open);

        // Assigned before the support check, so the manager is non-null after onCreate even when
        // the dialog closes itself.
        mFingerprintManagerCompat=FingerprintManagerCompat.from(mContext);

        // Fingerprint must be enabled for the device and supported and enrolled on the phone
        if(!Config.getFingerprint(getContext(), BleActivityServiceUtils.mDeviceAddress)||!mFingerprintManagerCompat.isHardwareDetected()||!mFingerprintManagerCompat.hasEnrolledFingerprints())
        {
            Common.toast(mContext, "不支持指纹功能");
            // Dismissed once shown: the dialog is not showing yet during onCreate, so a dismiss here
            // would be ignored. The return skips the view lookups and listener setup for a dialog
            // that is closing.
            setOnShowListener(dialogInterface -> dismiss());

            return;
        }

        mButtonCancel = (Button) findViewById(R.id.btn_cancel);

        // The button passes its own view while the cancel listener below passes null, so a
        // listener can tell a button press from a back-key or outside-tap cancel; the button
        // itself does not dismiss the dialog.
        mButtonCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickCancel(v);
                }
            }
        });

        setOnCancelListener(new OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (mListener != null) {
                    mListener.onClickCancel(null);
                }
            }
        });
    }


    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public Object getTag() {
        return mTag;
    }

    public interface Listener {
        void onClickOK(View view); 
        void onClickCancel(View view); 
    }



    /**
     * mFingerprintManagerCompat is set only in onCreate, so call this after the dialog is shown.
     * No crypto object is passed; the scan is cancelled when the dialog is dismissed.
     */
    public void authenticate()
    {
        // Each call replaces the signal, so onStop cancels only the most recent scan.
        mCancellationSignal = new CancellationSignal();
        mFingerprintManagerCompat.authenticate(null, 0, mCancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                // Help messages are ignored
            }

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                super.onAuthenticationError(errMsgId, errString);
                Common.toast(mContext, "认证错误");
            }

            @Override
            public void onAuthenticationFailed() {
            	// Called for a finger that does not match; the scan keeps running, unlike
            	// onAuthenticationError, which ends it.
            	Common.toast(mContext, "验证失败");
            }

            @Override
            public void onAuthenticationSucceeded(androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationResult result) {
                Common.toast(mContext, "验证成功");
                // Success passes null as the view, the same value a back-key cancel hands to
                // onClickCancel.
                if(mListener!=null)
                	mListener.onClickOK(null);
            }


        },null);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Null until authenticate has run, so a dialog closed before any scan skips the cancel.
        if (mCancellationSignal != null) mCancellationSignal.cancel();
    }

}
