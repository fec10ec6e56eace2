/*
 * Makes five independent requests on the shared Api service: loading home page data for a store
 * and member, committing inquiry info, committing an attention link from one member id to another,
 * and paging through more inquiries and more comments. Each method runs its request on the io
 * scheduler, passes errors through ExceptionHandle and calls back on the Android main thread. The
 * page load and both fetch-more calls unwrap their reply through BaseServerResultFunc, while the
 * two commit calls keep the BaseInfo and test its status. In all five, onError calls onComplete
 * before onFailure.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.entity.DoctorHomePageInfo;
import com.altenix.medicaluser.entity.InterrogationBean;
import com.altenix.medicaluser.entity.MemberCommentInfo;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BaseServerResultFunc;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.DoctorHomePageContract;
import com.orhanobut.logger.Logger;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DoctorHomePageModuleImp implements DoctorHomePageContract.DoctorHomePageModule {
    /**
     * callBack is a raw OnRequestCallback, so onSuccess accepts the DoctorHomePageInfo without a
     * compile-time type check.
     */
    @Override
    public Subscription getDoctorHomePageInfo(String storeId,String memberId, final OnRequestCallback callBack) {
        // storeId and memberId are forwarded as given, and BaseServerResultFunc unwraps the reply
        // into a DoctorHomePageInfo.
        return Api.getInstance().service.getDoctorHomePageInfo(storeId,memberId)
                .map(new BaseServerResultFunc<DoctorHomePageInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends DoctorHomePageInfo>>() {
                    @Override
                    public Observable<? extends DoctorHomePageInfo> call(Throwable throwable) {
                        // Because this step comes after map, an exception from unwrapping the
                        // reply is converted the same way as a network error.
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<DoctorHomePageInfo>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        // onComplete is called first, so the caller hears onComplete on both paths
                        // and, on failure, before onFailure.
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(DoctorHomePageInfo result) {
                        callBack.onSuccess(result);
                    }
                });
    }

    @Override
    public Subscription commitInquiryInfo(String memberId, String memberTitle, String storeId, final OnRequestCallback callBack) {
        // The raw BaseInfo reply is kept with no map step, so success is judged in onNext below.
        return Api.getInstance().service.commitInquiryInfo(memberId,memberTitle,storeId)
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
                        // On the success path RxJava delivers onNext before onCompleted, so
                        // onSuccess, or onFailure for a non-200 status, comes before this
                        // onComplete.
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseInfo result) {
                        // Status 200 means success; 500 and every other code report the server
                        // message through onFailure. A non-200 reply still completes the stream,
                        // so for status 500 the caller gets onFailure and then onComplete.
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
    public Subscription commitAttention(String friendFrommid, String friendTomid, final OnRequestCallback<BaseInfo> callBack) {
        // friendFrommid and friendTomid go to the service in that order, and the callback is typed
        // to BaseInfo to match what onSuccess receives.
        return Api.getInstance().service.commitAttention(friendFrommid,friendTomid)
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
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseInfo result) {
                        // The same status rule as commitInquiryInfo applies: only 200 reaches
                        // onSuccess.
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
    public Subscription getMoreInquiryInfo(String memberId, String curpage, final OnRequestCallback callBack) {
        // curpage is passed through as a string; no paging state is kept here, so the caller
        // tracks which page to request next.
        return Api.getInstance().service.getMoreInquiryInfo(memberId,curpage)
                .map(new BaseServerResultFunc<List<InterrogationBean>>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<InterrogationBean>>>() {
                    @Override
                    public Observable<? extends List<InterrogationBean>> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<List<InterrogationBean>>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                        // This logs at info level, with the literal onError followed by the error
                        // text as an argument, after both callbacks have run.
                        Logger.i("onError", e.getMessage());
                    }

                    @Override
                    public void onNext(List<InterrogationBean> result) {
                        // The page's list goes straight to onSuccess, and an empty list is not
                        // treated specially.
                        callBack.onSuccess(result);
                    }
                });
    }

    @Override
    public Subscription getMoreCommentInfo(String memberId, String curpage, final OnRequestCallback callBack) {
        // This has the same shape as getMoreInquiryInfo, but the reply is unwrapped into a single
        // MemberCommentInfo rather than a list.
        return Api.getInstance().service.getMoreCommentInfo(memberId,curpage)
                .map(new BaseServerResultFunc<MemberCommentInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends MemberCommentInfo>>() {
                    @Override
                    public Observable<? extends MemberCommentInfo> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<MemberCommentInfo>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                        // This is the same info-level log as in getMoreInquiryInfo, written after
                        // onComplete and onFailure.
                        Logger.i("onError", e.getMessage());
                    }

                    @Override
                    public void onNext(MemberCommentInfo result) {
                        callBack.onSuccess(result);
                    }
                });
    }
}
