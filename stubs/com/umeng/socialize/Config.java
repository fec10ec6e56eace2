// Plain stand-in for Umeng's Config (com.umeng.socialize).
package com.umeng.socialize;

public class Config {
    public static boolean DEBUG = false;
}
