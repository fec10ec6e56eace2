/*
 * Sends the three login requests (password or code login, sending a login code, and
 * WeChat-authorized sign-in) through the shared Api service and reports each outcome to an
 * OnRequestCallback. Each method builds an Rx chain that runs the request on the IO scheduler,
 * delivers results on the Android main thread, and returns the Subscription so the caller can
 * unsubscribe. The two UserInfo requests pass the response through BaseServerResultFunc and
 * convert errors with ExceptionHandle. The code request reads the status of the raw BaseInfo
 * itself.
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
import com.altenix.medicaluser.mvp.contract.LoginContract;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginModuleImp implements LoginContract.LoginModule {

    /**
     * Sends the login request and reports a UserInfo through callback.onSuccess, a message through
     * onFailure, and onComplete when the stream ends. The two int arguments are sent as decimal
     * strings, so appType 1 and loginType 2 go out as "1" and "2".
     */
    @Override
    public Subscription login(int appType, int loginType, String phone, String password, String user_code, final OnRequestCallback callback) {
        return Api.getInstance().service.login(appType + "", loginType + "", phone, password, user_code)
                .map(new BaseServerResultFunc<UserInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends UserInfo>>() {
                    @Override
                    public Observable<? extends UserInfo> call(Throwable throwable) {
                        // A failure from either the request or the mapping step above is replaced
                        // with the error ExceptionHandle.handleException builds, so the subscriber
                        // sees that converted error instead of the raw one.
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<UserInfo>() {
                    @Override
                    public void onCompleted() {
                        callback.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        callback.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        callback.onSuccess(userInfo);
                    }
                });

    }

    /**
     * Asks the server to send a login code to phone. Unlike login, the BaseInfo reply is not
     * mapped, so success is decided here by its status field.
     */
    @Override
    public Subscription getLoginCode(String phone, final OnRequestCallback callback) {
        return Api.getInstance().service.getLoginCode(phone)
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
                        callback.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        callback.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseInfo baseInfo) {
                        // Only status 200 counts as success. Any other status, such as 500 or 404,
                        // goes to onFailure with the server's own message.
                        if (baseInfo.getStatus() == 200) {
                            callback.onSuccess(baseInfo);
                        }else if(baseInfo.getStatus()==500){
                            callback.onFailure(baseInfo.getMessage());
                        }else {
                            callback.onFailure(baseInfo.getMessage());
                        }
                    }
                });
    }

    /**
     * Uses the same chain as login, for a WeChat-authorized sign-in. All eight strings are
     * forwarded unchanged to signWXAuthLogin, and the resulting UserInfo goes to
     * callBack.onSuccess.
     */
    @Override
    public Subscription signWxAuthLogin(String userType, String type, String dataType, String uid, String userName, String memberAvatar, String code, String phone, final OnRequestCallback callBack) {
        return Api.getInstance().service.signWXAuthLogin(userType, type, dataType, uid, userName, memberAvatar, code, phone)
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
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo baseInfo) {
                        callBack.onSuccess(baseInfo);
                    }
                });
    }
}
