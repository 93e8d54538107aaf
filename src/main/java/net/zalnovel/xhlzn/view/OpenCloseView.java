/*
 * A LinearLayout that inflates the lock control and shows one of three panels chosen by
 * DisplayMode. NORMAL shows a single toggle button, FINGERPRINT a fingerprint row, and TOWBTN
 * separate open and close buttons. Clicks are sent through OnCallback together with the mode, an
 * open flag and the enabled flag. In fingerprint mode the row first opens a FingerprintOpenDialog,
 * and the callback fires only from that dialog's OK listener. setResult records the lock state and
 * relabels the controls, and setClickableEnabled swaps between the active and disabled icons.
 */
package net.zalnovel.xhlzn.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.dialog.FingerprintOpenDialog;

/**
 * Lock open/close view component
 */
public class OpenCloseView extends LinearLayout {

    /**
     * For the toggle and the fingerprint OK, isOpen is the state last passed to setResult; the
     * open button always sends false and the close button always sends true.
     */
    public interface OnCallback {
        void onClick(DisplayMode displayMode, boolean isOpen, boolean enabled);
    }

    public enum DisplayMode {
        NORMAL, FINGERPRINT,TOWBTN
    }
    @BindView(R.id.ll_fingerprint)
    LinearLayout mLLFingerprint;
    @BindView(R.id.txt_fingerprint)
    TextView mTextViewFingerprint;
    @BindView(R.id.box0003)
    LinearLayout mBox0003;//双按钮
    @BindView(R.id.image_openclose)
    ImageView imageOpenclose;
    @BindView(R.id.text_openclose)
    TextView textOpenclose;
    @BindView(R.id.ll_openclose)
    LinearLayout llOpenclose;
    @BindView(R.id.image_open)
    ImageView imageOpen;
    @BindView(R.id.text_opendoor)
    TextView textOpendoor;
    @BindView(R.id.image_close)
    ImageView imageClose;
    @BindView(R.id.text_closedoor)
    TextView textClosedoor;
    /**
     * Starts as NORMAL, but panels are shown or hidden only when setDisplayMode is called.
     */
    private DisplayMode mDisplayMode = DisplayMode.NORMAL;
    private boolean mClickableEnabled = true;
    private OnCallback mOnCallback;
    /**
     * Lock state recorded by setResult and sent as isOpen by the toggle and by the fingerprint
     * dialog's OK.
     */
    private boolean mOpen = false;
    private Context mContext;
    FingerprintOpenDialog dialog;
    /**
     * Makes sure the automatic fingerprint prompt is scheduled at most once for each view
     * instance.
     */
    private boolean mFirst = true;

    private Handler mHandler;

    public OpenCloseView(Context context) {
        super(context);
        initViews(context, null);
    }

