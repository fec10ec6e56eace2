/*
 * Handles two payment steps: getPayOrderInfo fetches an order's payment details for a coupon id,
 * and commitPayOrder submits the chosen payment way. Both run on RxJava's IO scheduler and report
 * to the caller's OnRequestCallback on the Android main thread. Only the first maps the reply
 * through BaseServerResultFunc and converts errors with ExceptionHandle; the second reads the raw
 * BaseInfo status itself.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.entity.CommitPayOrderInfo;
import com.altenix.medicaluser.entity.PayOrderInfo;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BaseServerResultFunc;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.PayContract;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PayModuleImp implements PayContract.PayModule {
    @Override
    public Subscription getPayOrderInfo(String memberId, String orderId, String couponId,
                                        final OnRequestCallback callBack) {
        // The map step unwraps the reply to a PayOrderInfo, and any error is converted by
        // ExceptionHandle before it reaches onError. onError only calls onFailure.
        Subscription subscribe = Api.getInstance().service.getPayOrderInfo(memberId, orderId, couponId)
                .map(new BaseServerResultFunc<PayOrderInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends PayOrderInfo>>() {
                    @Override
                    public Observable<? extends PayOrderInfo> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<PayOrderInfo>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(PayOrderInfo result) {
                        callBack.onSuccess(result);
                    }
                });
        return subscribe;
    }

    @Override
    public Subscription commitPayOrder(String memberId, String orderId, String payWay, String couponId,
                                       final OnRequestCallback callBack) {
        // There is no map or error conversion here, so onError receives the original Throwable and
        // passes its getMessage() on as is. By the Throwable contract that message can be null.
        Subscription subscribe = Api.getInstance().service.commitPayOrderInfo(memberId, orderId, payWay, couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseInfo<CommitPayOrderInfo>>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseInfo<CommitPayOrderInfo> result) {
                        // Status 200 hands the whole BaseInfo<CommitPayOrderInfo> to onSuccess.
                        // Status 505 reports the string form of show_data instead of the message,
                        // and any other status, such as 500, reports getMessage().
                        if (result.getStatus() == 200) {
                            callBack.onSuccess(result);
                        } else if (result.getStatus() == 505) {
                            callBack.onFailure(result.getShow_data().toString());
                        } else {
                            callBack.onFailure(result.getMessage());
                        }
                    }
                });
        return subscribe;
    }
}
