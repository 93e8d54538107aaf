/*
 * Hosts the offline home screen as a bottom-tab layout, with one LinearLayout, TextView and
 * ImageView slot and one fragment looked up from the layout. onCreate sets the content view and
 * then calls initView. initView registers the activity with MainApplication, makes the status bar
 * transparent with the layout drawn behind it, fills the tab slots and shows the home fragment.
 * initListener then attaches the click handler. A click updates the tab icons and colours through
 * ChangeBottom and switches fragments through setFragmentIndicator, which records the index that
 * getFragmentIndex returns.
 */
package net.zalnovel.xhlzn.offine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import net.zalnovel.xhlzn.MainApplication;
import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.tools.MyShared;

public class OfflineHomePageActivity extends FragmentActivity implements View.OnClickListener {
    public Fragment[] mFragments;
    /**
     * The tab arrays are sized for one entry; index 0 is the home tab, filled in initView.
     */
    public LinearLayout[] mLinearLayouts = new LinearLayout[1];
    public TextView[] mTextViews = new TextView[1];
    public ImageView[] mImageViews = new ImageView[1];
    /**
     * Holds the index of the tab last passed to setFragmentIndicator, starting at 0.
     */
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_homa_activity);
        initView();
        initListener();
    }

    private void initView() {

        ((MainApplication) getApplicationContext()).addActivity(this);

        // Clearing the translucent flag and enabling system bar background drawing let the
        // transparent status bar colour take effect. The layout flags let content extend under the
        // status bar.
        Window window = getWindow();
        //取消状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加Flag把状态栏设为可绘制模式
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);


        mLinearLayouts[0] = (LinearLayout) findViewById(R.id.home_ll);
        mTextViews[0] = (TextView) findViewById(R.id.home_tv);
        mImageViews[0] = (ImageView) findViewById(R.id.home_iv);
        setFragmentIndicator(0);
    }

    private void initListener() {
        mLinearLayouts[0].setOnClickListener(this);
    }

    /**
     * Rebuilds the fragment array on each call. In one committed transaction it hides the home
     * fragment and shows fragment i; for i = 0 the same fragment is hidden and then shown, so it
     * stays visible.
     */
    private void setFragmentIndicator(int i) {
        index = i;
        mFragments = new Fragment[1];
        // 初始化Fragment
        mFragments[0] = getSupportFragmentManager().findFragmentById(R.id.fragment_home);
        getSupportFragmentManager().beginTransaction().hide(mFragments[0])
                .show(mFragments[i]).commit();

    }

    @Override
    public void onClick(View v) {
        // Each of the four tab containers maps to an index from 0 to 3, and the icons are updated
        // before the fragment is switched.
        switch (v.getId()) {
            case R.id.home_ll:
                ChangeBottom(0);
                setFragmentIndicator(0);
                break;
            case R.id.message_ll:
                ChangeBottom(1);
                setFragmentIndicator(1);
                break;
            case R.id.shop_ll:// 商城
                ChangeBottom(2);
                setFragmentIndicator(2);
                break;
            case R.id.gerenzhognxin_ll:// 我的
                ChangeBottom(3);
                setFragmentIndicator(3);
                break;
        }
    }

    /**
     * Marks tab i as selected with its "yes" icon and the select colour, and resets the other tabs
     * to their unselected icons and colour.
     */
    public void ChangeBottom(int i) {
        switch (i) {
            case 0:
                mImageViews[0].setImageResource(R.drawable.home_yes);
                mTextViews[0].setTextColor(getResources().getColor(
                        R.color.home_bottom_select));
                // With fewer than four slots in either array, only the home tab is updated and the
                // updates to the other tabs are skipped.
                if (mImageViews.length < 4 || mTextViews.length < 4) {
                    break;
                }
                mImageViews[1].setImageResource(R.drawable.icn_message_false);
                mImageViews[2].setImageResource(R.drawable.shop_no);
                mImageViews[3].setImageResource(R.drawable.user_no);
                mTextViews[1].setTextColor(getResources().getColor(R.color.home_bottom_unselect));
                mTextViews[2].setTextColor(getResources().getColor(
                        R.color.home_bottom_unselect));
                mTextViews[3].setTextColor(getResources().getColor(
                        R.color.home_bottom_unselect));

                break;
            case 1:
                mImageViews[0].setImageResource(R.drawable.home_no);
                mImageViews[1].setImageResource(R.drawable.icn_message_true);
                mImageViews[2].setImageResource(R.drawable.shop_no);
                mImageViews[3].setImageResource(R.drawable.user_no);
                mTextViews[0].setTextColor(getResources().getColor(R.color.home_bottom_unselect));
                mTextViews[1].setTextColor(getResources().getColor(
                        R.color.home_bottom_select));
                mTextViews[2].setTextColor(getResources().getColor(
                        R.color.home_bottom_unselect));
                mTextViews[3].setTextColor(getResources().getColor(
                        R.color.home_bottom_unselect));
                break;

            case 2:
                mImageViews[0].setImageResource(R.drawable.home_no);
                mImageViews[1].setImageResource(R.drawable.icn_message_false);
                mImageViews[2].setImageResource(R.drawable.shop_yes);
                mImageViews[3].setImageResource(R.drawable.user_no);
                mTextViews[0].setTextColor(getResources().getColor(R.color.home_bottom_unselect));
                mTextViews[1].setTextColor(getResources().getColor(R.color.home_bottom_unselect));
                mTextViews[2].setTextColor(getResources().getColor(
                        R.color.home_bottom_select));
                mTextViews[3].setTextColor(getResources().getColor(
                        R.color.home_bottom_unselect));
                break;
            case 3:
                mImageViews[0].setImageResource(R.drawable.home_no);
                mImageViews[1].setImageResource(R.drawable.icn_message_false);
                mImageViews[2].setImageResource(R.drawable.shop_no);
                mImageViews[3].setImageResource(R.drawable.user_yes);
                mTextViews[0].setTextColor(getResources().getColor(R.color.home_bottom_unselect));
                mTextViews[1].setTextColor(getResources().getColor(R.color.home_bottom_unselect));
                mTextViews[2].setTextColor(getResources().getColor(R.color.home_bottom_unselect));
                mTextViews[3].setTextColor(getResources().getColor(
                        R.color.home_bottom_select));
                break;

        }

    }


    /**
     * Returns the index last recorded by setFragmentIndicator, which is 0 until a tab is chosen.
     */
    public int getFragmentIndex() {
        return index;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyShared gamecash_shared = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        gamecash_shared.getInt("agreement");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyShared gamecash_shared = new MyShared("LOGINABOUT_SHARED_NAME", getApplicationContext());
        gamecash_shared.getInt("agreement");
    }
}
