/*
 * Checks the fields needed to load a doctor's page or to send a booking request, then passes each
 * valid request to SubscribeDoctorModuleImp and sends the outcome back to the view. All three
 * methods follow the same steps: the first failed check shows a message and returns, otherwise the
 * view shows progress, the module call is made with an OnRequestCallback, and the Subscription it
 * returns goes to addSubscription. Success data goes to a view method specific to that call. A
 * failure message goes to showMsg. The progress indicator is hidden only in onComplete.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.entity.DoctorHomePageInfo;
import com.altenix.medicaluser.entity.UpLoadImgResult;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.SubscribeDoctorContract;
import com.altenix.medicaluser.mvp.module.SubscribeDoctorModuleImp;

import java.io.File;
import java.util.List;

public class SubscribeDoctorPresenterImpl extends SubscribeDoctorContract.Presenter {

    private SubscribeDoctorContract.View mSubscribeDoctorView;
    private SubscribeDoctorContract.SubscribeDoctorModule mSubscribeDoctorModule;
    private AppConfig appConfig;

    public SubscribeDoctorPresenterImpl(SubscribeDoctorContract.View mSubscribeDoctorView) {
        this.mSubscribeDoctorView = mSubscribeDoctorView;
        mSubscribeDoctorModule = new SubscribeDoctorModuleImp();
        appConfig = new AppConfig();
    }

    @Override
    public void getDoctorInfo(String storeId, String memberId) {
        // storeId is checked before memberId, so when both are empty only the store-id message is
        // shown.
        if (Toolkit.isEmpty(storeId)) {
            mSubscribeDoctorView.showMsg(appConfig.INVALIDIN_STORE_ID);
            return;
        } else if (Toolkit.isEmpty(memberId)) {
            mSubscribeDoctorView.showMsg(appConfig.INVALIDIN_ID);
            return;
        } else {
            // Progress is shown only after every check has passed, so an early return never leaves
            // an indicator open.
            mSubscribeDoctorView.showProgress("");
            addSubscription(mSubscribeDoctorModule.getDoctorHomePageInfo(storeId, memberId, new OnRequestCallback<DoctorHomePageInfo>() {
                @Override
                public void onSuccess(DoctorHomePageInfo call) {
                    mSubscribeDoctorView.initDoctorHomePageInfo(call);
                }

                @Override
                public void onFailure(String msg) {
                    mSubscribeDoctorView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mSubscribeDoctorView.hideProgress();
                }
            }));
        }
    }

    /**
     * Sends the booking data and images. It needs a member id, a booking time, and either a
     * description or at least one image. doctorMemberId and money are forwarded without any check.
     */
    @Override
    public void upLoadImgData(String memberId, String doctorMemberId, String demandContent, String money, String yuyueTime, List<File> img_dates) {
        if (Toolkit.isEmpty(memberId)) {
            mSubscribeDoctorView.showMsg(appConfig.INVALIDIN_ID);
            return;
        } else if (Toolkit.isEmpty(demandContent) && Toolkit.listIsEmpty(img_dates)) {
            mSubscribeDoctorView.showMsg("请填写病情描述或者上传一张图片");
            return;
        } else if (Toolkit.isEmpty(yuyueTime)) {
            mSubscribeDoctorView.showMsg("请选择预约时间");
            return;
        } else {
            mSubscribeDoctorView.showProgress("");
            addSubscription(mSubscribeDoctorModule.upLoadImgData(memberId, doctorMemberId, demandContent, money, yuyueTime, img_dates, new OnRequestCallback<UpLoadImgResult>() {
                @Override
                public void onSuccess(UpLoadImgResult call) {
                    mSubscribeDoctorView.uploadImgDataSuccess(call);
                }

                @Override
                public void onFailure(String msg) {
                    mSubscribeDoctorView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mSubscribeDoctorView.hideProgress();
                }
            }));
        }
    }

    /**
     * Uses the same checks as upLoadImgData and additionally forwards ur unchecked to the module's
     * upLoadImgDatas. Success reaches the same uploadImgDataSuccess view method, so the view gets
     * the same callback from either call.
     */
    @Override
    public void upLoadImgDatas(String memberId, String doctorMemberId, String demandContent, String money, String yuyueTime, String ur, List<File> img_dates) {
        if (Toolkit.isEmpty(memberId)) {
            mSubscribeDoctorView.showMsg(appConfig.INVALIDIN_ID);
            return;
        } else if (Toolkit.isEmpty(demandContent) && Toolkit.listIsEmpty(img_dates)) {
            mSubscribeDoctorView.showMsg("请填写病情描述或者上传一张图片");
            return;
        } else if (Toolkit.isEmpty(yuyueTime)) {
            mSubscribeDoctorView.showMsg("请选择预约时间");
            return;
        } else {
            mSubscribeDoctorView.showProgress("");
            addSubscription(mSubscribeDoctorModule.upLoadImgDatas(memberId, doctorMemberId, demandContent, money, yuyueTime, ur, img_dates, new OnRequestCallback<UpLoadImgResult>() {
                @Override
                public void onSuccess(UpLoadImgResult call) {
                    mSubscribeDoctorView.uploadImgDataSuccess(call);
                }

                @Override
                public void onFailure(String msg) {
                    mSubscribeDoctorView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mSubscribeDoctorView.hideProgress();
                }
            }));
        }
    }
}
