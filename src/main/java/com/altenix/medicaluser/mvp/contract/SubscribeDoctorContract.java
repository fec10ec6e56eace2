/*
 * Defines the contract for a doctor's page and for submitting patient details with image files. It
 * loads a DoctorHomePageInfo by id and doctor_guid, and the two submit variants send name, sex,
 * phone, illness and files. upLoadImgDatas also carries a doctor_guid, placed just before the file
 * list, while upLoadImgData does not. Both submit variants report an UpLoadImgResult directly, and
 * the View receives it through the same uploadImgDataSuccess method.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.DoctorHomePageInfo;
import com.altenix.medicaluser.entity.UpLoadImgResult;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import java.io.File;
import java.util.List;

import rx.Subscription;

public interface SubscribeDoctorContract {

    interface View extends BaseView {
        void initDoctorHomePageInfo(DoctorHomePageInfo doctorHomePageInfo);

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void uploadImgDataSuccess(UpLoadImgResult upLoadImgResult);
    }

    abstract class Presenter extends BasePresenter {
        public abstract void getDoctorInfo(String id, String doctor_guid);

        /**
         * The argument order matches the module's upLoadImgData, which adds the callback as the
         * last argument.
         */
        public abstract void upLoadImgData(String id, String name, String sex, String phone, String illness, List<File> datas );

        public abstract void upLoadImgDatas(String id, String name, String sex, String phone, String illness, String doctor_guid, List<File> datas);
    }

    interface SubscribeDoctorModule {
        Subscription getDoctorHomePageInfo(String Id, String doctor_guid, OnRequestCallback<DoctorHomePageInfo> callback);

        Subscription upLoadImgData(  String id, String name, String sex,String phone, String illness, List<File> datas, OnRequestCallback<UpLoadImgResult> callback);

        Subscription upLoadImgDatas(  String id, String name, String sex,String phone, String illness,  String doctor_guid, List<File> datas, OnRequestCallback<UpLoadImgResult> callback);

    }
}
