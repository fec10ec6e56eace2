/*
 * Screen where a user books a doctor. The text field, image grid, time picker and commit button
 * gather a description, up to six condition photos and a time, and these are sent through
 * SubscribeDoctorPresenterImpl. initData reads the store id, booking type and fee from the intent
 * and builds the grid. requestData loads the doctor card, which arrives in initDoctorHomePageInfo.
 * The grid list always ends with a "更多" placeholder tile. Grid taps set the single-or-batch flags
 * that takeSuccess reads when photos come back. A successful upload opens LookDoctorHireDetailAty
 * with the returned demand id and closes this screen. The presenter calls back through
 * showProgress and hideProgress, which switch from a full-content loader to a dialog after the
 * first load.
 */
package com.altenix.medicaluser.ui.doctorinfo;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.DateTool;
import com.android.frame.util.OnMultiClickListener;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.model.TResult;
import com.altenix.medicaluser.BasePhotoAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.LookDoctorGridAdapter;
import com.altenix.medicaluser.entity.DoctorHomePageInfo;
import com.altenix.medicaluser.entity.UpLoadImgResult;
import com.altenix.medicaluser.entity.UploadImageInfo;
import com.altenix.medicaluser.mvp.contract.SubscribeDoctorContract;
import com.altenix.medicaluser.mvp.presenter.SubscribeDoctorPresenterImpl;
import com.altenix.medicaluser.ui.order.LookDoctorHireDetailAty;
import com.altenix.medicaluser.util.EditTextUtils;
import com.altenix.medicaluser.util.UserManger;
import com.orhanobut.logger.Logger;

