/*
 * Loads a doctor's home page and submits a request to a doctor with content, money and time
 * fields, with or without images. Both upload methods share one pattern. With no files they call
 * the plain service overload; otherwise each file becomes a multipart part and the overload taking
 * the part list is used. The reply then runs on RxJava's IO scheduler and is judged by status on
 * the Android main thread. Unlike getDoctorHomePageInfo, the uploads skip BaseServerResultFunc and
 * ExceptionHandle, so their onError gets the raw Throwable.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.entity.DoctorHomePageInfo;
import com.altenix.medicaluser.entity.UpLoadImgResult;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BaseServerResultFunc;
import com.altenix.medicaluser.mvp.base.BaseSubScribe;
import com.altenix.medicaluser.mvp.base.BaseThrowable;
import com.altenix.medicaluser.mvp.base.ExceptionHandle;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.SubscribeDoctorContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SubscribeDoctorModuleImp implements SubscribeDoctorContract.SubscribeDoctorModule {
    @Override
    public Subscription getDoctorHomePageInfo(String storeId, String memberId, final OnRequestCallback callBack) {
        // Maps the reply to DoctorHomePageInfo. On error only onFailure runs, with no onComplete.
        Subscription subscribe = Api.getInstance().service.getDoctorHomePageInfo(storeId, memberId)
                .map(new BaseServerResultFunc<DoctorHomePageInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends DoctorHomePageInfo>>() {
                    @Override
                    public Observable<? extends DoctorHomePageInfo> call(Throwable throwable) {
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
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(DoctorHomePageInfo result) {
                        callBack.onSuccess(result);
                    }
                });
        return subscribe;
    }

    @Override
    public Subscription upLoadImgData(String memberId, String doctorMemberId, String demandContent, String money,
                                      String yuyueTime, List<File> files, final OnRequestCallback<UpLoadImgResult> callBack) {
        // The part list is filled only when files is non-empty.
        List<MultipartBody.Part> parts = new ArrayList<>();
        Observable<BaseInfo<UpLoadImgResult>> observable;

        // files must not be null, since size() is called on it. An empty list selects the overload
        // without parts.
        if (files.size() == 0) {
            observable = Api.getInstance().service
                    .upLoadImgSubscribeInfo(memberId, doctorMemberId, demandContent, money, yuyueTime);
        } else {
            for (int i = 0; i < files.size(); i++) {
                // Each file becomes a request body under the media type string "img/png".
                RequestBody requestBody = RequestBody.create(MediaType.parse("img/png"), files.get(i));  //创建requestBody,把file放进去  parse: 指定数据类型
                // Form names are numbered from 1, so three files go out as image1, image2 and
                // image3, each under its own file name.
                MultipartBody.Part part = MultipartBody.Part.createFormData("image" + (i + 1),
                        files.get(i).getName(), requestBody);                                      //创建part
                parts.add(part);
            }
            observable = Api.getInstance().service
                    .upLoadImgSubscribeInfo(memberId, doctorMemberId, demandContent, money, yuyueTime, parts);

        }
        Subscription subscribe = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseInfo<UpLoadImgResult>>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure both callbacks run, onComplete first. The message comes
                        // straight from the unconverted Throwable.
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseInfo<UpLoadImgResult> result) {
                        // Only status 200 counts as success, and onSuccess gets the unwrapped
                        // show_data payload. Any other status, 500 included, reports getMessage(),
                        // and onCompleted then fires onComplete.
                        if (result.getStatus() == 200) {
                            callBack.onSuccess(result.getShow_data());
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
     * Works like upLoadImgData but sends demandTime plus an extra type field through the
     * upLoadImgSubscribeInfos overloads.
     */
    @Override
    public Subscription upLoadImgDatas(String memberId, String doctorMemberId, String demandContent, String money,
                                       String demandTime, String type, List<File> files,
                                       final OnRequestCallback<UpLoadImgResult> callBack) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        Observable<BaseInfo<UpLoadImgResult>> observable;
        // The empty-list check picks the same way as in upLoadImgData: zero files means no
        // multipart parts are sent at all.
        if (files.size() == 0) {
            observable = Api.getInstance().service
                    .upLoadImgSubscribeInfos(memberId, doctorMemberId, demandContent, money, demandTime, type);
        } else {
            for (int i = 0; i < files.size(); i++) {
                // Part names use the same 1-based scheme, image1 to imageN for N files, so the
                // first file is always image1.
                RequestBody requestBody = RequestBody.create(MediaType.parse("img/png"), files.get(i));  //创建requestBody,把file放进去  parse: 指定数据类型
                MultipartBody.Part part = MultipartBody.Part.createFormData("image" + (i + 1),
                        files.get(i).getName(), requestBody);                                      //创建part
                parts.add(part);
            }
            observable = Api.getInstance().service
                    .upLoadImgSubscribeInfos(memberId, doctorMemberId, demandContent, money, demandTime, type, parts);

        }
        Subscription subscribe = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseInfo<UpLoadImgResult>>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseInfo<UpLoadImgResult> result) {
                        // The status check matches upLoadImgData: 200 passes show_data to
                        // onSuccess, and every other code passes the message to onFailure.
                        if (result.getStatus() == 200) {
                            callBack.onSuccess(result.getShow_data());
                        } else if (result.getStatus() == 500) {
                            callBack.onFailure(result.getMessage());
                        } else {
                            callBack.onFailure(result.getMessage());
                        }
                    }
                });
        return subscribe;
    }
}
