/*
 * Sends picture uploads, each with a list of files, for a consultation request and for feedback,
 * and reports the outcome to one view. Both methods check only the id, show progress, pass the
 * request to addSubscription and hide progress in onComplete. They differ in what reaches the view
 * on success.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.entity.UpLoadImgResult;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.LookDoctorContract;
import com.altenix.medicaluser.mvp.module.LookDoctorModuleImp;

import java.io.File;
import java.util.List;

public class LookDoctorPresenterImpl extends LookDoctorContract.Presenter {
    private LookDoctorContract.View mLookDoctorView;
    private LookDoctorContract.LookDoctorModule mLookDoctorModule;
    private AppConfig appConfig;

    public LookDoctorPresenterImpl(LookDoctorContract.View mLookDoctorView) {
        this.mLookDoctorView = mLookDoctorView;
        this.mLookDoctorModule = new LookDoctorModuleImp();
        appConfig = new AppConfig();
    }

    @Override
    public void upLoadImgData(String member_id, String demand_title, List<File> filelist, String user_type) {
        // Only member_id is checked. demand_title, the file list and user_type are sent as given,
        // even when empty or null.
        if (Toolkit.isEmpty(member_id)) {
            mLookDoctorView.showMsg(appConfig.INVALIDIN_ID);
        } else {
            mLookDoctorView.showProgress("");
            addSubscription(mLookDoctorModule.upLoadImgData(member_id, demand_title, filelist, user_type, new OnRequestCallback<BaseInfo<UpLoadImgResult>>() {
                @Override
                public void onSuccess(BaseInfo<UpLoadImgResult> call) {
                    // The view gets only the payload carried in the response's show_data, not the
                    // wrapping BaseInfo.
                    mLookDoctorView.uploadImgDataSuccess(call.getShow_data());
                }

                @Override
                public void onFailure(String msg) {
                    mLookDoctorView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mLookDoctorView.hideProgress();
                }
            }));
        }
    }

    @Override
    public void feedBackUpLoadImgData(String user_id, String content, List<File> filelist) {
        // Only user_id is checked, and the content and files go through unchecked.
        if (Toolkit.isEmpty(user_id)) {
            mLookDoctorView.showMsg(appConfig.INVALIDIN_ID);
        } else {
            mLookDoctorView.showProgress("");
            addSubscription(mLookDoctorModule.feedBackUpLoadImgData(user_id, content, filelist, new OnRequestCallback<BaseInfo>() {
                @Override
                public void onSuccess(BaseInfo call) {
                    // The whole response goes to the view first, then its message text is shown.
                    mLookDoctorView.feedBackSuccess(call);
                    mLookDoctorView.showMsg(call.getMessage());
                }

                @Override
                public void onFailure(String msg) {
                    mLookDoctorView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mLookDoctorView.hideProgress();
                }
            }));
        }
    }
}
