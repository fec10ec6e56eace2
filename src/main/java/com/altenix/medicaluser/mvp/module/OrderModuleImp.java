/*
 * Loads one page of a member's orders. The request runs on RxJava's IO scheduler, the reply is
 * mapped to a List<OrderInfo>, and the list reaches the caller's OnRequestCallback on the Android
 * main thread. The returned Subscription cancels both the request and its callbacks.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.entity.OrderInfo;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.base.BaseServerResultFunc;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.OrderContract;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class OrderModuleImp implements OrderContract.OrderModule {
    @Override
    public Subscription getOrderInfo(String memberId, String curpage, final OnRequestCallback callBack) {
        // curpage is forwarded unchanged as a String, so any paging arithmetic stays with the
        // caller.
        Subscription subscribe = Api.getInstance().service.getOrderInfo(memberId, curpage)
                .map(new BaseServerResultFunc<List<OrderInfo>>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<OrderInfo>>>() {
                    @Override
                    public Observable<? extends List<OrderInfo>> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<List<OrderInfo>>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        // Only onFailure runs on this path. RxJava ends a stream with onError or
                        // onCompleted but not both, so onComplete is not called after an error
                        // here.
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(List<OrderInfo> result) {
                        callBack.onSuccess(result);
                    }
                });
        return subscribe;
    }
}
