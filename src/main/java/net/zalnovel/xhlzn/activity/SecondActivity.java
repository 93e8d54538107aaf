/*
 * Handles a tapped push notification: it logs the title, summary and extras, passes the extras map
 * to ActivityUtils.pushOffilineStarIntent, then closes itself.
 */
package net.zalnovel.xhlzn.activity;

import android.util.Log;

import com.alibaba.sdk.android.push.AndroidPopupActivity;

import java.util.Map;

import net.zalnovel.xhlzn.tools.ActivityUtils;

public class SecondActivity extends AndroidPopupActivity {

    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
        Log.e("aaa", "Receive notification notification, alex  title: " + title + ", content: "
                + summary + ", extraMap: " + extMap);

        ActivityUtils.pushOffilineStarIntent(this, extMap);
        finish();
    }
}
