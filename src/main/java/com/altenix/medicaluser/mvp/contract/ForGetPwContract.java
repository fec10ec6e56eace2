/*
 * Contract for resetting a password: request a verification code, then submit the account, code
 * and the new password twice. The view gets one hook for each step.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import rx.Subscription;

public interface ForGetPwContract {

    interface ForGetPwModule {

        /**
         * Here code_type is a String, while the presenter takes it as an int, so the presenter
         * must convert it.
         */
        Subscription getCode(String mobile, String type, String code_type, OnRequestCallback<BaseInfo> callback);

        /**
         * The first argument is named account here but mobile in the presenter's alterPw. The
         * password is passed twice as psd1 and psd2.
         */
        Subscription alterLoginPw(String account, String code, String type, String psd1, String psd2, OnRequestCallback<BaseInfo> callback);
    }

    abstract class Presenter extends BasePresenter {

        public abstract void getCode(String mobile, String type, int code_type);

        /**
         * Named alterPw here but alterLoginPw in the module; success reaches the view as
         * findPwSuccess.
         */
        public abstract void alterPw(String mobile, String code, String type, String psd1, String psd2);
    }

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void getCodeSuccess();

        void findPwSuccess();
    }
}
