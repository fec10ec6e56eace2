/*
 * Fetches one page of member messages and reports the List<MessageInfo> to an OnRequestCallback.
 * It uses the same map, error-conversion and thread-switching chain as the other modules and
 * returns the Subscription for cancelling.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.entity.MessageInfo;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.base.BaseServerResultFunc;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.MessageContract;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MessageModuleImp implements MessageContract.MessageModule {

    /**
     * curpage is sent as given, so the caller keeps track of which page to ask for next. The whole
     * page arrives in one onSuccess call.
     */
    @Override
    public Subscription getMessageInfo(String memberId, String curpage, final OnRequestCallback callBack) {
        return Api.getInstance().service.getMessageInfo(memberId, curpage)
                .map(new BaseServerResultFunc<List<MessageInfo>>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<MessageInfo>>>() {
                    @Override
                    public Observable<? extends List<MessageInfo>> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<List<MessageInfo>>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        // On failure onComplete is called before onFailure. Any end-of-request
                        // work in the callback runs first, and the failure message is the last
                        // call it receives.
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(List<MessageInfo> result) {
                        callBack.onSuccess(result);
                    }
                });
    }
}
