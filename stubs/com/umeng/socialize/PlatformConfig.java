// Plain stand-in for Umeng's PlatformConfig (com.umeng.socialize): the platform keys are accepted and unused,
// since no platform is reachable.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }
}
