/*
 * Shows the user agreement screen and turns two ranges near the end of the agreement text into
 * links to the same web page. The disagree button ends the activity and the process. The agree
 * button stores agreement=1 in shared storage, posts a UserAgreementEvent on the default EventBus,
 * and closes. The link ranges are offsets counted back from the end of the text, so they depend on
 * the exact wording in the layout.
 */
package net.zalnovel.xhlzn.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.bleutils.UserAgreementEvent;
import net.zalnovel.xhlzn.tools.MyShared;

import org.greenrobot.eventbus.EventBus;

public class GetUserAgreeActivity extends BaseActivity {

    @Override
    public void initView() {
        ButterKnife.bind(GetUserAgreeActivity.this);
        TextView tv_agreement, tv_user_disagree, tv_user_agree;
        tv_agreement = findViewById(R.id.tv_agreement);
        tv_user_disagree = findViewById(R.id.tv_user_disagree);
        tv_user_agree = findViewById(R.id.tv_user_agree);
        // Both setClick calls add spans to this one SpannableString, so the second setText shows
        // both links.
        SpannableString spannableString = new SpannableString(tv_agreement.getText());
        // The offsets count back from the text's end. For a 100-character text the two links cover
        // [86, 92) and [79, 85). A text shorter than 21 characters gives a negative start, which
        // makes setSpan throw.
        setClick(
                tv_agreement,
                spannableString,
                tv_agreement.getText().toString().length() - 14,
                tv_agreement.getText().toString().length() - 8,
                "");
        setClick(
                tv_agreement,
                spannableString,
                tv_agreement.getText().toString().length() - 21,
                tv_agreement.getText().toString().length() - 15,
                "");

    }

    @OnClick(R.id.tv_user_disagree)
    public void onClick1() {
        finish();
        // System.exit(0) after finish stops the whole process, not just this screen.
        System.exit(0);
    }

    @OnClick(R.id.tv_user_agree)
    public void onClick2() {
        MyShared myShared =
                new MyShared("LOGINABOUT_SHARED_NAME", this.getApplicationContext());
        // The agreement is saved before the event is posted, so anything reacting to the event
        // already sees the stored value.
        myShared.put("agreement", 1);
        EventBus.getDefault().post(new UserAgreementEvent());
        finish();
    }

    /**
     * Adds one link over [start, end). Its click opens WebViewActivity with a fixed title and url,
     * and it is drawn in a fixed blue with no underline. Every range therefore leads to the same
     * page.
     */
    private void setClick(
            TextView textView,
            SpannableString spannableString,
            int start,
            int end,
            String hyperLink) {
        setClickableTextView(
                textView,
                spannableString,
                start,
                end,
                new MyClickSpan(
                        new OnTextViewClickLinstener() {
                            @Override
                            public void clickTextView() {
                                Intent in99 = new Intent(GetUserAgreeActivity.this, WebViewActivity.class);
                                in99.putExtra("title", "示例智能服务协议");
                                in99.putExtra("url", "https://wx.example/#/editor/agreement");
                                startActivity(in99);
                            }

                            @Override
                            public void setStyle(TextPaint ds) {
                                ds.setColor(Color.parseColor("#2f5b93"));
                                ds.setUnderlineText(false);
                            }
                        }));
    }

    /**
     * setText must follow setSpan for the span to show. LinkMovementMethod is needed or a
     * ClickableSpan never receives taps. The transparent highlight removes the colored box on
     * press. With INCLUSIVE_EXCLUSIVE, text inserted at start joins the span but text inserted at
     * end does not.
     */
    public static void setClickableTextView(
            TextView textView,
            SpannableString spannableString,
            int start,
            int end,
            ClickableSpan clickableSpan) {
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Hands both the click and the draw style to the listener. updateDrawState does not call
     * super, so the default link color and underline are replaced entirely by setStyle.
     */
    public static class MyClickSpan extends ClickableSpan {
        private OnTextViewClickLinstener mListener;

        public MyClickSpan(OnTextViewClickLinstener mListener) {
            this.mListener = mListener;
        }

        @Override
        public void onClick(View widget) {
            mListener.clickTextView();
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            mListener.setStyle(tp);
        }
    }

    interface OnTextViewClickLinstener {
        void clickTextView();

        void setStyle(TextPaint tp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_open_agreement;
    }
}
