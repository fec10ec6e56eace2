/*
 * Sends the ZFB account requests through the shared Api service and turns each RxJava result into
 * calls on an OnRequestCallback. Both methods build the same chain. The request subscribes on the
 * io scheduler, any error is replaced by the exception that ExceptionHandle.handleException
 * builds, and results arrive on the Android main thread so the callback can update views directly.
 * Each method returns its Subscription so the caller can keep it and unsubscribe later.
 * addZFBAccount judges success by the status inside BaseInfo, while getZFBAccountInfo first maps
 * the response through BaseServerResultFunc.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.entity.ZFBInfo;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BaseServerResultFunc;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.ZfbAddContract;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ZFBAddModuleImp implements ZfbAddContract.ZFBAddModule {
    @Override
    public Subscription addZFBAccount(String member_id, String memz_name, String cardz_num, String type, String cardId, final OnRequestCallback callBack) {
        // The five arguments go to the service as given; nothing is checked for empty or null
        // here.
        return
                Api.getInstance().service.addZFBAccount(member_id, memz_name, cardz_num, type, cardId)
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

                            // An error ends the stream without onCompleted, so onComplete has to
                            // be called here as well, or the caller's progress indicator would
                            // stay on.
                            @Override
                            public void onError(BaseThrowable e) {
                                callBack.onComplete();
                                callBack.onFailure(e.getMessage());
                            }

                            @Override
                            public void onNext(BaseInfo baseInfo) {
                                // A successful HTTP call can still be a failure. Status 200 goes
                                // to onSuccess, and every other status, 500 included, goes to
                                // onFailure with the server's message. For example, status 403
                                // calls onFailure(baseInfo.getMessage()), and onCompleted still
                                // follows.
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

    @Override
    public Subscription getZFBAccountInfo(String member_id, final OnRequestCallback callBack) {
        return
                Api.getInstance().service.getZFBAccountInfo(member_id)
                        .map(new BaseServerResultFunc<ZFBInfo>())
                        .onErrorResumeNext(new Func1<Throwable, Observable<? extends ZFBInfo>>() {
                            @Override
                            public Observable<? extends ZFBInfo> call(Throwable throwable) {
                                return Observable.error(ExceptionHandle.handleException(throwable));
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubScribe<ZFBInfo>() {
                            @Override
                            public void onCompleted() {
                                callBack.onComplete();
                            }

                            @Override
                            public void onError(BaseThrowable e) {
                                // As in addZFBAccount, onComplete comes before onFailure, so the
                                // caller hides its progress first and then shows the error message.
                                callBack.onComplete();
                                callBack.onFailure(e.getMessage());
                            }

                            @Override
                            public void onNext(ZFBInfo baseInfo) {
                                // Unlike addZFBAccount, there is no status check here; each value
                                // the map step emits counts as success.
                                callBack.onSuccess(baseInfo);
                            }
                        });
    }
}
