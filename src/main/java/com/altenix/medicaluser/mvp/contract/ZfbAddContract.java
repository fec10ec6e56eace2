/*
 * Defines the contract for reading and adding a ZFB account. getZFBAccountInfo resolves to a
 * ZFBInfo that the View receives through setZFBAccountInfo. addZFBAccount sends alipay_account,
 * alipay_name, msg_code and phone, and resolves only to a BaseInfo, while the View's addZFBSuccess
 * takes no arguments.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.ZFBInfo;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import rx.Subscription;

public interface ZfbAddContract {
    interface View extends BaseView {
        void setZFBAccountInfo(ZFBInfo zfbInfo);

        void addZFBSuccess();

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);
    }

    abstract class Presenter extends BasePresenter {
        public abstract void getZFBAccountInfo(String id);

        public abstract void addZFBAccount(String id,String alipay_account,String alipay_name,String msg_code,String phone);
    }

    interface ZFBAddModule {
        Subscription getZFBAccountInfo(String Id, OnRequestCallback<ZFBInfo> callback);

        Subscription addZFBAccount(String id,String alipay_account,String alipay_name,String msg_code, String phone,OnRequestCallback<BaseInfo> callback);

    }
}
