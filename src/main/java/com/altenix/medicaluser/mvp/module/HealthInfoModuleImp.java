/*
 * Loads the health information list from the Api service and maps the response into a
 * List<HealthInfo>. The request runs on the io scheduler and the result is delivered through the
 * callback on the main thread. Failures are converted by ExceptionHandle and reported in onError.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.entity.HealthInfo;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.base.BaseServerResultFunc;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.HealthInfoContract;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HealthInfoModuleImp implements HealthInfoContract.HealthInfoModule{
    @Override
    public Subscription getHealthInfo(final OnRequestCallback callBack) {
        return Api.getInstance().service.getHealthInfo()
                .map(new BaseServerResultFunc<List<HealthInfo>>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<HealthInfo>>>() {
                    @Override
                    public Observable<? extends List<HealthInfo>> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<List<HealthInfo>>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    // On failure onFailure runs first and onComplete second, which is the reverse
                    // of the order in the forgotten-password and inquiry chains. RxJava sends no
                    // onCompleted after an error, so this call is the only end signal on that
                    // path.
                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onFailure(e.getMessage());
                        callBack.onComplete();
                    }

                    @Override
                    public void onNext(List<HealthInfo> result) {
                        callBack.onSuccess(result);
                    }
                });
    }
}
