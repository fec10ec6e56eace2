/*
 * First-run guide screen: it loads no data and needs no network, so only the start button is
 * wired.
 */
package com.altenix.medicaluser;

import android.view.View;

import butterknife.Bind;

import com.android.frame.util.OnMultiClickListener;
import com.altenix.medicaluser.util.UserManger;

import info.hoang8f.widget.FButton;

/**
 * 引导页：首次打开时展示一次，之后直接进入首页
 */
public class GuideAty extends BaseAty {
    @Bind(R.id.fbtn_guide_start)
    FButton fbtnGuideStart;

    @Override
    protected int getLayoutID() {
        return R.layout.guide_aty;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void requestData() {
    }

    @Override
    protected void netWorkFailure() {
    }

    @Override
    protected void initMultiClick() {
        fbtnGuideStart.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The first-open flag is cleared before leaving, and finish() removes the guide
                // from the back stack so Back does not return to it.
                UserManger.setFirstOpen(false);
                startActivity(MainActivity.class, null);
                finish();
            }
        });
    }
}
