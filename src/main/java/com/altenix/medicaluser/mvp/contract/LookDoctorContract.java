/*
 * Defines the contract for sending an illness description with image files, and for sending
 * feedback text with image files. The image upload's callback is typed BaseInfo<UpLoadImgResult>,
 * but the View's success method takes a bare UpLoadImgResult, so the Presenter implementation
 * takes the result out of the wrapper. The feedback callback carries a plain BaseInfo, which is
 * the same type feedBackSuccess accepts.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.UpLoadImgResult;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import java.io.File;
import java.util.List;

import rx.Subscription;

public interface LookDoctorContract {
    interface View extends BaseView {

        void uploadImgDataSuccess(UpLoadImgResult upLoadImgResult);

        void feedBackSuccess(BaseInfo baseInfo);

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);
    }

    abstract class Presenter extends BasePresenter{
        public abstract void upLoadImgData(String id, String illness, List<File> datas,String state);

        public abstract void feedBackUpLoadImgData(String id, String content, List<File> datas);
    }

    interface LookDoctorModule{
        Subscription upLoadImgData(String id, String illness, List<File> datas, String state, OnRequestCallback<BaseInfo<UpLoadImgResult>> callback);

        Subscription feedBackUpLoadImgData(String id, String content, List<File> datas, OnRequestCallback<BaseInfo> callback);
    }
}
