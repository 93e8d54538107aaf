/*
 * Shows a full-screen, swipeable introduction of three images and changes the bottom indicator
 * image as each page is selected. Tapping the last page stores the "first_opne" flag in shared
 * preferences, opens the phone login screen with type "first" and closes this screen.
 */
package net.zalnovel.xhlzn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.tools.APPConfig;
import net.zalnovel.xhlzn.tools.LogCat;
import net.zalnovel.xhlzn.tools.MyShared;

public class FirstOpeningActivity extends Activity {
    @BindView(R.id.imag_first_bottom)
    ImageView imagFirstBottom;
    ViewPager vp;
    List<ImageView> mViews;
    /**
     * The order of these drawables is the page order; the indicator switch in onPageSelected
     * handles only positions 0–2.
     */
    int[] images = {R.drawable.qidongye_one, R.drawable.qidongye_two, R.drawable.qidongye_three};
    MyShared mMyShared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // ButterKnife.bind needs the layout in place, and initData needs vp and mViews from
        // initView, so this order must be kept.
        setContentView(getLayoutId());

        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        vp = (ViewPager) findViewById(R.id.viewpager);
        mViews = new ArrayList<>();
        mMyShared = new MyShared(APPConfig.LOGINABOUT_SHARED_NAME, getApplicationContext());

    }

    public int getLayoutId() {
        return R.layout.activity_firstopen;
    }

    public void initData() {
        //将页面加入到list中
        for (int image : images) {
            ImageView imageview = new ImageView(this);
            imageview.setImageResource(image);
            imageview.setScaleType(ImageView.ScaleType.FIT_XY);
            mViews.add(imageview);
        }
        //设置viewpager的适配器
        vp.setAdapter(new MyAdapter1());
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogCat.aaa("position==" + position);
                // Only positions 0–2 have an indicator image; any further page would leave the
                // previous image showing.
                switch (position) {
                    case 0:
                        imagFirstBottom.setImageResource(R.drawable.one_bottom);
                        break;
                    case 1:
                        imagFirstBottom.setImageResource(R.drawable.two_bottom);
                        break;
                    case 2:
                        imagFirstBottom.setImageResource(R.drawable.three_bottm);

                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public class MyAdapter1 extends PagerAdapter {
        @Override
        public int getCount() {
            return mViews.size();
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are the fixed ImageViews in mViews, so removing one only detaches it, and
            // instantiateItem adds the same instance back later.
            container.removeView(mViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = mViews.get(position);
            // The listener is set again on every instantiation, but only the last page reacts to a
            // tap.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position == mViews.size() - 1) {
                        //记录已打开过app
                        mMyShared.put("first_opne", 1);
                        Intent intent = new Intent();
                        intent.setClass(FirstOpeningActivity.this, LoginInputPhoneActivity.class);
                        intent.putExtra("type","first");
                        startActivity(intent);
                        // finish removes the introduction, so Back from the login screen does not
                        // return to it.
                        finish();


                    }
                }
            });
            container.addView(imageView);
            return mViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


}
