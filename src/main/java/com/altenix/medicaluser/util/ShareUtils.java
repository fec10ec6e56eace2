/*
 * Reports the outcome of a social share as a short toast on the given activity; the start of a
 * share shows nothing.
 */
package com.altenix.medicaluser.util;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享结果提示
 */
public class ShareUtils implements UMShareListener {

    private Activity mActivity;

    public ShareUtils(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Toast.makeText(mActivity, "分享成功啦", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // Appends the throwable's message when one is given; a null throwable yields the plain
        // failure text.
        Toast.makeText(mActivity, t == null ? "分享失败啦" : "分享失败啦：" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(mActivity, "分享取消了", Toast.LENGTH_SHORT).show();
    }
}
