/*
 * Rate-limits clicks with one static timestamp shared by every caller. A call returns true,
 * restarting the one-second window, only once a second has passed, so calls at t and t+999 ms give
 * true then false.
 */
package com.altenix.medicaluser.util;

/**
 * 防止重复点击：距上次有效点击超过 1 秒才返回 true
 */
public class MultiClickUtil {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
