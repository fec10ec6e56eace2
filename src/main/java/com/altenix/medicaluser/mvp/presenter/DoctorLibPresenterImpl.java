/*
 * Feeds the doctor list screen and its filter choices. getDoctorLibInfo sends every filter and the
 * page number to the module without checks, and the action flag decides whether the result
 * replaces the list or is appended to it. getOptionsInfo and getHospitalInfo load the filter data
 * and use the separate showOtherRequestProgress and hideOtherRequestProgress pair, not the list's
 * progress calls.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.altenix.medicaluser.entity.DoctorLibInfo;
import com.altenix.medicaluser.entity.HospitalInfo;
import com.altenix.medicaluser.entity.OptionsInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.DoctorLibContract;
import com.altenix.medicaluser.mvp.module.DoctorLibModuleImp;

import java.util.List;

/**
 * description:医生库presenter
 */

public class DoctorLibPresenterImpl extends DoctorLibContract.Presenter {

    /**
     * The view that all three methods report to, set once from the constructor argument.
     */
    private DoctorLibContract.View mDoctorLibView;
    private DoctorLibContract.DoctorLibModule mDoctorLibModule;


    public DoctorLibPresenterImpl(DoctorLibContract.View doctorLibView) {
        mDoctorLibView = doctorLibView;
        mDoctorLibModule = new DoctorLibModuleImp();
    }

    @Override
    public void getDoctorLibInfo(String ks, String memberAptitude, String area,
                                 String key, String keyword, String hospitalId,
                                 String curPage, final int action) {
        // Only a refresh shows the main progress indicator. A load-more request goes ahead without
        // it, and onComplete calls hideProgress in both cases.
        if (action == AppConfig.REFRESH_ACTION) {
            mDoctorLibView.showProgress("");
        }
        addSubscription(mDoctorLibModule.getDoctorLibInfo(ks, memberAptitude, area, key, keyword, hospitalId, curPage,
                new OnRequestCallback<DoctorLibInfo>() {
                    @Override
                    public void onSuccess(DoctorLibInfo call) {
                        // action is final so that the callback can read it. A refresh goes to
                        // initDoctorLibInfo and a load-more goes to loadMoreDoctorLibInfo; any
                        // other value makes onSuccess drop the result.
                        if (action == AppConfig.REFRESH_ACTION) {
                            mDoctorLibView.initDoctorLibInfo(call);
                        } else if (action == AppConfig.LOAD_MORD_ACTION) {
                            mDoctorLibView.loadMoreDoctorLibInfo(call);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        mDoctorLibView.showMsg(msg);
                    }

                    @Override
                    public void onComplete() {
                        mDoctorLibView.hideProgress();
                    }
                }));
    }

    /**
     * Loads the option lists for the filters. It takes no arguments and keeps the other-request
     * progress visible until onComplete.
     */
    @Override
    public void getOptionsInfo() {
        mDoctorLibView.showOtherRequestProgress("");
        addSubscription(mDoctorLibModule.getOptionsInfo(
                new OnRequestCallback<OptionsInfo>() {
                    @Override
                    public void onSuccess(OptionsInfo call) {
                        mDoctorLibView.initOptionsInfo(call);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mDoctorLibView.showMsg(msg);
                    }

                    @Override
                    public void onComplete() {
                        mDoctorLibView.hideOtherRequestProgress();
                    }
                }));
    }

    /**
     * Looks up hospitals by type and content, both passed on unchecked, and hands the list to
     * initHospitalInfo.
     */
    @Override
    public void getHospitalInfo(String type, String content) {
        mDoctorLibView.showOtherRequestProgress("");
        addSubscription(mDoctorLibModule.getHospitalInfo(type, content,
                new OnRequestCallback<List<HospitalInfo>>() {
                    @Override
                    public void onSuccess(List<HospitalInfo> call) {
                        mDoctorLibView.initHospitalInfo(call);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mDoctorLibView.showMsg(msg);
                    }

                    @Override
                    public void onComplete() {
                        mDoctorLibView.hideOtherRequestProgress();
                    }
                }));
    }
}
