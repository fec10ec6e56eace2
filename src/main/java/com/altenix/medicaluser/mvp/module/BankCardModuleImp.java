/*
 * Reads and deletes a member's bank card data through the Api layer. Each request runs on the io
 * scheduler and reports to an OnRequestCallback on the Android main thread. getBankCardInfo
 * unwraps the reply into a BankCardInfo, whereas delBankCard keeps the BaseInfo reply and decides
 * success from its status code. The two methods share no state; each builds its own chain and
 * returns its own Subscription.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.entity.BankCardInfo;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.api.ApiServer;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BaseServerResultFunc;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.BankCardContract;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BankCardModuleImp implements BankCardContract.BankCardModule {
    @Override
    public Subscription getBankCardInfo(String member_id, final OnRequestCallback callBack) {
        // This builds a new ApiServer implementation from the shared Retrofit instance on every
        // call, rather than reading the service field that the other methods use.
        return Api.getInstance().retrofit.create(ApiServer.class).getBankCardInfo(member_id)
                .map(new BaseServerResultFunc<BankCardInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends BankCardInfo>>() {
                    @Override
                    public Observable<? extends BankCardInfo> call(Throwable throwable) {
                        // Errors from both the request and the BankCardInfo mapping are converted
                        // here before they reach the subscriber.
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<BankCardInfo>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        // On failure only onFailure is called; onComplete is skipped because
                        // RxJava ends a stream with either onError or onCompleted, not both.
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(BankCardInfo result) {
                        callBack.onSuccess(result);
                    }

                });

    }

    @Override
    public Subscription delBankCard(String member_id, String card_id, final OnRequestCallback onRequestCallback) {
        // card_id selects the card to remove, and the server's answer comes back as a plain
        // BaseInfo with no unwrapping step.
        return Api.getInstance().service.delBankCard(member_id,card_id)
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
                        onRequestCallback.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        onRequestCallback.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseInfo baseInfo) {
                        // Status 200 is the only success; 500 and any other code report the server
                        // message through onFailure. The stream then completes, so onComplete
                        // follows in either case.
                        if (baseInfo.getStatus() == 200) {
                            onRequestCallback.onSuccess(baseInfo);
                        } else if (baseInfo.getStatus() == 500) {
                            onRequestCallback.onFailure(baseInfo.getMessage());
                        } else {
                            onRequestCallback.onFailure(baseInfo.getMessage());
                        }

                    }
                });
    }
}
