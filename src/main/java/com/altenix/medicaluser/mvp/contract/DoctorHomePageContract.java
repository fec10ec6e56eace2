/*
 * Contract for a doctor's home page: loading the profile, following the doctor, submitting an
 * inquiry, and paging further inquiries and comments. Each module method returns a Subscription
 * and reports through a typed callback. The view has one hook per outcome, and showProgress,
 * hideProgress and showMsg are shared by all five requests.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.DoctorHomePageInfo;
import com.altenix.medicaluser.entity.InterrogationBean;
import com.altenix.medicaluser.entity.MemberCommentInfo;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import java.util.List;

import rx.Subscription;

public interface DoctorHomePageContract {

    interface DoctorHomePageModule {

        /**
         * Takes two ids, id and doctor_id, both passed as strings.
         */
        Subscription getDoctorHomePageInfo(String id, String doctor_id, OnRequestCallback<DoctorHomePageInfo> callback);

        /**
         * Argument order is doctor_id then user_id, the reverse of commitInquiryInfo.
         */
        Subscription commitAttention(String doctor_id, String user_id, OnRequestCallback<BaseInfo> callback);

        /**
         * The inquiry text is sent as content; the result is only the BaseInfo envelope.
         */
        Subscription commitInquiryInfo(String user_id, String doctor_id, String content, OnRequestCallback<BaseInfo> callback);

        /**
         * Inquiries page by a last_id cursor, presumably the id of the last item already shown,
         * while comments page by a page number.
         */
        Subscription getMoreInquiryInfo(String doctor_id, String last_id, OnRequestCallback<List<InterrogationBean>> callback);

        /**
         * Returns one MemberCommentInfo per page rather than a list.
         */
        Subscription getMoreCommentInfo(String doctor_id, String page, OnRequestCallback<MemberCommentInfo> callback);
    }

    abstract class Presenter extends BasePresenter {

        /**
         * Named getDoctorInfo here but getDoctorHomePageInfo in the module.
         */
        public abstract void getDoctorInfo(String id, String doctor_id);

        public abstract void commitAttention(String doctor_id, String user_id);

        public abstract void commitInquiryInfo(String user_id, String doctor_id, String content);

        /**
         * Results go to initMoreInquiryInfo. An empty list can mean no more entries after last_id.
         */
        public abstract void getMoreInquiryInfo(String doctor_id, String last_id);

        public abstract void getMoreCommentInfo(String doctor_id, String page);
    }

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        // 医生详情
        void initDoctorHomePageInfo(DoctorHomePageInfo doctorHomePageInfo);

        // 关注回调
        void commitAttentionSuccess();

        // 提交咨询回调
        void commitInquirySuccess();

        // 更多咨询信息回调
        void initMoreInquiryInfo(List<InterrogationBean> interrogationBeans);

        // 更多评论信息回调
        void initCommentInfo(MemberCommentInfo memberCommentInfo);
    }
}
