/*
 * Loads the data behind the main screens: the member's summary info, the app-update check, the
 * list of hot items and the member's full info. All four methods share one chain. Each calls the
 * Api service, maps the response with BaseServerResultFunc to the typed payload, replaces errors
 * with the ExceptionHandle result, runs on the IO scheduler and delivers to the main thread. Each
 * returns its Subscription and forwards the payload to onSuccess, the error message to onFailure
 * and stream completion to onComplete.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.entity.HomeHotInfo;
import com.altenix.medicaluser.entity.UpDataInfo;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.base.BaseServerResultFunc;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.MainContract;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MainModuleImp implements MainContract.MainModule{

    /**
     * Fetches the member's info through getMineInfo and reports it as a UserInfo. The callback is
     * a raw OnRequestCallback, so the receiver gets the result untyped.
     */
    @Override
    public Subscription getHomeMineInfo(String memberId, final OnRequestCallback callBack) {
        return Api.getInstance().service.getMineInfo(memberId)
                .map(new BaseServerResultFunc<UserInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends UserInfo>>() {
                    @Override
                    public Observable<? extends UserInfo> call(Throwable throwable) {
                        // Errors from the request and from the mapping step both end up here and
                        // are replaced by what ExceptionHandle.handleException returns before
                        // reaching onError.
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
                        // This handler reports the message through onFailure and does not call
                        // onComplete itself.
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo result) {
                        callBack.onSuccess(result);
                    }
                });
    }

    /**
     * Asks the server for update information for the given upDataType and hands the UpDataInfo to
     * onSuccess unchanged. Deciding whether to update is left to the callback.
     */
    @Override
    public Subscription upDataApp(String upDataType, final OnRequestCallback callBack) {
        return Api.getInstance().service.upDataApp(upDataType)
                .map(new BaseServerResultFunc<UpDataInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends UpDataInfo>>() {
                    @Override
                    public Observable<? extends UpDataInfo> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<UpDataInfo>() {

                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(UpDataInfo result) {
                        callBack.onSuccess(result);
                    }
                });
    }

    /**
     * Fetches the hot items for type as a List<HomeHotInfo>. The whole list is passed in a single
     * onSuccess call rather than one call per item.
     */
    @Override
    public Subscription getHotInfo(String type, final OnRequestCallback callBack) {
        return Api.getInstance().service.getHotInfo(type)
                .map(new BaseServerResultFunc<List<HomeHotInfo>>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<HomeHotInfo>>>() {
                    @Override
                    public Observable<? extends List<HomeHotInfo>> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<List<HomeHotInfo>>() {

                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(List<HomeHotInfo> result) {
                        callBack.onSuccess(result);
                    }
                });
    }

    /**
     * Works like getHomeMineInfo but calls getAllMineInfo. Its callback is typed as
     * OnRequestCallback<UserInfo>, so onSuccess receives a UserInfo without a cast.
     */
    @Override
    public Subscription getAllMineInfo(String memberId, final OnRequestCallback<UserInfo> callBack) {
        return Api.getInstance().service.getAllMineInfo(memberId)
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
                    public void onNext(UserInfo result) {
                        callBack.onSuccess(result);
                    }
                });
    }
}
