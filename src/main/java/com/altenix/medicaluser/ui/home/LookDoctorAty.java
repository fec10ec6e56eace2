/*
 * Runs the screen where a user asks to see a doctor: they type a description and attach up to six
 * photos in a four-column grid, then submit through the presenter. The normal submit button sends
 * "0". The toolbar's manual channel, after a confirm dialog, sends the same data with "1".
 * imgGridList holds the image entries followed by an add tile. The grid adapter's click callbacks
 * and the photo picker's takeSuccess both edit this list. The presenter reports back through
 * showProgress, showMsg and uploadImgDataSuccess. The success dialog opens the demand detail
 * screen and closes this one. The listeners set in initMultiClick use the lists and presenter
 * created in initData.
 */
package com.altenix.medicaluser.ui.home;

import android.graphics.Color;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frame.util.OnMultiClickListener;
import com.jph.takephoto.model.TResult;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.BasePhotoAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.LookDoctorGridAdapter;
import com.altenix.medicaluser.entity.UpLoadImgResult;
import com.altenix.medicaluser.entity.UploadImageInfo;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.contract.LookDoctorContract;
import com.altenix.medicaluser.mvp.presenter.LookDoctorPresenterImpl;
import com.altenix.medicaluser.ui.order.LookDoctorDemandDetailAty;
import com.altenix.medicaluser.util.UserManger;
import com.orhanobut.logger.Logger;

import info.hoang8f.widget.FButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页――> 一键就医
 */

public class LookDoctorAty extends BasePhotoAty implements LookDoctorContract.View{

    /**
     * These fields are filled by the generated view binder from these ids and are set to null
     * again by its unbind.
     */
    @Bind(R.id.m_toolbar)   Toolbar mToolbar;
    @Bind(R.id.edit_desc)   EditText editDesc;
    @Bind(R.id.tv_desc_max_length)   TextView tvDescMaxLength;
    @Bind(R.id.recyclerView)   RecyclerView recyclerView;
    @Bind(R.id.fbtn_commit)   FButton fbtnCommit;


    //限制输入内容的最大长度
    public static int EDITTEXT_MAX_LENGTH = 200;
    //存储要上传的图片
    private List<File> fileList;
    /**
     * The image entries come first and the add tile is kept as the last element, so size minus one
     * is the number of chosen images.
     */
    private List<UploadImageInfo> imgGridList;

    private LookDoctorGridAdapter imgGridAdapter;
    private LookDoctorPresenterImpl mLookDoctorPresenterImpl;
    //存储点击了哪个Image
    private UploadImageInfo chooseSingleImage;
    //页面是否点击了单个图片
    private boolean isSingleClick = false;
    //存储点击的是哪个图片的索引
    private int singlePosition = 0;


    @Override
    protected int getLayoutID() {
        return R.layout.home_look_doctor_activity;
    }


