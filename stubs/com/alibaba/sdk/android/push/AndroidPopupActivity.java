/*
 * Stand-in for com.alibaba.sdk.android.push.AndroidPopupActivity (Alibaba Cloud mobile push SDK),
 * written from this app's callers: the activity a notification opens. The push service is not in
 * this build; the activity reads the notice from its intent extras, "title" and "summary", every
 * other string extra going into the extra map, and hands it to onSysNoticeOpened.
 */
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openNotice(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openNotice(intent);
    }

    /**
     * Called with the opened notice's title, summary and extra parameters.
     */
    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);

    private void openNotice(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return;
        }
        Map<String, String> extMap = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && !key.equals("title") && !key.equals("summary")) {
                extMap.put(key, (String) value);
            }
        }
        onSysNoticeOpened(extras.getString("title"), extras.getString("summary"), extMap);
    }
}
