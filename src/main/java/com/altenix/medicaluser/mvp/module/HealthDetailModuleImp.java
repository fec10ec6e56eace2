/*
 * Loads the comments for one information item and posts a new comment, both through the Api
 * service on the io scheduler, with results delivered on the main thread. Loading maps the
 * response through BaseServerResultFunc into a List<HealthCommentInfo>. Posting keeps the raw
 * BaseInfo and checks its status in onNext. Errors from either chain pass through ExceptionHandle
 * before reaching onFailure, and the class keeps no state between calls.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.entity.HealthCommentInfo;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BaseServerResultFunc;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.HealthDetailContract;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HealthDetailModuleImp implements HealthDetailContract.HealthDetailModule{
    /**
     * informationId selects whose comments are loaded. The list reaches onSuccess, then onComplete
     * when the stream ends. On error only onFailure is called, because RxJava ends the stream with
     * onError alone.
     */
    @Override
    public Subscription getHealthComment(String informationId, final OnRequestCallback callBack) {
        return Api.getInstance().service.getCommentInfo(informationId)
                .map(new BaseServerResultFunc<List<HealthCommentInfo>>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<HealthCommentInfo>>>() {
                    @Override
                    public Observable<? extends List<HealthCommentInfo>> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<List<HealthCommentInfo>>() {
                    @Override
                    public void onCompleted() {
                    callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(List<HealthCommentInfo> result) {
                        callBack.onSuccess(result);
                    }
                });
    }

    /**
     * memberId, informationId and the comment text are sent as given. The callback gets onSuccess
     * only when the returned status is 200.
     */
    @Override
    public Subscription commitCommentInfo(String memberId, String informationId, String informationComm, final OnRequestCallback<BaseInfo> callBack) {
        return Api.getInstance().service.commitCommentInfo(memberId,informationId,informationComm)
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

                    // This class never calls onComplete on failure, unlike the forgotten-password
                    // chains that call it before onFailure.
                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onFailure(e.getMessage());
                    }

                    // Status 200 succeeds. Status 500 and any other status report the server's
                    // message through onFailure. Because the response arrived without an error
                    // event, onComplete still follows.
                    @Override
                    public void onNext(BaseInfo result) {
                        if(result.getStatus()==200){
                            callBack.onSuccess(result);
                        }else if (result.getStatus() == 500){
                            callBack.onFailure(result.getMessage());
                        }else {
                            callBack.onFailure(result.getMessage());
                        }
                    }
                });
    }
}
