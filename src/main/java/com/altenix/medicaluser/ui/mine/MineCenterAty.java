/*
 * Lets the user view and edit their profile: name, gender, ID number and avatar. requestData asks
 * the presenter for the stored info, which comes back through initMineCenterInfo, and the
 * toolbar's right menu sends the current field texts back through alterMineCenterInfo. A new
 * avatar goes through the inherited photo flow into takeSuccess, which uploads the compressed
 * file, and uploadFaceSuccess then shows that local file. Progress appears as a full-content
 * loader for the first request and as a dialog for later ones.
 */
package com.altenix.medicaluser.ui.mine;

import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.OnMultiClickListener;
import com.bigkoo.pickerview.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.model.TResult;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.BasePhotoAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.mvp.contract.MineCenterContract;
import com.altenix.medicaluser.mvp.presenter.MineCenterPresenterImpl;
import com.altenix.medicaluser.util.EditTextUtils;
import com.altenix.medicaluser.util.SoftKeyInputHideWidget;
import com.altenix.medicaluser.util.UserManger;
import com.altenix.medicaluser.widget.KeyBoardLayout;
import com.altenix.medicaluser.widget.MyScrollView;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;

public class MineCenterAty extends BasePhotoAty implements MineCenterContract.View {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.sdv_mine_face)
    SimpleDraweeView sdvMineFace;
    @Bind(R.id.imgv_mine_face_edit)
    ImageView imgvMineFaceEdit;
    @Bind(R.id.edit_mine_name)
    EditText editMineName;
    @Bind(R.id.tv_mine_gender)
    TextView tvMineGender;
    @Bind(R.id.edit_mine_idCard)
    EditText editMineIdCard;

    @Bind(R.id.view)
    View view;

    private MineCenterPresenterImpl mMineCenterPresenterImpl;

    private OptionsPickerView optionsPickerView;

    /**
     * Path of the most recently taken image; uploadFaceSuccess reads it to display the uploaded
     * picture without fetching it again.
     */
    private String uploadFaceUrl = "";
    private File file = null;
    /**
     * True until the first hideProgress, which switches later progress from the content loader to
     * a dialog.
     */
    private boolean firstLoad = true;

    @Bind(R.id.scrollView)
    MyScrollView scrollView;
    @Bind(R.id.keyboard_layout)
    KeyBoardLayout keyBoardLayout;

    @Override
    protected int getLayoutID() {
        return R.layout.mine_center_aty;
    }

    @Override
    protected void initData() {
        // The toolbar is titled "个人资料" (profile), and its "保存" (save) right menu is handled in
        // initMultiClick.
        initToolbar(mToolbar, "个人资料", "保存");
        addLayoutListener();
        mMineCenterPresenterImpl = new MineCenterPresenterImpl(this);
        chooseImgNum = 1;
    }

    @Override
    public void requestData() {
        mMineCenterPresenterImpl.getMineCenterInfo(UserManger.getId());
    }

    @Override
    protected void netWorkFailure() {

    }

    @Override
    protected void initMultiClick() {
        addToolBarRightClickListener(new BaseAty.ToolbarRightClickListener() {
            @Override
            public void clickRightMenu() {
                // Gender is sent as the label text shown in tvMineGender, either the text the
                // server returned or "男"/"女" from the picker.
                mMineCenterPresenterImpl.alterMineCenterInfo(UserManger.getId(), tvMineGender.getText().toString(), editMineName.getText().toString(), editMineIdCard.getText().toString());
            }
        });
        imgvMineFaceEdit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                initPhotoDialog();
            }
        });
        tvMineGender.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Both text fields drop the keyboard before the gender picker opens, so the picker
                // is not hidden behind it.
                EditTextUtils.closeKeybord(editMineName, MineCenterAty.this);
                EditTextUtils.closeKeybord(editMineIdCard, MineCenterAty.this);

                chooseGender();
            }
        });
    }


    @Override
    public void takeSuccess(TResult result) {
        // The compressed copy is uploaded, not the original capture.
        uploadFaceUrl = result.getImage().getCompressPath();
        mMineCenterPresenterImpl.uploadFaceUrl(UserManger.getId(), new File(uploadFaceUrl));

        Logger.i("uploadFaceUrl", uploadFaceUrl);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        showToast(msg);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void showProgress(String loadMsg) {
        // The first request after opening uses the in-page loader, and any later request uses a
        // dialog carrying loadMsg.
        if (firstLoad)
            showLoadingContent();
        else
            showLoadingDialog(loadMsg);
    }

    @Override
    public void hideProgress() {
        if (firstLoad)
            dismissLoadingContent();
        else
            dismissLoadingDialog();
        // Cleared after every hide, so only the very first request uses the content loader.
        firstLoad = false;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void initMineCenterInfo(UserInfo userInfo) {
        editMineName.setText(userInfo.getMember_truename());
        tvMineGender.setText(userInfo.getMember_sex());
        editMineIdCard.setText(userInfo.getMember_number());
        // The avatar is set from the string the server returned.
        sdvMineFace.setImageURI(userInfo.getMember_avatar());
        Logger.i("userInfo.face", userInfo.getMember_avatar());
    }

    @Override
    public void alterMineCenterInfoSuccess(String msg) {
        showToast(msg);
    }

    @Override
    public void uploadFaceSuccess(String msg) {
        showMsg(msg);
        // Shows the local file at uploadFaceUrl, so the new face appears without reloading the
        // profile info.
        sdvMineFace.setImageURI(Uri.fromFile(new File(uploadFaceUrl)));
    }


    /**
     * 监听软键盘弹出，弹出时将布局滚动到底部，避免遮挡输入框
     */
    public void addLayoutListener() {
        keyBoardLayout.setKeyboardListener(new KeyBoardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isActive, int keyboardHeight) {
                // Only the keyboard opening triggers a scroll; closing it leaves the scroll
                // position alone.
                if (isActive) {
                    scrollToBottom();
                }
            }
        });
    }

    private void scrollToBottom() {
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The scroll target is the view's bottom edge plus the status bar height, and it
                // runs 100 ms after the keyboard opens.
                scrollView.smoothScrollTo(0, scrollView.getBottom() + SoftKeyInputHideWidget.getStatusBarHeight(MineCenterAty.this));
            }
        }, 100);
    }

    /**
     * 选择性别
     */
    void chooseGender() {
        // The picker is built on first use and reused on later taps.
        if (optionsPickerView != null)
            optionsPickerView.show();
        else {
            //条件选择器
            final ArrayList<String> timeData = new ArrayList<>();
            timeData.add("男");
            timeData.add("女");

            optionsPickerView = new OptionsPickerView(this);
            optionsPickerView.show();
            optionsPickerView.setPicker(timeData);//一级选择器
            optionsPickerView.setLabels("");
            optionsPickerView.setCyclic(false, false, false);//循环与否
            // Index 0 is "男", and the listener maps options1 straight into timeData, so 0 gives
            // "男" and 1 gives "女".
            optionsPickerView.setSelectOptions(0);//设置默认选中项
            optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    tvMineGender.setText(timeData.get(options1));
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions once the activity is destroyed.
        mMineCenterPresenterImpl.onUnsubscribe();
    }
}
