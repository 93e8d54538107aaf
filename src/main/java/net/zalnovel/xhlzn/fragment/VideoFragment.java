/*
 * Gives BaseFragment the layout R.layout.video_fragment through setView and leaves every other
 * hook empty, so any behaviour comes from that layout and the base class.
 */
package net.zalnovel.xhlzn.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.base.BaseFragment;

public class VideoFragment extends BaseFragment{


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    protected int setView() {
        return R.layout.video_fragment;
    }

    @Override
    protected void init(View v) {



    }

    @Override
    protected void initData(Bundle savedInstanceState) {



    }


    @Override
    protected void onResumee() {

    }

    @Override
    protected void onPausee() {


    }

    @Override
    protected void onActivityResultt(int requestCode, int resultCode, Intent data) {


    }
}
