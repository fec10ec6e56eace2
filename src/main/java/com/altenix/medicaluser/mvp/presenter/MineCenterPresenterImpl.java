/*
 * Loads and edits the user's profile and uploads a new face picture, reporting to the profile
 * view. Edits are checked in a fixed order: id, sex, name, then ID card. The sex text is turned
 * into a code before sending. The first failed check shows its message and stops the call, and
 * each request sent shows progress, is passed to addSubscription and hides progress in onComplete.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.MineCenterContract;
import com.altenix.medicaluser.mvp.module.MineCenterModuleImp;

import java.io.File;

public class MineCenterPresenterImpl extends MineCenterContract.Presenter {
    private MineCenterContract.View mMineCenterView;
    private MineCenterContract.MineCenterModule mMineCenterModule;
    private AppConfig appConfig;

    public MineCenterPresenterImpl(MineCenterContract.View mMineCenterView) {
        this.mMineCenterView = mMineCenterView;
        this.mMineCenterModule = new MineCenterModuleImp();
        appConfig = new AppConfig();
    }

    @Override
    public void getMineCenterInfo(String member_id) {
        // An empty member id shows a message and sends nothing.
        if (Toolkit.isEmpty(member_id)) {
            mMineCenterView.showMsg(appConfig.INVALIDIN_ID);
        } else {
            mMineCenterView.showProgress("");
            addSubscription(mMineCenterModule.getMineCenterInfo(member_id, new OnRequestCallback<UserInfo>() {
                @Override
                public void onSuccess(UserInfo call) {
                    mMineCenterView.initMineCenterInfo(call);
                }

                @Override
                public void onFailure(String msg) {
                    mMineCenterView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mMineCenterView.hideProgress();
                }
            }));
        }
    }

    @Override
    public void alterMineCenterInfo(String member_id, String sex, String name, String card_id) {
        if (Toolkit.isEmpty(member_id)) {
            mMineCenterView.showMsg(appConfig.INVALIDIN_ID);
        } else if (Toolkit.isEmpty(sex)) {
            mMineCenterView.showMsg(appConfig.INVALIDIN_SEX);
        } else {
            // The sex label is mapped to the code sent to the server: "男" becomes "1", "女" becomes
            // "2", and any other non-empty value is sent unchanged.
            if (sex.equals("男")){
                sex="1";
            }else if (sex.equals("女")){
                sex="2";
            }
            // The name is checked after the mapping, so an empty name still stops the call even
            // when sex was valid.
            if (Toolkit.isEmpty(name)) {
                mMineCenterView.showMsg(appConfig.INVALIDIN_NAME);
            } else if (!Toolkit.isIDCard(card_id)) {
                mMineCenterView.showMsg(appConfig.INVALIDIN_ID_CARD);
            } else {
                mMineCenterView.showProgress("");
                addSubscription(mMineCenterModule.alterMineCenterInfo(member_id, sex, name, card_id, new OnRequestCallback<BaseInfo>() {
                    @Override
                    public void onSuccess(BaseInfo call) {
                        // Only the server's message text is handed to the view on success.
                        mMineCenterView.alterMineCenterInfoSuccess(call.getMessage());
                    }

                    @Override
                    public void onFailure(String msg) {
                        mMineCenterView.showMsg(msg);
                    }

                    @Override
                    public void onComplete() {
                        mMineCenterView.hideProgress();
                    }
                }));
            }
        }
    }

    @Override
    public void uploadFaceUrl(String user_id, File file) {
        // Only the user id is checked, and the file is sent as given.
        if (Toolkit.isEmpty(user_id)) {
            mMineCenterView.showMsg(appConfig.INVALIDIN_ID);
        } else {
            mMineCenterView.showProgress("上传中");
            addSubscription(mMineCenterModule.uploadFaceUrl(user_id, file, new OnRequestCallback<BaseInfo>() {
                @Override
                public void onSuccess(BaseInfo baseInfo) {
                    // On success the view receives the server's message text rather than the whole
                    // response.
                    mMineCenterView.uploadFaceSuccess(baseInfo.getMessage());
                }

                @Override
                public void onFailure(String msg) {
                    mMineCenterView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mMineCenterView.hideProgress();
                }
            }));
        }
    }
}
