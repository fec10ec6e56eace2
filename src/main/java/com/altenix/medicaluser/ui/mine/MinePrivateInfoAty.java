/*
 * Lets the signed-in user view and edit private details: name, ID number, phone, email and
 * address. requestData fetches the current values with request code 0, and onSuccess fills the
 * five fields from the parsed bean. Tapping finish checks that none of the fields is blank, then
 * sends all five with request code 1; when that succeeds, a toast shows and the screen closes. The
 * integer passed as the last argument of each Mine call comes back as i in onSuccess, which is how
 * the two replies are told apart.
 */
package com.altenix.medicaluser.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.MinePrivateInfoBean;
import com.altenix.medicaluser.http.Mine;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.util.EditTextUtil;
import com.altenix.medicaluser.util.UserManger;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 隐私信息
 */
public class MinePrivateInfoAty extends BaseAty {


    /**
     * Assigned by the view binder, so it is null before binding and after unbind.
     */
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_right_finish)
    TextView tvRightFinish;
    @Bind(R.id.et_private_info_user_name)
    EditText etPrivateInfoUserName;
    @Bind(R.id.et_private_info_user_idCard)
    EditText etPrivateInfoUserIdCard;
    @Bind(R.id.et_private_info_user_phone)
    EditText etPrivateInfoUserPhone;
    @Bind(R.id.et_private_info_user_email)
    EditText etPrivateInfoUserEmail;
    @Bind(R.id.et_private_info_user_address)
    EditText etPrivateInfoUserAddress;

    @Override
    public int getLayoutId() {
        return R.layout.mine_private_info_aty;
    }

    @Override
    public void initData() {
        // Applied to each of the five inputs, using a fresh EditTextUtil per call that nothing
        // keeps.
        new EditTextUtil().setForbidEnter(etPrivateInfoUserName);
        new EditTextUtil().setForbidEnter(etPrivateInfoUserIdCard);
        new EditTextUtil().setForbidEnter(etPrivateInfoUserPhone);
        new EditTextUtil().setForbidEnter(etPrivateInfoUserEmail);
        new EditTextUtil().setForbidEnter(etPrivateInfoUserAddress);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 selects the fill-in branch of onSuccess. UserManger.getUserInfo() must
        // return a logged-in user here, because its member id keys the query.
        new Mine().pUserPrivateInfo(
                UserManger.getUserInfo().getMember_id(),
                this, 0);

    }

    @Override
    @OnClick({R.id.tv_right_finish, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right_finish:
                // Values are trimmed first, so a field holding only spaces counts as empty and
                // blocks the save.
                String userName = etPrivateInfoUserName.getText().toString().trim();
                String idCard = etPrivateInfoUserIdCard.getText().toString().trim();
                String phone = etPrivateInfoUserPhone.getText().toString().trim();
                String email = etPrivateInfoUserEmail.getText().toString().trim();
                String address = etPrivateInfoUserAddress.getText().toString().trim();

                // Checks run in field order and stop at the first blank one, so only one toast
                // shows. For example, with the name filled in and the ID blank, the user sees the
                // ID message and the phone check never runs.
                if (TextUtils.isEmpty(userName)){
                    showToast("真实姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(idCard)){
                    showToast("身份证号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phone)){
                    showToast("联系电话不能为空");
                    return;
                }
                if (TextUtils.isEmpty(email)){
                    showToast("电子邮箱不能为空");
                    return;
                }
                if (TextUtils.isEmpty(address)){
                    showToast("详细地址不能为空");
                    return;
                }

                // The dialog is shown before the request goes out; request code 1 routes the reply
                // to the success toast branch.
                showLoadingDialog("修改中");
                new Mine().pAlertUserPrivateInfo(
                        UserManger.getUserInfo().getMember_id(),
                        userName,
                        idCard,
                        phone,
                        email,
                        address,
                        this, 1);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int i) {

        switch (i) {
            case 0:
                // ID, phone and email are turned into text by string concatenation, so whatever
                // type those getters return is shown in its string form; name and address go to
                // setText as returned.
                MinePrivateInfoBean minePrivateInfoBean = AppJsonUtil.getObject(result, MinePrivateInfoBean.class);
                etPrivateInfoUserName.setText(minePrivateInfoBean.getMember_truename());
                etPrivateInfoUserIdCard.setText("" + minePrivateInfoBean.getMember_number());
                etPrivateInfoUserPhone.setText("" + minePrivateInfoBean.getMember_phone());
                etPrivateInfoUserEmail.setText("" + minePrivateInfoBean.getMember_email());
                etPrivateInfoUserAddress.setText(minePrivateInfoBean.getMember_address());

                break;
            // Only reached after the save request, and the screen closes right after the toast, so
            // the edited values are not reloaded here.
            case 1:
                showToast("隐私信息修改成功");
                finish();

                break;
        }
        // The base handler runs after either branch, and for any request code, including codes
        // that neither case handles.
        super.onSuccess(result, call, response, i);
    }
}
