/*
 * Persists the user profile, location, app id and several flags in the preferences store
 * "userConfig" through SPUtils, opening a new SPUtils on every call. The profile is written as a
 * fastjson string and parsed back into a UserInfo on each read, so getId reparses the whole
 * profile. Getters fall back to defaults when a key is absent: an empty JSON object for the
 * profile, fixed coordinates for location, true for the flags and "0" for the ignored version.
 */
package com.altenix.medicaluser.util;

import com.alibaba.fastjson.JSON;
import com.android.frame.config.BaseUserManger;
import com.android.frame.util.SPUtils;
import com.altenix.medicaluser.entity.UserInfo;

/**
 * Description:app保存的临时数据
 */

public class UserManger extends BaseUserManger {

    /**
     * 保存  用户基本信息
     *
     * @param userInfo
     */
    public static void setUserInfo(UserInfo userInfo){
        SPUtils sharedPreferences = new SPUtils("userConfig");
        sharedPreferences.put("userInfo",JSON.toJSONString(userInfo));
    }

    /**
     * 获取用户基本信息
     * @return userInfo
     */
    public static UserInfo getUserInfo() {
        SPUtils sharedPreferences = new SPUtils("userConfig");
        // With nothing saved, "{}" parses to an empty UserInfo instead of null, so callers can
        // dereference the result.
        String userdata = (String) sharedPreferences.get("userInfo", "{}");
        UserInfo userInfo = JSON.parseObject(userdata, UserInfo.class);
        return userInfo;
    }

    public static String getId() {
       // Reads through getUserInfo, so before any setUserInfo call this returns the member id held
       // by an empty UserInfo.
       return getUserInfo().getMember_id();
    }

    /**
     * 设置经纬度
     *
     * @param lat 纬度
     */
    public static void setLat(String lat) {
        SPUtils sharedPreferences = new SPUtils("userConfig");
        // Kept as a string; getLat parses it back with Double.parseDouble.
        sharedPreferences.put("lat", lat);
    }

    /**
     * 设置经纬度
     *
     * @param lng 经度
     */
    public static void setLng(String lng) {
        SPUtils sharedPreferences = new SPUtils("userConfig");
        sharedPreferences.put("lng", lng);
    }

    /**
     * 获取定位信息 纬度（lat）
     */
    public static final double getLat() {
        SPUtils sharedPreferences = new SPUtils("userConfig");
        // A stored value that is not a number makes parseDouble throw NumberFormatException.
        String lat = (String) sharedPreferences.get("lat", "29.565217");
        return Double.parseDouble(lat);
    }

    /**
     * 获取定位信息   经度 (lng)
     */
    public static final double getLng() {
        SPUtils sharedPreferences = new SPUtils("userConfig");
        String lng = (String) sharedPreferences.get("lng", "106.584186");
        return Double.parseDouble(lng);
    }

    /**
     * 设置 app Id
     *
     * @param app_id
     */
    public static void setAppid(long app_id) {
        SPUtils sharedPreferences = new SPUtils("userConfig");
        // Stored as a decimal string, for example 42 becomes "42", so getAppid can read it with
        // Long.valueOf.
        sharedPreferences.put("app_id", app_id + "");
    }

    /**
     * 获取 app id
     */
    public static long getAppid() {
        SPUtils sharedPreferences = new SPUtils("userConfig");
        // Call setAppid first: the absent-key default is not a number, and Long.valueOf rejects
        // it.
        String id = (String) sharedPreferences.get("app_id", "");
        return Long.valueOf(id);
    }

    /**
     * @param isFirstOpen
     */
    public static void setFirstOpen(boolean isFirstOpen) {
        SPUtils sharedPreferences = new SPUtils("userConfig");
        // Stored as a real boolean, which is why isFirstOpen can cast the result straight to
        // boolean.
        sharedPreferences.put("isFirstOpen", isFirstOpen);
    }

    public static boolean isFirstOpen() {
        SPUtils sharedPreferences = new SPUtils("userConfig");
        boolean isFirstOpen = (boolean) sharedPreferences.get("isFirstOpen", true);
        return isFirstOpen;
    }
    /**
     * @param isFirstLogin
     */
    public static void setFirstLogin(boolean isFirstLogin) {
        SPUtils sharedPreferences = new SPUtils("userConfig");
        sharedPreferences.put("isFirstLogin", isFirstLogin);
    }

    public static boolean isFirstLogin() {
        SPUtils sharedPreferences = new SPUtils("userConfig");
        boolean isFirstOpen = (boolean) sharedPreferences.get("isFirstLogin", true);
        return isFirstOpen;
    }

    /**
     * 保存忽略更新的版本号
     *
     * @param versionCode
     */
    public static void setIgnoreVersion(String versionCode) {
        SPUtils sharedPreferences = new SPUtils("userConfig");
        sharedPreferences.put("ignoreVersion", versionCode);
    }

    /**
     * 获取忽略更新的版本号
     *
     * @return
     */
    public static String getIgnoreVersion() {
        SPUtils sharedPreferences = new SPUtils("userConfig");
        // Versions are compared as strings by callers; "0" is returned when none has been ignored.
        String versionCode = (String) sharedPreferences.get("ignoreVersion", "0");
        return versionCode;
    }

    /**
     * A second, separate flag under its own key, independent of isFirstOpen and also defaulting to
     * true.
     */
    public static void setFirstOpen2(boolean isFirstOpen) {
        SPUtils sharedPreferences = new SPUtils("userConfig");
        sharedPreferences.put("isFirstOpen2", isFirstOpen);
    }

    public static boolean isFirstOpen2() {
        SPUtils sharedPreferences = new SPUtils("userConfig");
        boolean isFirstOpen = (boolean) sharedPreferences.get("isFirstOpen2", true);
        return isFirstOpen;
    }
}
