/*
 * Collects a text description and up to six images and submits them as feedback. The image grid is
 * backed by imgGridList, whose last entry takeSuccess keeps as a "更多" tile that opens the photo
 * picker. Tapping an image re-picks just that slot, and the delete callback removes it. Picker
 * results arrive in takeSuccess, which rewrites imgGridList. On commit, the paths of every entry
 * but the last become fileList and go to the presenter with the text, and feedBackSuccess closes
 * the screen.
 */
package com.altenix.medicaluser.ui.mine;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frame.util.OnMultiClickListener;
import com.jph.takephoto.model.TResult;
import com.altenix.medicaluser.BasePhotoAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.LookDoctorGridAdapter;
import com.altenix.medicaluser.entity.UpLoadImgResult;
import com.altenix.medicaluser.entity.UploadImageInfo;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.contract.LookDoctorContract;
import com.altenix.medicaluser.mvp.presenter.LookDoctorPresenterImpl;
import com.altenix.medicaluser.util.UserManger;
import com.orhanobut.logger.Logger;

import info.hoang8f.widget.FButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedBackAty extends BasePhotoAty implements LookDoctorContract.View {

    /**
     * A description longer than this turns the counter red in afterTextChanged.
     */
    public static int EDITTEXT_MAX_LENGTH = 200;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.edit_desc)
    EditText editDesc;
    @Bind(R.id.tv_desc_max_length)
    TextView tvDescMaxLength;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.fbtn_commit)
    FButton fbtnCommit;
    private List<UploadImageInfo> imgGridList;
    private LookDoctorGridAdapter imgGridAdapter;
    private List<File> fileList;
    private LookDoctorPresenterImpl mLookDoctorPresenterImpl;
    /**
     * Entry tapped for replacement; takeSuccess writes the new path into it and puts it back at
     * singlePosition.
     */
    private UploadImageInfo chooseSingleImage;
    private int singlePosition = 0;//哪个图片被点击
    /**
     * Tells takeSuccess whether a result replaces one slot or is appended as new images.
     */
    private boolean isSingleClick = false;//是否是单一图片点击事件

    @Override
    protected int getLayoutID() {
        return R.layout.home_feedback_activity;
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar, "我要反馈");
        fileList = new ArrayList<>();
        imgGridList = new ArrayList<>();
        // The grid starts with only the "更多" entry, so a size of 1 means no images have been
        // picked yet.
        imgGridList.add(new UploadImageInfo("更多"));
        imgGridAdapter = new LookDoctorGridAdapter(R.layout.home_look_doctor_grid_item, imgGridList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(imgGridAdapter);
        mLookDoctorPresenterImpl = new LookDoctorPresenterImpl(this);
        imgGridAdapter.setOnItemClickUploadImage(new LookDoctorGridAdapter.OnItemClickUploadImage() {
            @Override
            public void getLocalImage(UploadImageInfo uploadImageInfo) {
                // A size of 7 means six images plus the "更多" entry, which is the cap.
                if (imgGridList.size() == 7) {
                    showToast("反馈图片最多可上传6张");
                } else {
                    isSingleClick = false;
                    // chooseImgNum gets the remaining room; with 2 images the list holds 3
                    // entries, so 6 - (3 - 1) = 4 more may be chosen.
                    chooseImgNum = 6 - (imgGridList.size() - 1);
                    initPhotoDialog();
                }
            }

            @Override
            public void singleClickImage(UploadImageInfo uploadImageInfo, int position) {
                chooseSingleImage = uploadImageInfo;
                isSingleClick = true;
                singlePosition = position;
                // A replacement takes exactly one image, which lands in slot singlePosition.
                chooseImgNum = 1;
                initPhotoDialog();
            }

            @Override
            public void deleteClickImage(UploadImageInfo uploadImageInfo, int position) {
                // Removes by the grid position the adapter reports, which indexes imgGridList
                // directly.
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
            public void afterTextChanged(Editable editable) {
                // Shows the current length over 200, e.g. "45/200"; text over EDITTEXT_MAX_LENGTH
                // is only coloured red, not cut.
                tvDescMaxLength.setText("" + editable.length() + "/" + 200);
                if ((editable.length() > EDITTEXT_MAX_LENGTH)) {
                    tvDescMaxLength.setTextColor(Color.RED);
                } else {
                    tvDescMaxLength.setTextColor(getResources().getColor(R.color.text_light_black));
                }

            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void netWorkFailure() {

    }

    @Override
    protected void initMultiClick() {
        fbtnCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // fileList is filled afresh from the grid at each submit, so later image changes
                // are picked up.
                fileList.clear();
                // Stops one short of the end so the trailing "更多" entry is left out; with three
                // images plus the tile, i runs 0 to 2.
                for (int i = 0; i < imgGridList.size() - 1; i++) {
                    fileList.add(new File(imgGridList.get(i).getUrl()));
                }
                // Submits the user id, the description text and the image files in grid order.
                mLookDoctorPresenterImpl.feedBackUpLoadImgData(UserManger.getId(), editDesc.getText().toString(),
                        fileList);
            }
        });
    }

    /**
     * Shows a dialog that outside touches do not close. Its submit button sends the text and
     * fileList, as last filled by a commit, through upLoadImgData with "0" and then closes the
     * dialog; cancel only closes it.
     */
    void callPhone() {
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.home_look_doctor_phone_dialog, false)
                .show();
        dialog.setCanceledOnTouchOutside(false);
        View customeView = dialog.getCustomView();
        customeView.findViewById(R.id.fbtn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLookDoctorPresenterImpl.upLoadImgData(UserManger.getId(), editDesc.getText().toString(), fileList, "0");
                dialog.dismiss();
            }
        });
        customeView.findViewById(R.id.fbtn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        Logger.i("拍照成功");
        // A replacement overwrites the tapped entry's url, so the list length stays the same.
        if (isSingleClick) {
            chooseSingleImage.setUrl(result.getImage().getCompressPath());
            imgGridList.set(singlePosition, chooseSingleImage);
            imgGridAdapter.notifyDataSetChanged();
            Logger.i("走了单击图片");
        } else {
            //加入了图片
            Logger.i("result.getImages().size()", "" + result.getImages().size());
            Logger.i("mgGridList.size() - 1 ", "" + (imgGridList.size() - 1));
            // If the new picks would push the count past six, fileList and the grid are emptied
            // first, "更多" included, and only the new picks are kept; e.g. 4 existing + 3 picked =
            // 7 > 6 leaves just those 3.
            if (result.getImages().size() + (imgGridList.size() - 1) > 6) {
                fileList.clear();
                imgGridList.clear();
                imgGridAdapter.notifyDataSetChanged();
            }
            for (int i = 0; i < result.getImages().size(); i++) {
                UploadImageInfo uploadImageInfo = new UploadImageInfo();
                uploadImageInfo.setUrl(result.getImages().get(i).getCompressPath());
                uploadImageInfo.setType("img");
                imgGridList.add(uploadImageInfo);
            }
            Logger.i("添加了图片后的长度", "" + imgGridList.size());
            // Both branches do the same work: any "更多" entry is removed and a fresh one is
            // appended last, so the tile ends up after the new images.
            if (imgGridList.size() > 1) {
                //清除更多字符串
                for (int i = 0; i < imgGridList.size(); i++) {
                    if (imgGridList.get(i).getType().equals("更多")) {
                        imgGridList.remove(i);
                    }
                }
                //添加更多字符串
                imgGridList.add(new UploadImageInfo("更多"));
                imgGridAdapter.notifyDataSetChanged();
            } else if (imgGridList.size() == 1) {
                //清除更多字符串
                for (int i = 0; i < imgGridList.size(); i++) {
                    if (imgGridList.get(i).getType().equals("更多")) {
                        imgGridList.remove(i);
                    }
                }
                //添加更多字符串
                imgGridList.add(new UploadImageInfo("更多"));
                imgGridAdapter.notifyDataSetChanged();
            }
            Logger.i("走了其他", "" + imgGridList.size());
        }
        Logger.i("上传图片---------------" + imgGridList.size());
        Logger.i("上传图片fileList---------------" + fileList.size());

    }

    @Override
    public void takeFail(TResult result, String msg) {
        Logger.i("失败了");
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void showProgress(String loadMsg) {
        showLoadingDialog(loadMsg);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void uploadImgDataSuccess(UpLoadImgResult result) {

    }

    @Override
    public void feedBackSuccess(BaseInfo baseInfo) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told to unsubscribe once the screen is being destroyed.
        mLookDoctorPresenterImpl.onUnsubscribe();
    }
}
