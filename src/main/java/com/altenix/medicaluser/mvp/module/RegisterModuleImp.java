/*
 * Covers sign-up: getRegisterCode asks the server for a code for a phone number, and register
 * submits phone, password, code and user type. Both run on RxJava's IO scheduler, pass errors
 * through ExceptionHandle, and report to the caller's OnRequestCallback on the Android main
 * thread. register maps its reply to a UserInfo, while getRegisterCode keeps the BaseInfo wrapper
 * and checks its status. Nothing in this class links the two calls, so their order is up to the
 * caller.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.api.ApiServer;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BaseServerResultFunc;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.RegisterContract;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RegisterModuleImp implements RegisterContract.RegisterModule {
    @Override
    public Subscription register(String phone, String password, String code, int user_type,
                                 final OnRequestCallback callBack) {
        // user_type is sent as text through string concatenation, so 2 becomes "2".
        Subscription subscribe = Api.getInstance().service.register(phone, password, code, user_type + "")
                .map(new BaseServerResultFunc<UserInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends UserInfo>>() {
                    @Override
                    public Observable<? extends UserInfo> call(Throwable throwable) {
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
                        // On failure only onFailure runs; onComplete comes only from onCompleted
                        // on the success path.
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        // The mapped UserInfo is passed to onSuccess; this class does not keep it.
                        callBack.onSuccess(userInfo);
                    }
                });
        return subscribe;
    }

    @Override
    public Subscription getRegisterCode(String phone, final OnRequestCallback callBack) {
        // This call does not use the shared service field. It builds an ApiServer from Api's
        // retrofit instance, which is the same interface type.
        Subscription subscribe = Api.getInstance().retrofit.create(ApiServer.class)
                .getRegisterCode(phone)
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
                        // Status 200 passes the BaseInfo to onSuccess, and 500 or any other status
                        // sends its message to onFailure. In both cases onCompleted then still
                        // calls onComplete.
                        if (baseInfo.getStatus() == 200) {
                            callBack.onSuccess(baseInfo);
                        } else if (baseInfo.getStatus() == 500) {
                            callBack.onFailure(baseInfo.getMessage());
                        } else {
                            callBack.onFailure(baseInfo.getMessage());
                        }
                    }
                });
        return subscribe;
    }
}
