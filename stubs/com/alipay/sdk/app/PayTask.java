// Plain stand-in for Alipay's PayTask (com.alipay.sdk.app); payment is not rebuilt: every payment answers
// unpaid, as if the user cancelled (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String getVersion() {
        // Returns a fixed text, where Alipay's PayTask returns its SDK version.
        return "stand-in";
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
