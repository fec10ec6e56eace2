/*
 * Fetches the recommendation data in one request on Api's service. The reply is mapped to a
 * RecommendInfo payload, the request runs on RxJava's IO scheduler, and the result goes to the
 * caller's OnRequestCallback on the Android main thread. The returned Subscription cancels the
 * request.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.entity.RecommendInfo;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.base.BaseServerResultFunc;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.RecommendContract;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RecommendModuleImp implements RecommendContract.RecommendModule {
    @Override
    public Subscription getRecommendInfo(final OnRequestCallback callBack) {
        Subscription subscribe = Api.getInstance().service.getRecommendInfo()
                .map(new BaseServerResultFunc<RecommendInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends RecommendInfo>>() {
                    @Override
                    public Observable<? extends RecommendInfo> call(Throwable throwable) {
                        // Because the throwable is converted here, onError below gets the form
                        // produced by ExceptionHandle. It only calls onFailure, so onComplete runs
                        // only on success.
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<RecommendInfo>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(RecommendInfo listBaseInfo) {
                        // The value is the mapped RecommendInfo payload, whatever the parameter
                        // name suggests, and not a BaseInfo wrapper.
                        callBack.onSuccess(listBaseInfo);
                    }
                });
        return subscribe;
    }
}
