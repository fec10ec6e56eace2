/*
 * Makes four server calls: two paged inquiry lists for a member, a request between two member ids,
 * and submission of a new inquiry. The two list methods map the response through
 * BaseServerResultFunc. The two submit methods keep the raw BaseInfo and choose success or failure
 * from its status in onNext. Every chain converts errors with ExceptionHandle, runs on the io
 * scheduler, calls back on the main thread, and on failure calls onComplete before onFailure. No
 * fields are kept, and each call returns its own Subscription.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.entity.InquiryAllInfo;
import com.altenix.medicaluser.entity.InquiryMineInfo;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BaseServerResultFunc;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.InquiryAllContract;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class InquiryAllModuleImp implements InquiryAllContract.InquiryAllModule{
    /**
     * curpage is a string forwarded unchanged. Each call fetches one page and does not merge it
     * with earlier pages, so accumulating pages is up to the callback.
     */
    @Override
    public Subscription getInquiryAllInfo(String memberId, String curpage, final OnRequestCallback callBack) {
        return Api.getInstance().service.getInquiryAllInfo(memberId,curpage)
                .map(new BaseServerResultFunc<List<InquiryAllInfo>>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<InquiryAllInfo>>>() {
                    @Override
                    public Observable<? extends List<InquiryAllInfo>> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<List<InquiryAllInfo>>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    // On failure the callback receives onComplete first, giving it the same end
                    // signal as on success, and then onFailure with the converted error's message.
                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(List<InquiryAllInfo> result) {
                        callBack.onSuccess(result);
                    }
                });
    }

    /**
     * This is the same pipeline as getInquiryAllInfo against the getInquiryMineInfo endpoint,
     * delivering a List<InquiryMineInfo> to onSuccess.
     */
    @Override
    public Subscription getInquiryMineInfo(String memberId, String curpage, final OnRequestCallback callBack) {
        return Api.getInstance().service.getInquiryMineInfo(memberId,curpage)
                .map(new BaseServerResultFunc<List<InquiryMineInfo>>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<InquiryMineInfo>>>() {
                    @Override
                    public Observable<? extends List<InquiryMineInfo>> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<List<InquiryMineInfo>>() {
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
                    public void onNext(List<InquiryMineInfo> result) {
                        callBack.onSuccess(result);
                    }
                });
    }

    /**
     * friendFrommid and friendTomid are forwarded in that order. The callback is typed to
     * BaseInfo, and success is decided by the status check in onNext, not by a map step.
     */
    @Override
    public Subscription commitAttention(String friendFrommid, String friendTomid, final OnRequestCallback<BaseInfo> callBack) {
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

                    // RxJava sends no onCompleted after onError, so this explicit onComplete is
                    // the only one the callback gets on a failed request.
                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    // Only status 200 reaches onSuccess. For example, status 500 and status 403
                    // both end in onFailure with result.getMessage(). onComplete then follows,
                    // because the response itself arrived without error.
                    @Override
                    public void onNext(BaseInfo result) {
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

    /**
     * memberId, memberTitle and storeId are sent as given. The outcome follows the same 200-only
     * status rule and failure ordering as commitAttention.
     */
    @Override
    public Subscription commitInquiryInfo(String memberId, String memberTitle, String storeId, final OnRequestCallback<BaseInfo> callBack) {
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
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    // Status 500 and the final else branch behave the same: each passes the
                    // server's message to onFailure.
                    @Override
                    public void onNext(BaseInfo result) {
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
}