    public OpenCloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public OpenCloseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);

    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    private void initViews(Context context, AttributeSet attrs) {
        // The layout is attached to this view before ButterKnife.bind runs the generated binding,
        // which fills every @BindView field and wires the click handlers. No field may be used
        // before this.
        LayoutInflater.from(context).inflate(R.layout.view_openclose, this, true);
        ButterKnife.bind(this);

        mContext = context;
        // One dialog is created here and reused for every fingerprint click.
        dialog = new FingerprintOpenDialog(mContext);
        dialog.setListener(new FingerprintOpenDialog.Listener() {
            @Override
            public void onClickOK(View view) {
                dialog.dismiss();
                // Sends mOpen as it is at the moment OK is pressed, not as it was when the dialog
                // opened.
                mOnCallback.onClick(mDisplayMode, mOpen, mClickableEnabled);
            }

            @Override
            public void onClickCancel(View view) {
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.ll_fingerprint)
    public void onLLFingerprintClick() {
        // Only the fingerprint row checks the enabled flag itself. The other buttons still call
        // the callback and pass the flag on to it.
        if (!mClickableEnabled) return;
        dialog.show();
        dialog.authenticate();
    }

    @OnClick(R.id.image_openclose)
    public void onBtnOpenClose() {
        // Clicks are ignored until a callback has been registered.
        if (mOnCallback == null)
            return;

        mOnCallback.onClick(mDisplayMode, mOpen, mClickableEnabled);
    }
    @OnClick(R.id.image_open)
    public void onBtnOpen(){
        if (mOnCallback == null)
            return;

        // The open button sends false, the same value the toggle sends while the lock is closed.
        mOnCallback.onClick(mDisplayMode, false, mClickableEnabled);
    }
    @OnClick(R.id.image_close)
    public void onBtnClose(){
        if (mOnCallback == null)
            return;

        // The close button sends true, the same value the toggle sends while the lock is open.
        mOnCallback.onClick(mDisplayMode, true, mClickableEnabled);
    }
    public void setResult(boolean isOpen) {

        mOpen = isOpen;

        // An open result relabels the toggle to its close-lock text and icon in every mode; a
        // closed result changes only the widgets of the current NORMAL or FINGERPRINT mode.
        if (isOpen) {
            textOpenclose.setText("一键关锁");
            imageOpenclose.setImageResource(R.drawable.close_door_icn);

        } else if (mDisplayMode == DisplayMode.NORMAL) {
            textOpenclose.setText("一键开锁");
            imageOpenclose.setImageResource(R.drawable.lock_open_icn2);
        } else if (mDisplayMode == DisplayMode.FINGERPRINT) {
            mTextViewFingerprint.setText("点击进行指纹开门");
            // The first closed result in fingerprint mode clears mFirst and then runs
            // onLLFingerprintClick after 2000 ms on mHandler. setHandler must therefore have been
            // called first, and later results do not schedule it again.
            if (mFirst) {
                mFirst = false;
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onLLFingerprintClick();
                    }
                }, 2000);
            }
        }
    }

    public void setClickableEnabled(boolean enabled) {
        mClickableEnabled = enabled;

        // Enabling resets the toggle to its open-lock label and icon whatever mOpen holds, so only
        // a later setResult(true) brings back the close-lock look.
        if (mClickableEnabled) {
            imageOpenclose.setEnabled(true);
            imageOpenclose.setImageResource(R.drawable.lock_open_icn2);
            textClosedoor.setTextColor(getResources().getColor(R.color.zhuti_lan));
            textOpenclose.setTextColor(getResources().getColor(R.color.zhuti_lan));
            textOpenclose.setText("一键开锁");
            textOpendoor.setTextColor(getResources().getColor(R.color.zhuti_lan));
            imageOpen.setEnabled(true);
            imageOpen.setImageResource(R.drawable.lock_open_icn2);
            imageClose.setEnabled(true);
            imageClose.setImageResource(R.drawable.close_door_icn);
            mTextViewFingerprint.setText("点击进行指纹开门");
        } else {
            // Disabling swaps the icons and blocks the image buttons but leaves labels and text
            // colours as they were.
            imageOpenclose.setVisibility(VISIBLE);
            imageOpenclose.setEnabled(false);
            imageOpenclose.setImageResource(R.drawable.open_door_disable);
            imageOpen.setEnabled(false);
            imageOpen.setImageResource(R.drawable.open_door_disable);
            imageClose.setEnabled(false);
            imageClose.setImageResource(R.drawable.close_door_disable);
        }
    }

    public void setDisplayMode(DisplayMode displayMode) {
        // All three panels are hidden first, so at most one is visible afterwards; a mode matching
        // none of the branches leaves all of them hidden.
        mLLFingerprint.setVisibility(GONE);
        llOpenclose.setVisibility(GONE);
        mBox0003.setVisibility(GONE);

        mDisplayMode = displayMode;

        if (mDisplayMode == DisplayMode.FINGERPRINT) {
            mLLFingerprint.setVisibility(VISIBLE);
        } else if (mDisplayMode == DisplayMode.NORMAL) {
            llOpenclose.setVisibility(VISIBLE);
        }else if(mDisplayMode==DisplayMode.TOWBTN){
            mBox0003.setVisibility(VISIBLE);
        }
    }

    public DisplayMode getDisplayMode() {
        return mDisplayMode;
    }

    public void setOnCallback(OnCallback onCallback) {
        mOnCallback = onCallback;
    }
}