    @Override
    protected void initData() {
        initToolbar(mToolbar,"一键就医",R.drawable.imgv_phone_blue,"人工通道");
        fileList = new ArrayList<>();
        imgGridList = new ArrayList<>();
        //列表末尾保留“更多”添加按钮
        imgGridList.add(new UploadImageInfo("更多"));

        imgGridAdapter = new LookDoctorGridAdapter(R.layout.home_look_doctor_grid_item, imgGridList);
        // With four columns, six images plus the add tile fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(imgGridAdapter);

        mLookDoctorPresenterImpl = new LookDoctorPresenterImpl(this);

        imgGridAdapter.setOnItemClickUploadImage(new LookDoctorGridAdapter.OnItemClickUploadImage() {
            @Override
            public void getLocalImage(UploadImageInfo uploadImageInfo) {
                // A size of 7 means six images plus the add tile, which is the upload cap.
                if (imgGridList.size() == 7) {
                    showToast("病情图片最多可上传6张");
                } else {
                    isSingleClick = false;
                    //最多还可选择的图片数量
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
            public void deleteClickImage(UploadImageInfo uploadImageInfo, int position) {
                // position indexes imgGridList directly; removing it shifts the later entries
                // down, so the add tile stays last.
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
                // The label shows the current length over a literal 200, while the colour test
                // uses EDITTEXT_MAX_LENGTH, so the two must change together. At 201 characters the
                // label reads 201/200 in red; at exactly 200 it keeps the normal colour.
                tvDescMaxLength.setText(s.length() + "/" + 200);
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

    }

    @Override
    protected void netWorkFailure() {

    }

    @Override
    protected void initMultiClick() {
        // The right toolbar item, labelled in initToolbar, opens the manual-channel confirm dialog
        // rather than submitting at once.
        addToolBarRightClickListener(new BaseAty.ToolbarRightClickListener() {
            @Override
            public void clickRightMenu() {
                callPhone();
            }
        });

        fbtnCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // File objects are built afresh from the grid urls at each submit; the last
                // entry is skipped because it is the add tile.
                fileList.clear();
                for (int i = 0; i < imgGridList.size() - 1; i++) {
                    fileList.add(new File(imgGridList.get(i).getUrl()));
                }
                // The last argument "0" marks a normal submission, as opposed to the "1" sent from
                // the manual-channel dialog.
                mLookDoctorPresenterImpl.upLoadImgData(UserManger.getId(),editDesc.getText().toString(),fileList,"0");
            }
        });
    }

    void callPhone(){
        //  是否拨打人工通道电话
        final MaterialDialog dialog = new MaterialDialog.Builder(this).customView(R.layout.home_look_doctor_phone_dialog, false).show();
        // Touches outside the dialog can't close it, so the user has to press submit or cancel.
        dialog.setCanceledOnTouchOutside(false);
        View customeView = dialog.getCustomView();
        customeView.findViewById(R.id.fbtn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilds the file list the same way as the commit button, skipping the trailing
                // add tile.
                fileList.clear();
                for (int i = 0; i < imgGridList.size() - 1; i++) {
                    fileList.add(new File(imgGridList.get(i).getUrl()));
                }
                // The manual channel posts the demand for staff to handle (is_daifa "1"); customer
                // service then phones the user.
                mLookDoctorPresenterImpl.upLoadImgData(UserManger.getId(),editDesc.getText().toString(),fileList,"1");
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
            // For a single replacement, the compressed path of the one returned image overwrites
            // that entry's url in place, so the grid size and the tile's position stay the same.
            if(isSingleClick){
                chooseSingleImage.setUrl(result.getImage().getCompressPath());
                imgGridList.set(singlePosition,chooseSingleImage);
                imgGridAdapter.notifyDataSetChanged();
                Logger.i("走了单击图片");
            }else{
                Logger.i("result.getImages().size()",result.getImages().size()+"");
                Logger.i("mgGridList.size() - 1 ",(imgGridList.size() - 1)+"");
                // imgNum is the image count after the new ones are added. For example, three
                // images (size 4) plus two picked give 2 + 4 - 1 = 5.
                int imgNum = (result.getImages().size() + imgGridList.size()) - 1;
                // Above six, the existing images and the add tile are discarded so that only the
                // new batch remains; fileList is rebuilt at submit anyway.
                if (imgNum > 6) {
                    //图片总数超过6张时，先把已有数据清空
                    fileList.clear();
                    imgGridList.clear();
                    imgGridAdapter.notifyDataSetChanged();
                }
                for (int i = 0; i < result.getImages().size(); i++) {
                    UploadImageInfo addImage = new UploadImageInfo();
                    addImage.setUrl(result.getImages().get(i).getCompressPath());
                    addImage.setType("img");
                    // New entries are appended after the old add tile, which is why the tile is
                    // moved below.
                    imgGridList.add(addImage);
                }
                Logger.i("添加了图片后的长度",imgGridList.size()+"");
                // The add tile is found by its type, removed from its earlier spot, and a fresh
                // one is appended so it stays last; both size branches do the same.
                if(imgGridList.size()>1){
                    for (int i = 0; i < imgGridList.size(); i++) {
                        if(imgGridList.get(i).getType().equals("更多")){
                            imgGridList.remove(i);
                        }
                    }
                    imgGridList.add(new UploadImageInfo("更多"));
                    imgGridAdapter.notifyDataSetChanged();
                }else if(imgGridList.size()==1){
                    for (int i = 0; i < imgGridList.size(); i++) {
                        if(imgGridList.get(i).getType().equals("更多")){
                            imgGridList.remove(i);
                        }
                    }
                    imgGridList.add(new UploadImageInfo("更多"));
                    imgGridAdapter.notifyDataSetChanged();
                }

                Logger.i("走了其他",imgGridList.size()+"");
            }
        Logger.i("上传图片---------------"+imgGridList.size());
        Logger.i("上传图片fileList---------------"+fileList.size());
    }

    @Override
    public void takeFail(TResult result, String msg) {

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
        final Bundle bundle = new Bundle();
        bundle.putString("demandId",result.getDemand_id());
        // The type has to parse as an integer; a non-numeric value makes Integer.valueOf throw
        // before the dialog is shown.
        bundle.putInt("jumpType",Integer.valueOf(result.getType()));
        final MaterialDialog dialog = new MaterialDialog.Builder(this).customView(R.layout.home_look_doctor_dialog, false).show();
        dialog.setCanceledOnTouchOutside(false);
        View customView = dialog.getCustomView();
        customView.findViewById(R.id.fbtn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the demand detail screen with the new demand id and jump type, then closes
                // this screen.
                startActivity(LookDoctorDemandDetailAty.class,bundle);
                finish();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void feedBackSuccess(BaseInfo baseInfo) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions when the screen is destroyed; the presenter was
        // created in initData.
        mLookDoctorPresenterImpl.onUnsubscribe();
    }



}
