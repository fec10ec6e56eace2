/*
 * Submits a new bank card for a member to the shared Api service and reports the result through an
 * OnRequestCallback. No map step unwraps the raw BaseInfo reply; instead onNext inspects its
 * status code to choose between success and failure. The request runs on the io scheduler, and
 * callbacks run on the Android main thread.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.BankCardAddContract;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BankCardAddModuleImp implements BankCardAddContract.BankCardAddModule {
    @Override
    public Subscription addBankCard(String member_id, String mem_name,String card_num,String name,final OnRequestCallback callBack) {
        // With no map step ahead of it, onErrorResumeNext only sees errors raised by the service
        // call itself.
        return Api.getInstance().service.addBankCard(member_id,mem_name,card_num,name)
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends BaseInfo>>() {
                    @Override
                    public Observable<? extends BaseInfo> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<BaseInfo>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseInfo baseInfo) {
                        // Only status 200 is success; 500 and every other code go to onFailure
                        // with the server's message. For example, a 404 reply triggers onFailure
                        // and then, because the stream still completes normally, onComplete.
                        if (baseInfo.getStatus() == 200) {
                            callBack.onSuccess(baseInfo);
                        } else if (baseInfo.getStatus() == 500) {
                            callBack.onFailure(baseInfo.getMessage());
                        } else {
                            callBack.onFailure(baseInfo.getMessage());
                        }

                    }
                });
    }
}
