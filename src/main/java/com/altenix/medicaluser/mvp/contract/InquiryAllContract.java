/*
 * Defines the contract for the inquiry list screens. The View receives lists and outcomes, the
 * abstract Presenter is what the screen calls, and the module runs each request as an RxJava
 * Subscription that reports through a typed OnRequestCallback. The Presenter's list methods take a
 * page number but the module calls do not, so the Presenter implementation decides whether a
 * result goes to an init or a loadMore View method. Both commit calls yield only a BaseInfo, and
 * their View success methods take no arguments.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.InquiryAllInfo;
import com.altenix.medicaluser.entity.InquiryMineInfo;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import java.util.List;

import rx.Subscription;

public interface InquiryAllContract {

    interface View extends BaseView {
        void initInquiryAllInfo(List<InquiryAllInfo> inquiryAllInfo);

        void loadMoreInquiryAllInfo(List<InquiryAllInfo> inquiryAllInfo);

        void initInquiryMineInfo(List<InquiryMineInfo> inquiryMineInfo);

        void loadMoreInquiryMineInfo(List<InquiryMineInfo> inquiryMineInfo);

        void commitInquiryInfoSuccess();

        void commitAttentionSuccess();

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);
    }

    abstract class Presenter extends BasePresenter {
        public abstract void getInquiryAllInfo(String Id, String doctorLevel, int page);

        public abstract void getInquiryMineInfo(String status, String deptName, int page);

        public abstract void commitInquiryInfo(String Id, String status, String illness);

        public abstract void commitAttention(String id, String status);
    }

    interface InquiryAllModule {
        /**
         * The callback's type is the same List<InquiryAllInfo> that initInquiryAllInfo and
         * loadMoreInquiryAllInfo accept. The returned Subscription lets the caller cancel the
         * request.
         */
        Subscription getInquiryAllInfo(String Id, String doctorLevel, OnRequestCallback<List<InquiryAllInfo>> callback);

        Subscription getInquiryMineInfo(String status, String deptName, OnRequestCallback<List<InquiryMineInfo>> callback);

        Subscription commitInquiryInfo(String Id, String status, String illness, OnRequestCallback<BaseInfo> callback);

        Subscription commitAttention(String id, String status, OnRequestCallback<BaseInfo> callback);
    }
}
