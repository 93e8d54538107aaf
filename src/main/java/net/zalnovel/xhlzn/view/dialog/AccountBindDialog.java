/*
 * Shows an account-bind dialog built from DialogAccountBindBinding and passes its three button
 * clicks to a Callback, handing over the dialog itself so the callback can read binding and mCode.
 * A countdown runs through numInterval: each tick posts a message to mHandler, which lowers the
 * number shown in txtNum and, at zero, stops the interval and brings back btnSendCode. This class
 * builds and stops numInterval but does not start it, and onStop ends the countdown.
 */
package net.zalnovel.xhlzn.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import net.zalnovel.xhlzn.databinding.DialogAccountBindBinding;
import net.zalnovel.xhlzn.tools.Interval;

public class AccountBindDialog extends Dialog {

    public DialogAccountBindBinding binding;
    private Context mContext;
    private Callback mCallback;
    public String mCode;
    private static int MESSAGE_NUM_INTERVAL = 0;
    public Interval numInterval;
    /**
     * Created without a looper argument, so messages are handled on the thread that builds the
     * dialog, and the view updates run there whatever thread Interval runs its task on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_NUM_INTERVAL) {
                // Each tick parses the shown count, so txtNum must hold an integer or parseInt
                // throws. Example: "3" becomes 2, then 1, then 0, and the zero tick also swaps
                // txtNum for btnSendCode.
                int nn=Integer.parseInt(binding.txtNum.getText().toString());
                nn--;
                binding.txtNum.setText(""+nn);
                if(nn<=0)
                {
                    numInterval.stop();
                    binding.txtNum.setVisibility(View.GONE);
                    binding.btnSendCode.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * code is only stored in the public mCode field.
     */
    public AccountBindDialog(Context context, String code, Callback callback) {
        super(context);
        mContext = context;
        mCallback = callback;
        mCode=code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DialogAccountBindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The back key and outside taps cancel the dialog without reaching the Callback, since no
        // cancel listener is set; only txtCancel leads to onClickCancel.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Ticks once per second to count down the resend timer
        numInterval = new Interval(0, 1000, new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = MESSAGE_NUM_INTERVAL;
                mHandler.sendMessage(message);
            }
        });

        binding.btnSendCode.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onClickSendCode();
            }
        });

        binding.txtOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onClickOK();
            }
        });

        binding.txtCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onClickCancel();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Stops the ticks once the dialog stops; nulling the field turns a second onStop into a
        // no-op.
        if(numInterval!=null) {
            numInterval.stop();
            numInterval = null;
        }
    }

    private void onClickSendCode() {
        if (mCallback != null) {
            mCallback.onClickSendCode(AccountBindDialog.this);
        }
    }

    /**
     * No click handler dismisses the dialog, so closing it after OK or Cancel is up to the
     * callback; with a null callback the clicks do nothing.
     */
    private void onClickOK() {
        if (mCallback != null) {
            mCallback.onClickOK(AccountBindDialog.this);
        }
    }

    private void onClickCancel() {
        if (mCallback != null) {
            mCallback.onClickCancel(AccountBindDialog.this);
        }
    }

    public interface Callback {
        void onClickSendCode(AccountBindDialog dialog);
        void onClickOK(AccountBindDialog dialog);
        void onClickCancel(AccountBindDialog dialog);
    }

}
