/*
 * Full-screen image viewer with no request or network work; the image comes from the launching
 * intent.
 */
package com.altenix.medicaluser;

import android.view.View;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 查看大图：显示 extra "uri" 的图片，点击或返回关闭
 */
public class LookPicAty extends BaseAty {
    @Bind(R.id.imgv_pic)
    SimpleDraweeView imgvPic;

    @Override
    protected int getLayoutID() {
        return R.layout.look_pic_aty;
    }

    @Override
    protected void initData() {
        // The caller must put the image address in the intent as a String extra under "uri".
        imgvPic.setImageURI(getIntent().getStringExtra("uri"));
    }

    @Override
    public void requestData() {
    }

    @Override
    protected void netWorkFailure() {
    }

    @Override
    protected void initMultiClick() {
        imgvPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tap on the image closes the viewer.
                finish();
            }
        });
    }
}
