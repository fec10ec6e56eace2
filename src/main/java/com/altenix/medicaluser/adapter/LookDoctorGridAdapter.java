/*
 * Shows a grid of upload cells, each either a local file picked for upload or an empty slot. Taps
 * are forwarded to an optional OnItemClickUploadImage callback. A cell whose type is "更多" asks for
 * a new local image, any other cell reports a single click, and the delete icon reports a
 * deletion.
 */
package com.altenix.medicaluser.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.UploadImageInfo;

import java.io.File;
import java.util.List;

public class LookDoctorGridAdapter extends BaseQuickAdapter<UploadImageInfo, BaseViewHolder>{
    /**
     * While this is null, every tap in the grid is ignored.
     */
    private OnItemClickUploadImage onItemClickUploadImage;
    private List<UploadImageInfo> list;
    public void setOnItemClickUploadImage(OnItemClickUploadImage onItemClickUploadImage) {
        this.onItemClickUploadImage = onItemClickUploadImage;
    }

    public LookDoctorGridAdapter(@LayoutRes int layoutResId, @Nullable List<UploadImageInfo> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final UploadImageInfo item) {
        SimpleDraweeView imgvUpload =  helper.getView(R.id.imgv_upload);
        ImageView imgvDelete = helper.getView(R.id.imgv_delete);
        if (item.getUrl()!=null) {
            imgvUpload.setImageURI(Uri.fromFile(new File(item.getUrl())));
            imgvDelete.setVisibility(View.VISIBLE);
        } else {
            imgvUpload.setBackgroundResource(R.drawable.imgv_upload_place);
            imgvUpload.setImageURI(Uri.parse(""));
            imgvDelete.setVisibility(View.GONE);
        }

        // Listeners are replaced on each bind and capture this item. The position is read from the
        // holder at tap time, so it reflects where the row sits then.
        imgvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type must be non-null when the cell is tapped, since equals is called on it.
                if (item.getType().equals("更多")) {
                    if (onItemClickUploadImage != null)
                        onItemClickUploadImage.getLocalImage(item);
                } else {
                    if (onItemClickUploadImage != null)
                        onItemClickUploadImage.singleClickImage(item,helper.getLayoutPosition());
                }
            }
        });

        imgvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickUploadImage != null)
                    onItemClickUploadImage.deleteClickImage(item,helper.getLayoutPosition());
            }
        });
    }

    /**
     * getLocalImage receives no position, while the other two receive the holder's layout
     * position.
     */
    public interface OnItemClickUploadImage {
        void getLocalImage(UploadImageInfo imageInfo);

        void singleClickImage(UploadImageInfo imageInfo,int position);

        void deleteClickImage(UploadImageInfo imageInfo,int position);
    }
}
