/*
 * Navigation screen that sets its toolbar title and sends taps on two rows to their own detail
 * screens, with no data loading.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.ui.BaseAty;

/**
 * 我的资料
 */
public class MineInfoAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar toolbar;
    @Bind(R.id.rl_user_baseInfo)
    RelativeLayout rlUserBaseInfo;
    @Bind(R.id.rl_user_privateInfo)
    RelativeLayout rlUserPrivateInfo;
    @Override
    public int getLayoutId() {
        return R.layout.mine_info_aty;
    }

    @Override
    public void initData() {
        initToolbar(toolbar,"我的资料");
    }

    @Override
    public void requestData() {

    }
    @OnClick({R.id.rl_user_baseInfo,R.id.rl_user_privateInfo})
    @Override
    public void onClick(View view) {
        // Ids other than the two rows fall through the switch without action.
        switch (view.getId()) {
            case R.id.rl_user_baseInfo:
                startActivity(MineBaseInfoAty.class,null);
                break;
            case R.id.rl_user_privateInfo:
                startActivity(MinePrivateInfoAty.class,null);
                break;
        }
    }
}
