/*
 * Shows a search box for the integral shop. On start it focuses the EditText and asks for the soft
 * keyboard to show. It toggles a clear icon depending on whether the box has text, and toggles the
 * keyboard when an editor action fires while input is showing. The back icon finishes the
 * activity, and the clear icon empties the box, which also hides the icon through the text
 * watcher.
 */
package net.zalnovel.xhlzn.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseActivity;
import net.zalnovel.xhlzn.tools.InputMethodManagerUtils;

public class IntegralShopSearchActivity extends BaseActivity {


    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.et_search_title)
    EditText etSearchTitle;
    @BindView(R.id.phone_delete_iv)
    ImageView phoneDeleteIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        etSearchTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (InputMethodManagerUtils.getInputState(IntegralShopSearchActivity.this)) {
                    InputMethodManagerUtils.OpenOrCloseInput(IntegralShopSearchActivity.this);
                }
                return true;
            }
        });
        etSearchTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s. INVISIBLE keeps the icon's space, so the
                // layout does not shift when it toggles.
                if (etSearchTitle.getText().toString().length() > 0) {
                    phoneDeleteIv.setVisibility(View.VISIBLE);
                } else {
                    phoneDeleteIv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        showSoftInputFromWindow(this, etSearchTitle);

    }

    /**
     * Makes the field focusable, requests focus and sets SOFT_INPUT_STATE_ALWAYS_VISIBLE on the
     * given activity's window. As a result the keyboard opens for that field.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @OnClick(R.id.title_back)
    public void onViewClickedBack() {
        finish();
    }

    @OnClick(R.id.phone_delete_iv)
    public void onViewClickedelete() {
        // Setting empty text fires onTextChanged, which hides this icon again.
        etSearchTitle.setText("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_shop_activity;
    }
}
