/*
 * Loads the list of AttentionInfo entries for one member and hands it to an OnRequestCallback. The
 * service call is subscribed on the io scheduler, and BaseServerResultFunc unwraps its reply into
 * a List. ExceptionHandle normalises errors, and results are observed on the Android main thread,
 * so the callback runs there.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.entity.AttentionInfo;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.base.BaseServerResultFunc;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.AttentionContract;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AttentionModuleImp implements AttentionContract.AttentionModule {
    @Override
    public Subscription getAttentionInfo(String member_id,final OnRequestCallback callBack) {
        // The chain is cold until subscribe; the Subscription it returns lets the caller stop
        // delivery of any pending callback.
        return Api.getInstance().service.getAttentionInfo(member_id)
                .map(new BaseServerResultFunc<List<AttentionInfo>>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<AttentionInfo>>>() {
                    @Override
                    public Observable<? extends List<AttentionInfo>> call(Throwable throwable) {
                        // This replaces any upstream error, including one thrown by the map step,
                        // with the error that ExceptionHandle builds from it.
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<List<AttentionInfo>>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(List<AttentionInfo> result) {
                        // There is no emptiness check, so an empty list is passed to onSuccess as
                        // a normal result and is then followed by onComplete.
                        callBack.onSuccess(result);
                    }
                });
    }
}
