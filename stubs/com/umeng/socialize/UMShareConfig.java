// Plain stand-in for Umeng's UMShareConfig (com.umeng.socialize).
package com.umeng.socialize;

public class UMShareConfig {
    boolean needAuthOnGetUserInfo = true;

    public void isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
    }
}
