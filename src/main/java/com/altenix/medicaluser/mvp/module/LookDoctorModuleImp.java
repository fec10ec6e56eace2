/*
 * Uploads a text request and a feedback entry, each optionally with image files, and reports the
 * server's BaseInfo reply to an OnRequestCallback. Each method picks the request overload by
 * whether the file list is empty; otherwise it wraps every file as a multipart part. It then runs
 * the call on the IO scheduler with results on the main thread. These chains subscribe with a
 * plain Subscriber, so errors arrive as raw Throwables and do not pass through ExceptionHandle.
 */
package com.altenix.medicaluser.mvp.module;

import com.altenix.medicaluser.entity.UpLoadImgResult;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.LookDoctorContract;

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
import rx.schedulers.Schedulers;

public class LookDoctorModuleImp implements LookDoctorContract.LookDoctorModule {

    /**
     * Returns the Subscription of the upload. files must be non-null, since files.size() is read
     * before anything else.
     */
    @Override
    public Subscription upLoadImgData(String memberId, String demandContent, List<File> files, String isDaifa,final OnRequestCallback<BaseInfo<UpLoadImgResult>> callBack) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        Observable<BaseInfo<UpLoadImgResult>> uploadImgData;
        // With no files the overload without parts is used, so no multipart section is sent at
        // all.
        if (files.size() == 0) {
            uploadImgData = Api.getInstance().service.upLoadImgData(memberId,demandContent,isDaifa);
        } else {
            for (int i = 0; i < files.size(); i++) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), files.get(i));
                // Parts are numbered from 1 in list order: two files give form fields image1 and
                // image2. Each part carries the file's own name and is labelled image/png whatever
                // the file contains.
                MultipartBody.Part part = MultipartBody.Part.createFormData("image" + (i + 1), files.get(i).getName(), requestBody);
                parts.add(part);
            }
            uploadImgData = Api.getInstance().service.upLoadImgData(memberId, demandContent,parts,isDaifa);
        }
        return uploadImgData
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseInfo<UpLoadImgResult>>() {

                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rx does not call onCompleted after onError, so onComplete is called here
                        // as well. On a failed request the callback therefore sees onFailure
                        // followed by onComplete.
                        callBack.onFailure(e.getMessage());
                        callBack.onComplete();
                    }

                    @Override
                    public void onNext(BaseInfo<UpLoadImgResult> result) {
                        // Success means status 200 only. Every other status is reported through
                        // onFailure with the server's message.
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
     * Follows the same flow as upLoadImgData, for feedback. memberId and content go with the
     * request, and any files become parts named image1, image2 and so on; files must be non-null.
     */
    @Override
    public Subscription feedBackUpLoadImgData(String memberId, String content, List<File> files, final OnRequestCallback<BaseInfo> callBack) {
        System.out.println("piceFiles" + files.size());
        List<MultipartBody.Part> parts = new ArrayList<>();
        Observable<BaseInfo> uploadImgData;
        if (files.size() == 0) {
            uploadImgData = Api.getInstance().service.feedBackUpLoadImgData(memberId, content);
        } else {
            for (int i = 0; i < files.size(); i++) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), files.get(i));
                MultipartBody.Part part = MultipartBody.Part.createFormData("image" + (i + 1), files.get(i).getName(), requestBody);
                parts.add(part);
            }
            uploadImgData = Api.getInstance().service.feedBackUpLoadImgData(memberId, content,parts);
        }
        return uploadImgData
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseInfo>() {

                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFailure(e.getMessage());
                        callBack.onComplete();
                    }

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
