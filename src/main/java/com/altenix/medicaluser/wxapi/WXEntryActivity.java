/*
 * Inherits all WeChat callback handling from the Umeng base activity unchanged.
 */
package com.altenix.medicaluser.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
