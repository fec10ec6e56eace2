// Plain stand-in for Umeng's UMShareAPI (com.umeng.socialize); share and third-party sign-in are not rebuilt:
// no platform app counts as installed, so nothing is authorised and sign-in reports that error to the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final int ACTION_AUTHORIZE = 0, ACTION_GET_PROFILE = 2;
    private UMShareConfig config = new UMShareConfig();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    static Throwable notInstalled() {
        return new Throwable("没有安装应用");
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, ACTION_AUTHORIZE, notInstalled());
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_PROFILE, notInstalled());
    }

    /**
     * This stub ignores the result, whereas the SDK hands it on to the platform handler that
     * started the sign-in or share.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
