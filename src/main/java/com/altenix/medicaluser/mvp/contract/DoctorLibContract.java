/*
 * Contract for the doctor library search screen. It loads the filter options, hospitals matched by
 * city and keyword, and doctors filtered by up to seven criteria. The view has two progress pairs
 * and separate hooks for a first doctor page and for appended pages.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.DoctorLibInfo;
import com.altenix.medicaluser.entity.HospitalInfo;
import com.altenix.medicaluser.entity.OptionsInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import java.util.List;

import rx.Subscription;

public interface DoctorLibContract {

    interface DoctorLibModule {

        Subscription getOptionsInfo(OnRequestCallback<OptionsInfo> callback);

        Subscription getHospitalInfo(String city_id, String keyword, OnRequestCallback<List<HospitalInfo>> callback);

        /**
         * Every filter is a string and is passed through unchanged to the module.
         */
        Subscription getDoctorLibInfo(String city_id, String key, String hospital_name
                , String department_name, String m_title, String goodat, String price, OnRequestCallback<DoctorLibInfo> callback);
    }

    abstract class Presenter extends BasePresenter {

        public abstract void getOptionsInfo();

        public abstract void getHospitalInfo(String city_id, String keyword);

        /**
         * The extra int load exists only on the presenter. Judging by the view, it decides whether
         * the result goes to initDoctorLibInfo or loadMoreDoctorLibInfo.
         */
        public abstract void getDoctorLibInfo(String city_id, String key, String hospital_name
                , String department_name, String m_title, String goodat, String price, int load);
    }

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        /**
         * A second progress pair, separate from showProgress, for requests other than the main
         * one.
         */
        void showOtherRequestProgress(String msg);

        void hideOtherRequestProgress();

        void showMsg(String msg);

        void initOptionsInfo(OptionsInfo optionsInfo);

        void initHospitalInfo(List<HospitalInfo> hospitalInfos);

        void initDoctorLibInfo(DoctorLibInfo doctorLibInfo);

        /**
         * Receives a further page to append, as opposed to initDoctorLibInfo for a fresh result.
         */
        void loadMoreDoctorLibInfo(DoctorLibInfo doctorLibInfo);
    }
}
