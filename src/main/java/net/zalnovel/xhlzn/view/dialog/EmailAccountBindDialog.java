/*
 * Shows an email-binding dialog built from DialogEmailAccountBindBinding and sends its send-code,
 * OK and cancel clicks to a Callback along with the dialog, through which the callback reaches
 * binding and mCode. numInterval drives a countdown: every tick goes through mHandler, which
 * decrements the value in txtNum and, on reaching zero, stops the interval and shows btnSendCode
 * again. The class creates and stops numInterval without starting it, and onStop halts it.
 */
package net.zalnovel.xhlzn.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import net.zalnovel.xhlzn.databinding.DialogEmailAccountBindBinding;
import net.zalnovel.xhlzn.tools.Interval;

public class EmailAccountBindDialog extends Dialog {

    public DialogEmailAccountBindBinding binding;
    private Context mContext;
    private Callback mCallback;
    public String mCode;
    private static int MESSAGE_NUM_INTERVAL = 0;
    public Interval numInterval;
    /**
     * With no looper given, the handler uses the looper of the thread that creates the dialog, so
     * the text and visibility changes happen on that thread whatever thread runs the Interval
     * task.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_NUM_INTERVAL) {
                // txtNum must contain an integer, because parseInt throws otherwise. Example:
                // starting from "2", one tick shows 1 and the next shows 0, hides txtNum and shows
                // btnSendCode.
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
     * The constructor only stores code in the public mCode.
     */
    public EmailAccountBindDialog(Context context, String code, Callback callback) {
        super(context);
        mContext = context;
        mCallback = callback;
        mCode=code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DialogEmailAccountBindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Cancelling by back key or outside tap closes the dialog without any Callback call; only
        // the txtCancel button reaches onClickCancel.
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

        // Stopping here ends the ticks when the dialog stops; the field is nulled so a repeated
        // onStop does nothing.
        if(numInterval!=null) {
            numInterval.stop();
            numInterval = null;
        }
    }

    private void onClickSendCode() {
        if (mCallback != null) {
            mCallback.onClickSendCode(EmailAccountBindDialog.this);
        }
    }

    /**
     * The dialog never dismisses itself on a click; the callback must close it, and a null
     * callback makes the clicks do nothing.
     */
    private void onClickOK() {
        if (mCallback != null) {
            mCallback.onClickOK(EmailAccountBindDialog.this);
        }
    }

    private void onClickCancel() {
        if (mCallback != null) {
            mCallback.onClickCancel(EmailAccountBindDialog.this);
        }
    }

    public interface Callback {
        void onClickSendCode(EmailAccountBindDialog dialog);
        void onClickOK(EmailAccountBindDialog dialog);
        void onClickCancel(EmailAccountBindDialog dialog);
    }

}
