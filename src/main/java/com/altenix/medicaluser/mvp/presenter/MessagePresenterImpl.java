/*
 * Fetches message pages for a user and feeds them to the message view, either as a fresh list or
 * as an appended page. The caller's action flag decides whether a spinner is shown and which view
 * method receives the page. An empty user id stops the call before any request is made.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.entity.MessageInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.MessageContract;
import com.altenix.medicaluser.mvp.module.MessageModuleImp;

import java.util.List;

public class MessagePresenterImpl extends MessageContract.Presenter {

    private MessageContract.View mMessageView;
    private MessageContract.MessageModule mMessageModule;
    private AppConfig appConfig;

    public MessagePresenterImpl(MessageContract.View mMessageView) {
        this.mMessageView = mMessageView;
        this.mMessageModule = new MessageModuleImp();
        appConfig = new AppConfig();
    }

    @Override
    public void getMessageInfo(String user_id, String curpage, final int action) {
        if (Toolkit.isEmpty(user_id)) {
            mMessageView.showMsg(appConfig.INVALIDIN_ID);
        } else {
            // Only a refresh shows the spinner, but onComplete hides progress for every action.
            if (action == AppConfig.REFRESH_ACTION) {
                mMessageView.showProgress("");
            }
            addSubscription(mMessageModule.getMessageInfo(user_id, curpage, new OnRequestCallback<List<MessageInfo>>() {
                @Override
                public void onSuccess(List<MessageInfo> call) {
                    // Any action other than REFRESH_ACTION counts as load-more, so every flag that
                    // is not a refresh appends the page rather than dropping it.
                    if (action == AppConfig.REFRESH_ACTION) {
                        mMessageView.initMessageInfo(call);
                    } else {
                        mMessageView.loadMoreMessageInfo(call);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    mMessageView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mMessageView.hideProgress();
                }
            }));
        }
    }
}
