// Plain stand-in for Umeng's WXCallbackActivity (com.umeng.weixin.callback): WeChat sign-in and share are not
// rebuilt, so a WeChat callback has nothing to deliver and the activity closes at once.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Umeng's activity first hands the WeChat response on.
        finish();
    }
}
