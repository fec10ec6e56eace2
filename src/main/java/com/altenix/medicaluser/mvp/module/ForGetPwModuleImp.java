/*
 * Sends a password-change request (code, password, confirmPassword, passType, phone) and a code
 * request to the Api service. Both chains convert errors with ExceptionHandle, run the request on
 * the io scheduler and report on the main thread. There is no BaseServerResultFunc step, so the
 * raw BaseInfo reaches onNext, and success is decided there from its status.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.ForGetPwContract;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ForGetPwModuleImp implements ForGetPwContract.ForGetPwModule {
    /**
     * The five values are forwarded unchanged, and this method performs no checks on them.
     */
    @Override
    public Subscription alterLoginPw(String code, String password, String confirmPassword, String passType, String memberPhone, final OnRequestCallback callBack) {
        return Api.getInstance().service.alterLoginPw(code, password, confirmPassword,passType, memberPhone)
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

                    // On failure the callback sees onComplete first and onFailure second. RxJava
                    // calls no onCompleted after onError, so this is the only onComplete on the
                    // error path.
                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    // Only status 200 counts as success. For example, a response with status 400
                    // ends in onFailure with the server's message. The stream itself did not fail,
                    // so onComplete still follows.
                    @Override
                    public void onNext(BaseInfo userInfo) {
                        // Status 500 and the final else branch both report the server's message
                        // through onFailure.
                        if (userInfo.getStatus() == 200){
                            callBack.onSuccess(userInfo);
                        }else if (userInfo.getStatus() == 500){
                            callBack.onFailure(userInfo.getMessage());
                        }else {
                            callBack.onFailure(userInfo.getMessage());
                        }
                    }
                });
    }

    /**
     * The handling is the same as alterLoginPw. Because the callback is typed to BaseInfo,
     * onSuccess receives the BaseInfo whose status was 200.
     */
    @Override
    public Subscription getCode(String phone, String memberId, String type, final OnRequestCallback<BaseInfo> callBack) {
        return Api.getInstance().service.getForGetPwCode(phone, memberId, type)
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

                    // As in alterLoginPw, a failed request produces onComplete followed by
                    // onFailure carrying the converted error's message.
                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseInfo userInfo) {
                        if (userInfo.getStatus() == 200){
                            callBack.onSuccess(userInfo);
                        }else if (userInfo.getStatus() == 500){
                            callBack.onFailure(userInfo.getMessage());
                        }else {
                            callBack.onFailure(userInfo.getMessage());
                        }
                    }
                });
    }
}
