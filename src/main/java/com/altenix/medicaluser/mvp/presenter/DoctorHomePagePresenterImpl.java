/*
 * Drives the doctor home page. Each public method checks its string arguments; at the first empty
 * one it shows a message and stops, and otherwise it asks the module for data and passes the
 * result to the view. Every request passes an OnRequestCallback: onSuccess feeds a view method,
 * onFailure shows the returned text, and onComplete hides the progress indicator. The view, the
 * module and the message config are stored once in the constructor and shared by all five methods.
 * The value each module call returns is handed to addSubscription, inherited from the contract
 * presenter.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.entity.DoctorHomePageInfo;
import com.altenix.medicaluser.entity.InterrogationBean;
import com.altenix.medicaluser.entity.MemberCommentInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.DoctorHomePageContract;
import com.altenix.medicaluser.mvp.module.DoctorHomePageModuleImp;

import java.util.List;

/**
 * description: 医生主页presenter
 */

public class DoctorHomePagePresenterImpl extends DoctorHomePageContract.Presenter {

    /**
     * The view receives every message, progress change and loaded result. It is the constructor
     * argument and is never replaced afterwards.
     */
    private DoctorHomePageContract.View mDoctorHomePageView;
    /**
     * The data source for all requests. It is built here as DoctorHomePageModuleImp, so callers of
     * the constructor cannot supply a different module.
     */
    private DoctorHomePageContract.DoctorHomePageModule mDoctorHomePageModule;

    /**
     * Read only for the validation message fields shown when an argument is empty.
     */
    private AppConfig appConfig;


    public DoctorHomePagePresenterImpl(DoctorHomePageContract.View doctorHomePageView) {
        mDoctorHomePageView = doctorHomePageView;
        mDoctorHomePageModule = new DoctorHomePageModuleImp();

        appConfig = new AppConfig();
    }

    /**
     * Loads the page for one doctor. storeId is checked before memberId, so when both are empty
     * only the store message appears.
     */
    @Override
    public void getDoctorInfo(String storeId, String memberId) {
        if (Toolkit.isEmpty(storeId)) {
            mDoctorHomePageView.showMsg(appConfig.INVALIDIN_STORE_ID);
            return;
        }
        if (Toolkit.isEmpty(memberId)) {
            mDoctorHomePageView.showMsg(appConfig.INVALIDIN_ID);
            return;
        }

        // Shown before the request starts and cleared only in onComplete below, so any path that
        // skips onComplete leaves it on screen.
        mDoctorHomePageView.showProgress("");
        addSubscription(mDoctorHomePageModule.getDoctorHomePageInfo(storeId, memberId,
                new OnRequestCallback<DoctorHomePageInfo>() {
                    @Override
                    public void onSuccess(DoctorHomePageInfo call) {
                        mDoctorHomePageView.initDoctorHomePageInfo(call);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mDoctorHomePageView.showMsg(msg);
                    }

                    @Override
                    public void onComplete() {
                        mDoctorHomePageView.hideProgress();
                    }
                }));
    }

    /**
     * Submits an inquiry. The arguments are checked in the order memberId, memberTitle, storeId,
     * and the first empty one ends the call with its own message.
     */
    @Override
    public void commitInquiryInfo(String memberId, String memberTitle, String storeId) {
        if (Toolkit.isEmpty(memberId)) {
            mDoctorHomePageView.showMsg(appConfig.INVALIDIN_ID);
            return;
        }
        if (Toolkit.isEmpty(memberTitle)) {
            mDoctorHomePageView.showMsg(appConfig.INVALIDIN_INQUIRY_CONTENT);
            return;
        }
        if (Toolkit.isEmpty(storeId)) {
            mDoctorHomePageView.showMsg(appConfig.INVALIDIN_STORE_ID);
            return;
        }

        mDoctorHomePageView.showProgress("");
        addSubscription(mDoctorHomePageModule.commitInquiryInfo(memberId, memberTitle, storeId,
                new OnRequestCallback<BaseInfo>() {
                    @Override
                    public void onSuccess(BaseInfo call) {
                        // The returned BaseInfo is not read here; the view is only told that the
                        // inquiry went through.
                        mDoctorHomePageView.commitInquirySuccess();
                    }

                    @Override
                    public void onFailure(String msg) {
                        mDoctorHomePageView.showMsg(msg);
                    }

                    @Override
                    public void onComplete() {
                        mDoctorHomePageView.hideProgress();
                    }
                }));
    }

    /**
     * Sends a follow request from friendFrommid to friendTomid after checking that each is
     * non-empty, the first argument first.
     */
    @Override
    public void commitAttention(String friendFrommid, String friendTomid) {
        if (Toolkit.isEmpty(friendFrommid)) {
            mDoctorHomePageView.showMsg(appConfig.INVALIDIN_ID);
            return;
        }
        if (Toolkit.isEmpty(friendTomid)) {
            mDoctorHomePageView.showMsg(appConfig.INVALIDIN_STORE_ID);
            return;
        }

        mDoctorHomePageView.showProgress("");
        addSubscription(mDoctorHomePageModule.commitAttention(friendFrommid, friendTomid,
                new OnRequestCallback<BaseInfo>() {
                    @Override
                    public void onSuccess(BaseInfo call) {
                        // The view is told of success before the server text in call is shown, so
                        // the message appears after whatever state change the view makes.
                        mDoctorHomePageView.commitAttentionSuccess();
                        mDoctorHomePageView.showMsg(call.getMessage());
                    }

                    @Override
                    public void onFailure(String msg) {
                        mDoctorHomePageView.showMsg(msg);
                    }

                    @Override
                    public void onComplete() {
                        mDoctorHomePageView.hideProgress();
                    }
                }));
    }

    /**
     * Fetches a page of comments. Only memberId is validated; curpage goes to the module as given.
     */
    @Override
    public void getMoreCommentInfo(String memberId, String curpage) {
        if (Toolkit.isEmpty(memberId)) {
            mDoctorHomePageView.showMsg(appConfig.INVALIDIN_ID);
            return;
        }

        addSubscription(mDoctorHomePageModule.getMoreCommentInfo(memberId, curpage,
                new OnRequestCallback<MemberCommentInfo>() {
                    @Override
                    public void onSuccess(MemberCommentInfo call) {
                        mDoctorHomePageView.initCommentInfo(call);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mDoctorHomePageView.showMsg(msg);
                    }

                    @Override
                    public void onComplete() {
                        mDoctorHomePageView.hideProgress();
                    }
                }));
    }

    /**
     * Fetches a page of inquiries in the same way. The list from onSuccess is handed to
     * initMoreInquiryInfo as is.
     */
    @Override
    public void getMoreInquiryInfo(String memberId, String curpage) {
        if (Toolkit.isEmpty(memberId)) {
            mDoctorHomePageView.showMsg(appConfig.INVALIDIN_ID);
            return;
        }

        addSubscription(mDoctorHomePageModule.getMoreInquiryInfo(memberId, curpage,
                new OnRequestCallback<List<InterrogationBean>>() {
                    @Override
                    public void onSuccess(List<InterrogationBean> call) {
                        mDoctorHomePageView.initMoreInquiryInfo(call);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mDoctorHomePageView.showMsg(msg);
                    }

                    @Override
                    public void onComplete() {
                        mDoctorHomePageView.hideProgress();
                    }
                }));
    }
}
