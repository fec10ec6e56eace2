/*
 * Handles two phone-binding calls. getCode sends a phone number to the service's getBindPhoneCode
 * and reports its BaseInfo reply. signWxAuthLogin passes a code and phone with the other login
 * fields and reports the UserInfo reply. Both run the request on the io scheduler, normalise
 * errors through ExceptionHandle and call back on the Android main thread. The class keeps no
 * state and enforces no order between the two calls.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BaseServerResultFunc;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.BindPhoneContract;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BindPhoneModuleImp implements BindPhoneContract.BindPhoneModule {
    @Override
    public Subscription getCode(String phone, final OnRequestCallback<BaseInfo> callBack) {
        // Here the callback is typed to BaseInfo, so onSuccess receives the reply object itself.
        return Api.getInstance().service.getBindPhoneCode(phone)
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
                    public void onNext(BaseInfo result) {
                        // Success depends only on status: 200 counts as success, while 500 and all
                        // other codes pass the server message to onFailure; onComplete still
                        // follows because the stream ends normally.
                        if (result.getStatus() == 200) {
                            callBack.onSuccess(result);
                        } else if (result.getStatus() == 500) {
                            callBack.onFailure(result.getMessage());
                        } else {
                            callBack.onFailure(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public Subscription signWxAuthLogin(String userType, String type, String dataType, String uid, String userName, String memberAvatar, String code, String phone, final OnRequestCallback callBack) {
        // All eight arguments are forwarded unchanged, in the same order, to signWXAuthLogin; none
        // is checked or defaulted here.
        return Api.getInstance().service.signWXAuthLogin(userType,type,dataType,uid,userName,memberAvatar,code,phone)
                .map(new BaseServerResultFunc<UserInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends UserInfo>>() {
                    @Override
                    public Observable<? extends UserInfo> call(Throwable throwable) {
                        // Errors from the call and from unwrapping the reply into a UserInfo are
                        // both converted here.
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<UserInfo>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo baseInfo) {
                        // Unlike getCode, this path does no status check in onNext; whatever
                        // BaseServerResultFunc emits is treated as success.
                        callBack.onSuccess(baseInfo);
                    }
                });
    }
}