import info.hoang8f.widget.FButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DoctorSubscribeAty extends BasePhotoAty implements SubscribeDoctorContract.View {
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.sdv_doctor_face)
    SimpleDraweeView sdvDoctorFace;
    @Bind(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @Bind(R.id.tv_doctor_aptitude)
    TextView tvDoctorAptitude;
    @Bind(R.id.tv_doctor_hospital)
    TextView tvDoctorHospital;
    @Bind(R.id.tv_doctor_score)
    TextView tvDoctorScore;
    @Bind(R.id.edit_desc)
    EditText editDesc;
    @Bind(R.id.tv_desc_max_length)
    TextView tvDescMaxLength;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.fbtn_commit)
    FButton fbtnCommit;
    @Bind(R.id.tv_choose_time)
    TextView tvChooseTime;
    /**
     * Selected photos followed by one trailing placeholder entry of type "更多", so the real image
     * count is size() - 1.
     */
    private List<UploadImageInfo> imgGridList;
    private LookDoctorGridAdapter imgGridAdapter;
    /**
     * Grid index of the image being replaced, valid only while isSingleClick is true.
     */
    private int singlePosition = 0;
    /**
     * Tells takeSuccess whether the returned photo replaces one tile (true) or appends a batch
     * (false).
     */
    private boolean isSingleClick = false;
    private UploadImageInfo chooseSingleImage;
    /**
     * Starts as the intent's value and is later overwritten by the id from the doctor info
     * response, so uploads use the server's id.
     */
    private String storeId = "";
    /**
     * Used only when the intent has no extras at all. If extras exist but lack "money",
     * Bundle.getString returns null and replaces this value.
     */
    private String money = "300";
    private SubscribeDoctorPresenterImpl mSubscribeDoctorPresenterImpl;
    public static int EDITTEXT_MAX_LENGTH = 200;
    /**
     * Value sent as the booking time: a picker label for type 0, or "yyyy-MM-dd HH:mm" for the
     * other types. It stays empty until a valid choice is made.
     */
    private String yuyueTime = "";
    /**
     * True until the first hideProgress, so only the first request uses the full-content loader.
     */
    private boolean firstLoad = true;


    private List<File> fileList;

    @Override
    protected int getLayoutID() {
        return R.layout.home_doctor_info_subscribe_aty;
    }

    /**
     * Missing extras or a missing "type" key leave this at 0, because Bundle.getInt defaults to 0.
     */
    private int type = 0;  //0就医  //1执业   //2讲座

    @Override
    protected void initData() {
        if (getIntent().getExtras() != null) {
            storeId = getIntent().getExtras().getString("storeId");
            type = getIntent().getExtras().getInt("type");
            money = getIntent().getExtras().getString("money");

        }
        // Any type other than 0 or 1 gets the lecture title.
        if (type == 0) {
            initToolbar(mToolbar, "就诊看病预约");
        } else if (type == 1) {
            initToolbar(mToolbar, "自由执业预约");
        } else {
            initToolbar(mToolbar, "活动讲座预约");
        }
        fileList = new ArrayList<File>();
        imgGridList = new ArrayList<>();
        // Seeds the grid with only the placeholder tile, which makes the size-7 and size-1 checks
        // below line up with 6 images and 0 images.
        imgGridList.add(new UploadImageInfo("更多"));
        imgGridAdapter = new LookDoctorGridAdapter(R.layout.home_doctor_subscribe_grid_item, imgGridList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(imgGridAdapter);
        Calendar calendar = Calendar.getInstance();
        String year = String.valueOf(calendar.get(calendar.YEAR));
        String month = String.valueOf(calendar.get(calendar.MONTH) + 1);

        mSubscribeDoctorPresenterImpl = new SubscribeDoctorPresenterImpl(this);
        imgGridAdapter.setOnItemClickUploadImage(new LookDoctorGridAdapter.OnItemClickUploadImage() {
            @Override
            public void getLocalImage(UploadImageInfo uploadImageInfo) {
                // Size 7 means six images plus the placeholder, which is the limit.
                if (imgGridList.size() == 7) {
                    showToast("病情图片最多可上传6张");
                } else {
                    isSingleClick = false;
                    // Remaining slots are 6 minus the current image count. For example, size 3
                    // holds 2 images, so up to 4 more may be picked.
                    chooseImgNum = 6 - (imgGridList.size() - 1);
                    initPhotoDialog();
                }
            }

            @Override
            public void singleClickImage(UploadImageInfo uploadImageInfo, int position) {
                chooseSingleImage = uploadImageInfo;
                isSingleClick = true;
                singlePosition = position;
                chooseImgNum = 1;
                initPhotoDialog();
            }

            @Override
            public void deleteClickImage(UploadImageInfo list, int position) {
                imgGridList.remove(position);
                imgGridAdapter.notifyDataSetChanged();
            }
        });
        editDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length even past the limit. For example, 201
                // characters shows "201/200" in red. Text is not truncated here.
                tvDescMaxLength.setText(s.length() + "/200");
                if (s.length() > EDITTEXT_MAX_LENGTH) {
                    tvDescMaxLength.setTextColor(Color.RED);
                } else {
                    tvDescMaxLength.setTextColor(getResources().getColor(R.color.text_light_black));
                }
            }
        });

    }

    @Override
    public void requestData() {
        mSubscribeDoctorPresenterImpl.getDoctorInfo(storeId, UserManger.getId());
    }

    @Override
    protected void netWorkFailure() {

    }

    @Override
    protected void initMultiClick() {
        // Both handlers use OnMultiClickListener rather than a plain listener.
        tvChooseTime.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chooseTime(type);
            }
        });
        fbtnCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (type == 0) {
                    // fileList is rebuilt from the grid on every tap, so a second tap after a
                    // failed upload sends the images currently shown.
                    fileList = new ArrayList<File>();
                    // Stops at size() - 1 to skip the trailing placeholder, which has no file
                    // path.
                    for (int i = 0; i < imgGridList.size() - 1; i++) {
                        fileList.add(new File(imgGridList.get(i).getUrl()));
                    }
                    mSubscribeDoctorPresenterImpl.upLoadImgData(UserManger.getId(),
                            storeId,
                            editDesc.getText().toString(),
                            money,
                            yuyueTime,
                            fileList
                    );
                } else {
                    fileList = new ArrayList<File>();
                    for (int i = 0; i < imgGridList.size() - 1; i++) {
                        fileList.add(new File(imgGridList.get(i).getUrl()));
                    }
                    // Non-consult bookings also send the type as a string, such as "1" or "2".
                    mSubscribeDoctorPresenterImpl.upLoadImgDatas(UserManger.getId(),
                            storeId, editDesc.getText().toString(), money, yuyueTime, type + "", fileList);
                }
            }
        });
    }

    private OptionsPickerView optionsPickerView;
    private TimePickerView timePickerView;

    /**
     * Type 0 picks one of three relative labels. Other types pick an exact date and time. Each
     * picker is built on first use and shown again afterwards, so its listener and choices are set
     * up only once. The keyboard is closed first so the picker is not drawn under it.
     */
    private void chooseTime(final int what) {
        EditTextUtils.closeKeybord(editDesc, this);
        if (what == 0) {
            if (optionsPickerView != null) {
                optionsPickerView.show();
            } else {
                final ArrayList<String> timeData = new ArrayList<>();
                timeData.add("一天内");
                timeData.add("两天内");
                timeData.add("三天内");
                optionsPickerView = new OptionsPickerView(this);
                optionsPickerView.show();
                optionsPickerView.setPicker(timeData);
                optionsPickerView.setLabels("");
                optionsPickerView.setCyclic(false, false, false);
                optionsPickerView.setSelectOptions(0);
                optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        tvChooseTime.setText(timeData.get(options1));
                        // The shown text and the submitted value are the same label.
                        yuyueTime = timeData.get(options1);
                        Logger.i("data", timeData.get(options1));
                    }
                });
            }
        } else {
            if (timePickerView != null) {
                timePickerView.show();
            } else {
                Calendar calendar = Calendar.getInstance();
                timePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
                // Limits the year wheels to the current year only.
                timePickerView.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR));
                timePickerView.setTime(new Date());
                timePickerView.setCyclic(false);
                timePickerView.setCancelable(true);
                timePickerView.show();
                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date) {
                        Logger.i("mill", date.getTime() + "");
                        Logger.i("mill", date.getTime() + "");
                        // 1 * 60 * 60 * 1000 is 3,600,000 ms, one hour. With now at 10:00, picking
                        // 10:30 shows a toast and leaves yuyueTime unchanged, while 11:30 is
                        // accepted.
                        if (date.getTime() > (System.currentTimeMillis() + 1 * 60 * 60 * 1000)) {
                            String time = DateTool.dateToStr(date, "yyyy年MM月dd日 HH:mm");
                            tvChooseTime.setText(time);
                            // Display uses the localized pattern, but the submitted value uses a
                            // plain "yyyy-MM-dd HH:mm" pattern.
                            yuyueTime = DateTool.dateToStr(date, "yyyy-MM-dd HH:mm");
                        } else {
                            showToast("预约时间请选择当前时间一小时后的时间");
                        }
                    }
                });
            }
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        if (isSingleClick) {
            // Changes the stored entry's URL in place and puts it back at the tapped index, so the
            // grid length and placeholder do not change.
            chooseSingleImage.setUrl(result.getImage().getCompressPath());
            imgGridList.set(singlePosition, chooseSingleImage);
            imgGridAdapter.notifyDataSetChanged();
            Logger.i("走了单击图片");
        } else {
            Logger.i("result.getImages().size()", result.getImages().size() + "");

            Logger.i("mgGridList.size() - 1 ", (imgGridList.size() - 1) + "");
            // The new batch plus existing images (size - 1) may exceed six. The grid is then
            // emptied and the batch replaces it. For example, 4 images (size 5) plus 3 new gives 3
            // + 5 - 1 = 7, so only the 3 new images remain.
            if (result.getImages().size() + imgGridList.size() - 1 > 6) {
                imgGridList.clear();
                imgGridAdapter.notifyDataSetChanged();
            }
            for (int i = 0; i < result.getImages().size(); i++) {
                UploadImageInfo uploadImageInfo = new UploadImageInfo();
                uploadImageInfo.setUrl(result.getImages().get(i).getCompressPath());
                uploadImageInfo.setType("img");
                imgGridList.add(uploadImageInfo);
            }
            Logger.i("添加了图片后的长度", imgGridList.size() + "");
            // Both branches remove any "更多" entry and append a fresh one. This puts the
            // placeholder back at the end, after the added images, which the commit loop and the
            // slot count depend on.
            if (imgGridList.size() > 1) {
                for (int i = 0; i < imgGridList.size(); i++) {
                    if (imgGridList.get(i).getType().equals("更多")) {
                        imgGridList.remove(i);
                    }
                }
                imgGridList.add(new UploadImageInfo("更多"));
                imgGridAdapter.notifyDataSetChanged();
            } else if (imgGridList.size() == 1) {
                for (int i = 0; i < imgGridList.size(); i++) {
                    if (imgGridList.get(i).getType().equals("更多")) {
                        imgGridList.remove(i);
                    }
                }
                imgGridList.add(new UploadImageInfo("更多"));
                imgGridAdapter.notifyDataSetChanged();
            }
            Logger.i("走了其他", imgGridList.size() + "");
        }
        Logger.i("上传图片---------------" + imgGridList.size());
        Logger.i("上传图片fileList---------------" + fileList.size());
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void showProgress(String msg) {
        // The first request fills the content area with a loader. Later requests, such as a
        // submit, use a dialog over the visible form.
        if (firstLoad) {
            showLoadingContent();
        } else {
            showLoadingDialog(msg);
        }
    }

    @Override
    public void hideProgress() {
        if (firstLoad) {
            dismissLoadingContent();
        } else {
            dismissLoadingDialog();
        }
        // Cleared after the first load, whether or not the request succeeded.
        firstLoad = false;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    /**
     * 获取医生信息
     *
     * @param doctorHomePageInfo
     */
    @Override
    public void initDoctorHomePageInfo(DoctorHomePageInfo doctorHomePageInfo) {
        // Replaces the intent's store id, so a later commit sends the id from this response.
        storeId = doctorHomePageInfo.getDoctor_info().getStore_id();
        sdvDoctorFace.setImageURI(Uri.parse(doctorHomePageInfo.getDoctor_info().getMember_avatar()));
        tvDoctorName.setText(doctorHomePageInfo.getDoctor_info().getMember_names());
        tvDoctorAptitude.setText(doctorHomePageInfo.getDoctor_info().getMember_aptitude());
        tvDoctorHospital.setText(doctorHomePageInfo.getDoctor_info().getMember_occupation());
        // Double.valueOf makes the score print with a decimal part. For example, a score of 4
        // shows as "综合:4.0".
        tvDoctorScore.setText("综合:" + Double.valueOf(doctorHomePageInfo.getDoctor_info().getAvg_score()));
    }

    @Override
    public void uploadImgDataSuccess(UpLoadImgResult upLoadImgResult) {
        // Passes the new demand id and the response type, as an int, to the detail screen. finish
        // then removes this form from the back stack.
        Bundle bundle = new Bundle();
        bundle.putString("demandId", upLoadImgResult.getDemand_id());
        bundle.putInt("jumpType", Integer.valueOf(upLoadImgResult.getType()));
        startActivity(LookDoctorHireDetailAty.class, bundle);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is told to unsubscribe after the base class teardown has run.
        super.onDestroy();
        mSubscribeDoctorPresenterImpl.onUnsubscribe();
    }
}
