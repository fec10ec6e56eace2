/*
 * Fetches account data for a member, bill date and type through the shared Api service and reports
 * the outcome to an OnRequestCallback. The request runs on the RxJava io scheduler, and the reply
 * is unwrapped into an AccountInfo. Any error is passed through ExceptionHandle, and each callback
 * fires on the Android main thread.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.entity.AccountInfo;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.base.BaseServerResultFunc;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.AccountContract;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AccountModuleImp implements AccountContract.AccountModule {
    @Override
    public Subscription  getAccountInfo(String member_id,String bill_date,String type,final OnRequestCallback callBack) {
        // Nothing is sent until subscribe runs at the end of the chain; the returned Subscription
        // is the caller's handle to cancel, after which none of the callbacks below run.
        return Api.getInstance().service.getAccountInfo(member_id,bill_date,type)
                .map(new BaseServerResultFunc<AccountInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends AccountInfo>>() {
                    @Override
                    public Observable<? extends AccountInfo> call(Throwable throwable) {
                        // This step sits after map, so a failure while unwrapping the reply is
                        // converted here just like a network error.
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<AccountInfo>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        // RxJava ends a stream with either onError or onCompleted, never both, so
                        // on failure the caller gets onFailure but not onComplete.
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(AccountInfo accountInfoResponse) {
                        callBack.onSuccess(accountInfoResponse);
                    }
                });
    }
}
