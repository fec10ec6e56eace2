/*
 * Screen for setting a payment password. Tapping finish trims the entered text, rejects it with a
 * toast when empty, and otherwise sends it under request code 0. When that request succeeds, the
 * stored user is marked with is_paypwd "1", saved back through UserManger and the screen closes.
 */
package com.altenix.medicaluser.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.http.Mine;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.util.UserManger;
import com.orhanobut.logger.Logger;

import okhttp3.Call;
import okhttp3.Response;

public class MineSetPayPwAty extends BaseAty {


    @Bind(R.id.tv_right_finish)
    TextView tvRightFinish;
    @Bind(R.id.et_set_paypw)
    EditText etSetPaypw;

    @Override
    public int getLayoutId() {
        return R.layout.mine_set_paypw_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick(R.id.tv_right_finish)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_right_finish:
                // Trimming first means input made only of spaces counts as empty and is rejected.
                String paypw = etSetPaypw.getText().toString().trim();
                if (TextUtils.isEmpty(paypw)){
                    showToast("密码不能为空");
                }else {
                    showLoadingDialog("");
                    new Mine().pAccountAddPayPW(UserManger.getUserInfo().getMember_id(),paypw,this,0);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                // Read, change and save back, so the new flag is kept in UserManger and not only
                // in this local object.
                UserInfo loginUserBean=UserManger.getUserInfo();
                loginUserBean.setIs_paypwd("1");
                UserManger.setUserInfo(loginUserBean);
                Logger.i("paypw="+UserManger.getUserInfo().getIs_paypwd());
                finish();
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
