/*
 * Fetches a member's coupons as a List of CouponsInfo; the second overload also sends an order id
 * to the service. Both overloads build the same chain: unwrap through BaseServerResultFunc,
 * normalise errors through ExceptionHandle, request on the io scheduler and deliver on the Android
 * main thread. They differ in failure handling: the one-argument version calls onComplete before
 * onFailure, and the two-argument version calls only onFailure.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.entity.CouponsInfo;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.base.BaseServerResultFunc;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.CouponsContract;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CouponsInfoModuleImp implements CouponsContract.CouponsInfoModule {
    @Override
    public Subscription getCouponsInfo(String memberId, final OnRequestCallback callBack) {
        return Api.getInstance().service.getOuponsInfo(memberId)
                .map(new BaseServerResultFunc<List<CouponsInfo>>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<CouponsInfo>>>() {
                    @Override
                    public Observable<? extends List<CouponsInfo>> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<List<CouponsInfo>>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        // Because onComplete is called first, the caller receives onComplete on
                        // both the success and the failure paths, and on failure it arrives before
                        // onFailure.
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(List<CouponsInfo> result) {
                        // There is no emptiness check, so an empty list reaches onSuccess like any
                        // other.
                        callBack.onSuccess(result);
                    }
                });

    }

    @Override
    public Subscription getCouponsInfo(String memberId, String orderId, final OnRequestCallback callBack) {
        // This calls the service method of the same name, resolved to the overload that takes both
        // memberId and orderId.
        return Api.getInstance().service.getOuponsInfo(memberId, orderId)
                .map(new BaseServerResultFunc<List<CouponsInfo>>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<CouponsInfo>>>() {
                    @Override
                    public Observable<? extends List<CouponsInfo>> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<List<CouponsInfo>>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        // Unlike the one-argument overload, a failure here reports only onFailure,
                        // so onComplete is not called on this path.
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(List<CouponsInfo> result) {
                        callBack.onSuccess(result);
                    }
                });
    }
}
