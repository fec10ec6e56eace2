/*
 * Application class that sets up process-wide services once at start-up. It keeps itself in a
 * static field for later context lookups and enables Umeng sharing and debug logging. It registers
 * WeChat, QQ and Sina keys read by name from config properties, then starts Bugly crash reporting.
 * MultiDex is installed in attachBaseContext, which the framework calls before onCreate.
 */
package com.altenix.medicaluser.mvp.api;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.android.frame.application.BaseApplication;
import com.android.frame.http.HttpUtils;
import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.util.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

public class ApiManager extends BaseApplication {

    /**
     * Null until onCreate assigns it, so getApplicationCotext throws NullPointerException if it is
     * called earlier.
     */
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        /** 开启Umeng调试模式*/
        Config.DEBUG = true;
        UMShareAPI.get(this);

        Logger.isLoggerPrinter(true);
        PlatformConfig.setWeixin(Toolkit.getConfigProperties("APP_WX_KEY"), Toolkit.getConfigProperties("APP_WX_SECRET"));
        PlatformConfig.setQQZone(Toolkit.getConfigProperties("APP_QQ_KEY"), Toolkit.getConfigProperties("APP_QQ_SECRET"));
        PlatformConfig.setSinaWeibo(Toolkit.getConfigProperties("APP_SINA_KEY"), Toolkit.getConfigProperties("APP_SINA_SECRET"), "https://medical.example/");
        // the server setting points crash reports at this machine too; without it this is Bugly's own address
        CrashReport.setServerUrl(HttpUtils.serverUrl("https://android.bugly.qq.com/rqd/async"));
        CrashReport.initCrashReport(getApplicationContext(), Toolkit.getConfigProperties("APP_BUGLY_ID"),true);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This must run before any class from a secondary dex file is loaded, which is why it sits
        // here rather than in onCreate.
        MultiDex.install(this);
    }

    public static Context getApplicationCotext() {
        return mContext.getApplicationContext();
    }
}
