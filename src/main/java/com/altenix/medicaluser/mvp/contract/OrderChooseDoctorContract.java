/*
 * Defines the contract for a single order and its doctor: loading details, closing the order,
 * closing a hire order, submitting an evaluation, fetching evaluation labels, filing an appeal and
 * confirming the visit. Most calls identify the order by Id and order_num, and loading details
 * also needs a doctor_guid. Each of the seven Presenter actions has a module method with the same
 * name that returns a Subscription, and the View has one method for each outcome.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.GetCommentBean;
import com.altenix.medicaluser.entity.OrderChooseDoctorInfo;
import com.altenix.medicaluser.entity.UpLoadImgResult;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import java.util.List;

import rx.Subscription;

public interface OrderChooseDoctorContract {
    interface View extends BaseView {

        void initOrderDoctorInfo(OrderChooseDoctorInfo orderChooseDoctorInfo);

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void closeOrder();

        void closeHireOrder();

        void commitEvaluateInfoSuccess(UpLoadImgResult upLoadImgResult);

        void getEvaluateLabel(List<GetCommentBean> getCommentBean);

        void commitAppealInfo();

        void confirmLookDoctorSuccess(UpLoadImgResult stringBaseInfo);

    }

    abstract class Presenter extends BasePresenter {
        public abstract void getOrderDoctorInfo(String Id, String order_num, String doctor_guid);

        public abstract void closeOrder(String Id, String order_num);

        public abstract void closeHireOrder(String Id, String order_num);

        public abstract void commitEvaluateInfo(String Id, String order_num, String comment, String actual_num);

        public abstract void getEvaluateLabel();

        /**
         * The module method receives this text in the same position, under the parameter name
         * reason.
         */
        public abstract void commitAppealInfo(String Id, String order_num, String content);

        public abstract void confirmLookDoctorInfo(String Id, String order_num);
    }

    interface OrderChooseDoctorModule {
        Subscription getOrderDoctorInfo(String Id, String order_num, String doctor_guid, OnRequestCallback<OrderChooseDoctorInfo> callback);

        Subscription closeOrder(String Id, String order_num, OnRequestCallback<BaseInfo> callback);

        Subscription closeHireOrder(String Id, String order_num, OnRequestCallback<BaseInfo> callback);

        /**
         * The evaluation and confirmation callbacks are typed UpLoadImgResult, which the View
         * accepts directly. The close and appeal calls yield a BaseInfo, and their View methods
         * take no arguments.
         */
        Subscription commitEvaluateInfo(String Id, String order_num, String comment, String actual_num, OnRequestCallback<UpLoadImgResult> callback);

        Subscription getEvaluateLabel(OnRequestCallback<List<GetCommentBean>> callback);

        Subscription commitAppealInfo(String Id, String order_num, String reason, OnRequestCallback<BaseInfo> callback);

        Subscription confirmLookDoctorInfo(String Id, String order_num, OnRequestCallback<UpLoadImgResult> callback);
    }
}
