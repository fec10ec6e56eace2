// Small working replacement for the in-house framework com.android.frame: the stored login flag.
package com.android.frame.config;

import com.android.frame.util.SPUtils;

public class BaseUserManger {
    public static boolean isLogin() {
        return (Boolean) new SPUtils("userConfig").get("isLogin", false);
    }

    public static void setIsLogin(boolean isLogin) {
        new SPUtils("userConfig").put("isLogin", isLogin);
    }
}
