/*
 * Reads and edits the member's profile: fetching profile info, changing sex, real name and number,
 * and uploading a new avatar image. The fetch maps its response to a UserInfo. The edit and the
 * avatar upload keep the raw BaseInfo and judge success by its status in onNext. Every chain
 * converts errors with ExceptionHandle, runs on the IO scheduler, delivers on the main thread and
 * returns its Subscription.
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
import com.altenix.medicaluser.mvp.contract.MineCenterContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MineCenterModuleImp implements MineCenterContract.MineCenterModule {

    /**
     * Fetches the profile for member_id. It passes the mapped UserInfo to onSuccess, or the
     * converted error's message to onFailure.
     */
    @Override
    public Subscription getMineCenterInfo(String member_id, final OnRequestCallback callBack) {
        return Api.getInstance().service.getMineCenterInfo(member_id)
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

    /**
     * Sends the four profile fields unchanged. The reply is not mapped, so the status check in
     * onNext decides between success and failure.
     */
    @Override
    public Subscription alterMineCenterInfo(String memberId, String memberSex, String memberTrueName, String memberNumber, final OnRequestCallback<BaseInfo> callBack) {
        return Api.getInstance().service.alterMineCenterInfo(memberId, memberSex, memberTrueName, memberNumber)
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
                    public void onNext(BaseInfo result) {
                        // Status 200 is success. Any other value, 500 included, is reported
                        // through onFailure with the server's message.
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
     * Uploads faceUrl as the new avatar. The file must be non-null, since its name is read while
     * building the part.
     */
    @Override
    public Subscription uploadFaceUrl(String memberId, File faceUrl, final OnRequestCallback<BaseInfo> callBack) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The loop body runs once, so parts holds exactly one entry.
        for (int i = 0; i < 1; i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), faceUrl);
            // The part uses the form field memberAvatar with the file's own name and is labelled
            // image/png regardless of its actual format.
            MultipartBody.Part part = MultipartBody.Part.createFormData("memberAvatar", faceUrl.getName(), requestBody);
            parts.add(part);
        }
        return Api.getInstance().service.upLoadFaceUrl(memberId, parts)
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
                        // As in alterMineCenterInfo, only status 200 reaches onSuccess. Other
                        // statuses become onFailure carrying the server's message.
                        if (baseInfo.getStatus() == 200) {
                            callBack.onSuccess(baseInfo);
                        } else if (baseInfo.getStatus() == 500) {
                            callBack.onFailure(baseInfo.getMessage());
                        } else {
                            callBack.onFailure(baseInfo.getMessage());
                        }
                    }
                });
    }
}
