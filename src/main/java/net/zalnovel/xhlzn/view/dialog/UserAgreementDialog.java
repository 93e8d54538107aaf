/*
 * A dialog showing user-agreement text with two tappable ranges, each opening WebViewActivity with
 * a fixed title and address. The disagree button only dismisses the dialog. The agree button
 * reports to Event.onClick without closing, leaving that to the caller. Every dismissal is
 * forwarded to Event.onDismiss when a listener is set.
 */
package net.zalnovel.xhlzn.view.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.activity.WebViewActivity;

public class UserAgreementDialog extends DialogFragment {

    private Event mEvent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_open_agreement, container);
        ButterKnife.bind(this, view);

        TextView tv_agreement = (TextView) view.findViewById(R.id.tv_agreement);
        TextView tv_user_disagree = (TextView) view.findViewById(R.id.tv_user_disagree);
        TextView tv_user_agree = (TextView) view.findViewById(R.id.tv_user_agree);
        // Both spans go on the same SpannableString, so the second setText keeps the first link.
        // The offsets count back from the end of the text. For a 40-character text, the links
        // cover [26,32) and [19,25). The text must be at least 21 characters long, or setSpan is
        // given a negative start.
        SpannableString s = new SpannableString(tv_agreement.getText());
        setClick(tv_agreement, s, tv_agreement.getText().toString().length() - 14, tv_agreement.getText().toString().length() - 8, "");
        setClick(tv_agreement, s, tv_agreement.getText().toString().length() - 21, tv_agreement.getText().toString().length() - 15, "");

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mEvent != null)
            mEvent.onDismiss();
    }

    /**
     * Dismissing triggers onDismiss, so the listener also learns of a refusal.
     */
    @OnClick(R.id.tv_user_disagree)
    public void onClick1() {
        dismiss();
    }

    /**
     * The dialog stays open after agreeing.
     */
    @OnClick(R.id.tv_user_agree)
    public void onClick2() {
        if (mEvent != null)
            mEvent.onClick();
    }

    /**
     * Each call makes its own span, and every span opens the same page with the same title and
     * address.
     */
    private void setClick(TextView tv_agreement, SpannableString s, int startPosition, int endPosition, String type) {
        setClickableTextView(tv_agreement, s, startPosition, endPosition
                , new MyClickSpan(new OnTextViewClickLinstener() {
                    @Override
                    public void clickTextView() {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("title", "示例公司服务协议");
                        intent.putExtra("url", "https://wx.example/#/editor/agreement");
                        startActivity(intent);
                    }

                    @Override
                    public void setStyle(TextPaint ds) {
                        // Link colour with no underline, applied each time the span is drawn.
                        ds.setColor(Color.parseColor("#2f5b93"));
                        ds.setUnderlineText(false);
                    }
                }));
    }

    /**
     * A ClickableSpan that hands both the click and the paint styling to the listener; the
     * listener must not be null.
     */
    public static class MyClickSpan extends ClickableSpan {

        private OnTextViewClickLinstener mListener;

        public MyClickSpan(OnTextViewClickLinstener mListener) {
            super();
            this.mListener = mListener;
        }

        @Override
        public void onClick(View widget) {
            mListener.clickTextView();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            mListener.setStyle(ds);
        }
    }

    interface OnTextViewClickLinstener {
        void clickTextView();
        void setStyle(TextPaint ts);
    }

    public static void setClickableTextView(TextView view, SpannableString span,
                                            int start, int end, ClickableSpan clickableSpan) {
        // INCLUSIVE_EXCLUSIVE means text inserted at the start joins the span, but text inserted
        // at the end does not. A transparent highlight avoids a coloured flash when a link is
        // tapped.
        span.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setHighlightColor(Color.TRANSPARENT);
        view.setText(span);
        //必须要设置，否则点击监听不会触发
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setEvent(Event mEvent) {
        this.mEvent = mEvent;
    }

    public interface Event {
        void onClick();
        void onDismiss();
    }


}
