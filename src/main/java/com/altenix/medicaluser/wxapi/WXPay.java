/*
 * Builds a WeChat payment request from an order's fields and sends it through the WeChat open SDK.
 * The constructor creates and registers the API client, so an instance must exist before pay is
 * called.
 */
package com.altenix.medicaluser.wxapi;

import com.android.frame.util.AppManger;
import com.altenix.medicaluser.entity.CommitPayOrderInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPay {
    private IWXAPI iwxapi;

    public WXPay(String appId) {

        // The client is created with whatever activity is on top at construction time.
        iwxapi = WXAPIFactory.createWXAPI(AppManger.getInstance().getTopActivity(), appId);
        iwxapi.registerApp(appId);
    }

    public void pay(CommitPayOrderInfo.WXBean params) {

        PayReq payReq = new PayReq();
        // Each order field is copied directly into the matching PayReq field, with no checks.
        payReq.appId = params.getAppid();
        payReq.partnerId = params.getPartnerid();
        payReq.prepayId = params.getPrepayid();
        payReq.packageValue = params.getPackagess();
        payReq.nonceStr = params.getNoncestr();
        payReq.timeStamp = params.getTimestamp();
        payReq.sign = params.getSign();
        // Only dispatches the request; pay returns nothing and gives no result.
        iwxapi.sendReq(payReq);
    }

}
