/*
 * Fetches doctor listings, filter options and hospital lists from the Api service, with one RxJava
 * chain per request. Each chain maps the server response through BaseServerResultFunc into its
 * payload type and replaces any upstream error with the result of ExceptionHandle.handleException.
 * It runs the request on the io scheduler and delivers results on the Android main thread. Results
 * reach the caller only through the OnRequestCallback passed in, and the returned Subscription can
 * be unsubscribed to stop further callbacks. The three methods keep no fields, so they share no
 * state and need no call order.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.entity.DoctorLibInfo;
import com.altenix.medicaluser.entity.HospitalInfo;
import com.altenix.medicaluser.entity.OptionsInfo;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.base.BaseServerResultFunc;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.DoctorLibContract;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DoctorLibModuleImp implements DoctorLibContract.DoctorLibModule{
    /**
     * All seven strings, the page included, go to the service as given, with no checks here. The
     * DoctorLibInfo reaches onSuccess, and onComplete follows when the stream ends.
     */
    @Override
    public Subscription getDoctorLibInfo(String ks, String memberAptitude, String area, String key, String keyword, String hospitalId,
                                         String curPage, final OnRequestCallback callBack) {
        return Api.getInstance().service.getDoctorLibInfo(ks,memberAptitude,area,key,keyword,hospitalId,curPage)
                .map(new BaseServerResultFunc<DoctorLibInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends DoctorLibInfo>>() {
                    @Override
                    public Observable<? extends DoctorLibInfo> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<DoctorLibInfo>(){
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    // In RxJava, onError and onCompleted are exclusive end events. After a failure
                    // this callback therefore gets only onFailure and never onComplete.
                    @Override
                    public void onError(BaseThrowable e) {
                    callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(DoctorLibInfo result) {
                        callBack.onSuccess(result);
                    }
                });
    }

    /**
     * This takes no inputs. The OptionsInfo result arrives through onSuccess, with the same error
     * routing and threading as getDoctorLibInfo.
     */
    @Override
    public Subscription getOptionsInfo(final OnRequestCallback callBack) {
        return Api.getInstance().service.getOptionsInfo()
                .map(new BaseServerResultFunc<OptionsInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends OptionsInfo>>() {
                    @Override
                    public Observable<? extends OptionsInfo> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<OptionsInfo>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(OptionsInfo result) {
                        callBack.onSuccess(result);
                    }
                });
    }

    /**
     * type and content are forwarded unchanged. The callback is raw, so the List<HospitalInfo>
     * given to onSuccess gets no compile-time type check on the receiving side.
     */
    @Override
    public Subscription getHospitalInfo(String type, String content, final OnRequestCallback callBack) {
        return Api.getInstance().service.getHospitalInfo(type,content)
                .map(new BaseServerResultFunc<List<HospitalInfo>>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<HospitalInfo>>>() {
                    @Override
                    public Observable<? extends List<HospitalInfo>> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<List<HospitalInfo>>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(List<HospitalInfo> result) {
                        callBack.onSuccess(result);
                    }
                });
    }
}
