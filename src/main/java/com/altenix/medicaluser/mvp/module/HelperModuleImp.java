/*
 * Fetches a list of helper entries for a given type and the detail for a single article from the
 * Api service. Both chains map the server response through BaseServerResultFunc and turn errors
 * into the ExceptionHandle result. They perform the request on the io scheduler and call back on
 * the main thread. The two methods keep no fields and share no state, so they can be called in any
 * order.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.entity.HelperDetailInfo;
import com.altenix.medicaluser.entity.HelperInfo;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.base.BaseServerResultFunc;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.HelperContract;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HelperModuleImp implements HelperContract.HelperModule{
    /**
     * type is forwarded unchanged. On success the list reaches onSuccess and then onComplete. On
     * error only onFailure is called, because RxJava ends the stream with onError alone.
     */
    @Override
    public Subscription getHelperInfo(String type, final OnRequestCallback callBack) {
        return Api.getInstance().service.getHelperInfo(type)
                .map(new BaseServerResultFunc<List<HelperInfo>>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<HelperInfo>>>() {
                    @Override
                    public Observable<? extends List<HelperInfo>> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<List<HelperInfo>>() {
                    @Override
                    public void onCompleted() {
                    callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(List<HelperInfo> result) {
                        callBack.onSuccess(result);
                    }
                });
    }

    /**
     * articleId picks the entry. The mapped HelperDetailInfo is delivered as the single onSuccess
     * argument through the raw callback.
     */
    @Override
    public Subscription getHelperDetailInfo(String articleId, final OnRequestCallback callBack) {
        return Api.getInstance().service.getHelperDetailInfo(articleId)
                .map(new BaseServerResultFunc<HelperDetailInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends HelperDetailInfo>>() {
                    @Override
                    public Observable<? extends HelperDetailInfo> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<HelperDetailInfo>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    // A failure here never produces onComplete, so a caller that waits for
                    // onComplete to finish work gets only onFailure.
                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(HelperDetailInfo result) {
                        callBack.onSuccess(result);
                    }
                });
    }
}
