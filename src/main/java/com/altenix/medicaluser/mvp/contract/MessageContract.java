/*
 * Defines the message list contract. The Presenter takes an Id, a status and a page, but the
 * module call takes only Id and status. Each List<MessageInfo> result is passed to either
 * initMessageInfo or loadMoreMessageInfo on the View.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.MessageInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import java.util.List;

import rx.Subscription;

public interface MessageContract {
    interface View extends BaseView{
        void initMessageInfo(List<MessageInfo> messageInfo);

        void loadMoreMessageInfo(List<MessageInfo> messageInfo);

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);
    }

    abstract class Presenter extends BasePresenter{
        public abstract void getMessageInfo(String Id, String status, int page);
    }

    interface MessageModule{
        Subscription getMessageInfo(String Id, String status, OnRequestCallback<List<MessageInfo>> callback);
    }
}
