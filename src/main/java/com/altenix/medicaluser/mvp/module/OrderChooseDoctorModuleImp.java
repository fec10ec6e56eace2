/*
 * Wraps the order and doctor-choice network calls. Each method builds one request on Api's shared
 * service, runs it on RxJava's IO scheduler, and passes the outcome to the caller's
 * OnRequestCallback on the Android main thread. getOrderDoctorInfo, commitEvaluateInfo,
 * getEvaluateLabel and confirmLookDoctorInfo map the reply through BaseServerResultFunc and hand
 * the resulting payload to onSuccess. closeOrder, closeHireOrder and commitAppealInfo keep the
 * BaseInfo wrapper and decide success from its status. Every onError path calls onComplete before
 * onFailure. The class holds no fields, so calls are independent, and each returned Subscription
 * only cancels its own request.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.entity.GetCommentBean;
import com.altenix.medicaluser.entity.OrderChooseDoctorInfo;
import com.altenix.medicaluser.entity.UpLoadImgResult;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BaseServerResultFunc;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.OrderChooseDoctorContract;
import com.orhanobut.logger.Logger;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class OrderChooseDoctorModuleImp implements OrderChooseDoctorContract.OrderChooseDoctorModule {
    /**
     * Fetches the doctor-choice details for one demand. The callback is a raw OnRequestCallback,
     * so nothing at compile time ties it to the OrderChooseDoctorInfo that reaches onSuccess.
     */
    @Override
    public Subscription getOrderDoctorInfo(String memberId, String demandId, String type,
                      final OnRequestCallback callBack) {
        // The map step turns the server reply into its OrderChooseDoctorInfo payload, so the
        // stream carries that type from here on. The following scheduler calls run the request on
        // the IO scheduler and deliver every callback on the main thread.
        Subscription subscribe = Api.getInstance().service.getOrderDoctorInfo(memberId, demandId, type)
                .map(new BaseServerResultFunc<OrderChooseDoctorInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends OrderChooseDoctorInfo>>() {
                    @Override
                    public Observable<? extends OrderChooseDoctorInfo> call(Throwable throwable) {
                        // Errors from the request or the map step go through
                        // ExceptionHandle.handleException and are re-emitted, so the subscriber's
                        // onError sees the converted error instead of the original throwable.
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<OrderChooseDoctorInfo>() {
                    @Override
                    public void onCompleted() {
                        // RxJava ends a stream with either onCompleted or onError, never both, so
                        // this is the success-side end signal and it comes after onNext.
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        // Logs the error message under the tag "onError" before the caller is
                        // notified.
                        Logger.d("onError", e.getMessage());
                        // The caller gets onComplete on both paths; on this path it comes before
                        // onFailure carries the error text.
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(OrderChooseDoctorInfo result) {
                        callBack.onSuccess(result);
                    }
                });
        // Returning the Subscription lets the caller unsubscribe, after which none of these
        // callbacks run.
        return subscribe;
    }

    /**
     * There is no map step here, so the stream stays as BaseInfo. A reply that parses but has a
     * non-200 status arrives in onNext and is sorted there instead of in onError.
     */
    @Override
    public Subscription closeOrder(String memberId, String demandId, final OnRequestCallback<BaseInfo> callBack) {
        Subscription subscribe = Api.getInstance().service.closeOrder(memberId, demandId)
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
                        // Only status 200 counts as success, and the whole BaseInfo goes to
                        // onSuccess. Status 500, or any other code such as 404, sends the server's
                        // message to onFailure. Because this is not an error, onCompleted still
                        // follows and calls onComplete after the failure, which is the reverse of
                        // the onError order.
                        if (result.getStatus() == 200) {
                            callBack.onSuccess(result);
                        } else if (result.getStatus() == 500) {
                            callBack.onFailure(result.getMessage());
                        } else {
                            callBack.onFailure(result.getMessage());
                        }
                    }
                });
        return subscribe;
    }

    /**
     * Follows the same flow as closeOrder but uses the service's closeHireOrder endpoint. The
     * typed OnRequestCallback<BaseInfo> matches the wrapper handed to onSuccess.
     */
    @Override
    public Subscription closeHireOrder(String memberId, String demandId, final OnRequestCallback<BaseInfo> callBack) {
        Subscription subscribe = Api.getInstance().service.closeHireOrder(memberId, demandId)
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
                        // For example, status 200 gives onSuccess(result) then onComplete, and
                        // status 500 gives onFailure(message) then onComplete.
                        if (result.getStatus() == 200) {
                            callBack.onSuccess(result);
                        } else if (result.getStatus() == 500) {
                            callBack.onFailure(result.getMessage());
                        } else {
                            callBack.onFailure(result.getMessage());
                        }
                    }
                });
        return subscribe;
    }

    /**
     * Sends the complaint text for one order. It is handled like closeOrder: the BaseInfo wrapper
     * is judged on its status in onNext.
     */
    @Override
    public Subscription commitAppealInfo(String memberId, String orderId, String complaintContent,
                                         final OnRequestCallback<BaseInfo> callBack) {
        Subscription subscribe = Api.getInstance().service.commitAppealInfo(memberId, orderId, complaintContent)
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
                        // A 200 reply passes the wrapper to onSuccess; every other status reports
                        // getMessage() as a failure.
                        if (result.getStatus() == 200) {
                            callBack.onSuccess(result);
                        } else if (result.getStatus() == 500) {
                            callBack.onFailure(result.getMessage());
                        } else {
                            callBack.onFailure(result.getMessage());
                        }
                    }
                });
        return subscribe;
    }

    /**
     * Submits a score and review text for an order. userScore is forwarded as the String given,
     * and the reply is mapped to an UpLoadImgResult payload.
     */
    @Override
    public Subscription commitEvaluateInfo(String memberId, String orderId, String userScore, String userPing,
                                           final OnRequestCallback callBack) {
        Subscription subscribe = Api.getInstance().service.commitEvaluateInfo(memberId, orderId, userScore, userPing)
                .map(new BaseServerResultFunc<UpLoadImgResult>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends UpLoadImgResult>>() {
                    @Override
                    public Observable<? extends UpLoadImgResult> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<UpLoadImgResult>() {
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
                    public void onNext(UpLoadImgResult result) {
                        // onSuccess receives the mapped UpLoadImgResult, not a BaseInfo wrapper.
                        callBack.onSuccess(result);
                    }
                });
        return subscribe;
    }

    /**
     * Loads the evaluation labels with no id arguments. The mapped List<GetCommentBean> is handed
     * whole to onSuccess.
     */
    @Override
    public Subscription getEvaluateLabel(OnRequestCallback callBack) {
        Subscription subscribe = Api.getInstance().service.getEvaluateLabel()
                .map(new BaseServerResultFunc<List<GetCommentBean>>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<GetCommentBean>>>() {
                    @Override
                    public Observable<? extends List<GetCommentBean>> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<List<GetCommentBean>>() {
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
                    public void onNext(List<GetCommentBean> result) {
                        callBack.onSuccess(result);
                    }
                });
        return subscribe;
    }

    /**
     * Confirms the doctor for one order. Its reply maps to UpLoadImgResult, the same payload type
     * as commitEvaluateInfo.
     */
    @Override
    public Subscription confirmLookDoctorInfo(String memberId, String orderId, final OnRequestCallback callBack) {
        Subscription subscribe = Api.getInstance().service.confirmLookDoctorInfo(memberId, orderId)
                .map(new BaseServerResultFunc<UpLoadImgResult>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends UpLoadImgResult>>() {
                    @Override
                    public Observable<? extends UpLoadImgResult> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<UpLoadImgResult>() {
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
                    public void onNext(UpLoadImgResult result) {
                        // As in the other mapped calls, success here means only that the payload
                        // reached onNext; no status is checked in this class.
                        callBack.onSuccess(result);
                    }
                });
        return subscribe;
    }
}
