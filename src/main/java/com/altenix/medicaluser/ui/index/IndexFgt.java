/*
 * Drives the home screen: a ListView of store rows under a header holding an auto-turning image
 * banner, its dots and captions, and four entry images. initData creates the shared list, the
 * adapter and the header holder. requestData starts a request whose result onSuccess handles only
 * when what is 0; it refills the list in place, notifies the adapter and rebuilds the banner
 * through setBanner. Taps on rows, banner pages, header images and the search view each open
 * another screen, passing arguments in a Bundle.
 */
package com.altenix.medicaluser.ui.index;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.android.frame.util.Toolkit;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.IndexDoctorAdapter;
import com.altenix.medicaluser.bean.IndexPageInfo;
import com.altenix.medicaluser.http.Index;
import com.altenix.medicaluser.ui.BaseFgt;
import com.altenix.medicaluser.ui.login.CommonWebAty;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class IndexFgt extends BaseFgt {
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    private View headerView;
    private ViewHolder headHolder;
    /**
     * Last parsed response; setBanner and its listeners read the image list from it, so it must be
     * set before setBanner runs.
     */
    private IndexPageInfo indexPageInfo;

    private IndexDoctorAdapter adapter;
    /**
     * The backing list shared with the adapter; it is cleared and refilled in place, so the
     * adapter keeps the same instance.
     */
    private List<IndexPageInfo.StoreBean> list;


    @Override
    public int getLayoutId() {
        return R.layout.index_fgt;
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        adapter = new IndexDoctorAdapter(getContext(), list, R.layout.index_doctor_item);
        listview.setAdapter(adapter);
        // Inflated with no parent, so the ListView gives the header its default layout params when
        // it is added.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.index_header_layout, null);
        // The holder binds the header's child views; initHeadListener and setBanner both rely on
        // it being set here.
        headHolder = new ViewHolder(headerView);
        listview.addHeaderView(headerView);
        listview.setDivider(new ColorDrawable(getContext().getResources().getColor(R.color.divider_color)));
        // Converts one dp to pixels, e.g. 3 px on a screen with density 3.
        listview.setDividerHeight(DensityUtils.dp2px(getContext(), 1));
        listview.setHeaderDividersEnabled(true);
        listview.setFooterDividersEnabled(false);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header view
                if (position < 1) {
                    return;
                }
                Bundle bundle = new Bundle();
                // List positions count the header, so position 1 maps to list index 0; a tap on
                // position 3 opens the store at index 2.
                bundle.putString("store_id", list.get(position - 1).getStore_id());
                startActivity(DoctorDataAty.class, bundle);
            }
        });
        initHeadListener();
    }

    /**
     * One listener serves all four header images and picks its action by view id. Three of them
     * open screens with no bundle, while the nurse image only shows a toast.
     */
    private void initHeadListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.imgv_ring_doctor:
                        startActivity(RingDoctorAty.class, null);
                        break;
                    case R.id.imgv_difficult:
                        startActivity(DifficultIllnessAty.class, null);
                        break;
                    case R.id.imgv_doctor:
                        startActivity(DoctorLibAty.class, null);
                        break;
                    case R.id.imgv_nurse:
                        showToast("护士库正在建设中，敬请期待");
                        break;
                }
            }
        };
        // headHolder must already exist at this point, which is why initData calls this method
        // only after creating the holder.
        headHolder.imgvRingDoctor.setOnClickListener(listener);
        headHolder.imgvDifficult.setOnClickListener(listener);
        headHolder.imgvDoctor.setOnClickListener(listener);
        headHolder.imgvNurse.setOnClickListener(listener);
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        // onSuccess acts only when what is 0, the value passed here.
        new Index().indexs(this, 0);
    }

    @OnClick({R.id.tv_search})
    @Override
    public void onClick(View view) {
        // The base handler runs first. The search view then opens the doctor library with type
        // "2", while the header's doctor image opens the same screen with no bundle.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_search:
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                startActivity(DoctorLibAty.class, bundle);
                break;

        }

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Any other what value skips parsing and goes straight to the base handler.
        if (what == 0) {
            indexPageInfo = AppJsonUtil.getObject(result, IndexPageInfo.class);
            list.clear();
            // Clearing before adding makes a reload replace the rows instead of appending to them.
            list.addAll(indexPageInfo.getStore());
            adapter.notifyDataSetChanged();
            setBanner();
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * Rebuilds the banner, dots and captions from the image list. If Toolkit.listIsEmpty judges
     * the list empty, the previous banner is left as it was.
     */
    private void setBanner() {
        if (!Toolkit.listIsEmpty(indexPageInfo.get_image())) {
            // Old dots are removed first so that a refresh does not add a second set next to the
            // first.
            headHolder.linerlyIndicate.removeAllViews();
            // The captions start with the first image, matching the first page.
            headHolder.tvTitle1.setText(indexPageInfo.get_image().get(0).getTitles());
            headHolder.tvTitle2.setText(indexPageInfo.get_image().get(0).getJianj());
            // One dot per image: the first uses shape_circle_white and the rest use
            // shape_circle_t_white, so three images give one of the first kind and two of the
            // second.
            for (int i = 0; i < indexPageInfo.get_image().size(); i++) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.banner_indicate_view_layout, null);
                if (i == 0) {
                    v.findViewById(R.id.view).setBackgroundResource(R.drawable.shape_circle_white);
                } else {
                    v.findViewById(R.id.view).setBackgroundResource(R.drawable.shape_circle_t_white);
                }
                headHolder.linerlyIndicate.addView(v);
            }
            // Turning stops before the pages are replaced and restarts at the end, so the timer
            // starts again with the new pages.
            headHolder.banner.stopTurning();
            // Kept final so the click and page listeners index the same list the pages were built
            // from, even if indexPageInfo is replaced later.
            final List<IndexPageInfo.ImageBean> images = indexPageInfo.get_image();
            headHolder.banner.setPages(
                    new CBViewHolderCreator<BannerHolder>() {
                        @Override
                        public BannerHolder createHolder() {
                            return new BannerHolder();
                        }
                    }, indexPageInfo.get_image()).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // A page with an empty pic_url does nothing on tap; any other page opens the
                    // web screen with the URL under the key "hot".
                    if (!TextUtils.isEmpty(images.get(position).getPic_url())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("hot", images.get(position).getPic_url());
                        startActivity(CommonWebAty.class, bundle);
                    }

                }
            }).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Every dot is reset, then only the selected one is filled; the bound check
                    // skips filling when the position is past the last dot.
                    for (int i = 0; i < headHolder.linerlyIndicate.getChildCount(); i++) {
                        headHolder.linerlyIndicate.getChildAt(i).findViewById(R.id.view).setBackgroundResource(R.drawable.shape_circle_t_white);
                    }
                    if (position < headHolder.linerlyIndicate.getChildCount()) {
                        headHolder.linerlyIndicate.getChildAt(position).findViewById(R.id.view).setBackgroundResource(R.drawable.shape_circle_white);
                    }
                    // The captions follow the selected page's title and jianj text.
                    headHolder.tvTitle1.setText(images.get(position).getTitles());
                    headHolder.tvTitle2.setText(images.get(position).getJianj());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // The interval is in milliseconds, so the banner turns one page every 8 seconds.
            headHolder.banner.startTurning(8000);

        }
    }

    /**
     * Page holder for the banner. createView builds one image view and keeps it, and UpdateUI
     * loads into that same view, so each holder serves exactly one page view.
     */
    class BannerHolder implements Holder<IndexPageInfo.ImageBean> {
        private SimpleDraweeView imageView;

        @Override
        public View createView(Context context) {
            imageView = new SimpleDraweeView(context);
            // The placeholder and failure images are both the default banner. Every image is
            // stretched with FIT_XY to fill the page and fades in over 200 ms.
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                    .setFadeDuration(200)
                    .setPlaceholderImage(context.getResources().getDrawable(R.drawable.ic_default_banner),
                            ScalingUtils.ScaleType.FIT_XY)
                    .setFailureImage(context.getResources().getDrawable(R.drawable.ic_default_banner),
                            ScalingUtils.ScaleType.FIT_XY)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .build();
            imageView.setHierarchy(hierarchy);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, IndexPageInfo.ImageBean data) {
            // The pic string is parsed as a URI and handed to the drawee view to load.
            Uri uri = Uri.parse(data.getPic());
            imageView.setImageURI(uri);
        }
    }

    /**
     * Holds the header's views; once the constructor returns, the fields are filled through this
     * class's binder.
     */
    class ViewHolder {
        @Bind(R.id.linerly_indicate)
        LinearLayout linerlyIndicate;
        @Bind(R.id.tv_title_1)
        TextView tvTitle1;
        @Bind(R.id.tv_title_2)
        TextView tvTitle2;
        @Bind(R.id.banner)
        ConvenientBanner banner;
        @Bind(R.id.imgv_ring_doctor)
        SimpleDraweeView imgvRingDoctor;
        @Bind(R.id.imgv_difficult)
        SimpleDraweeView imgvDifficult;
        @Bind(R.id.imgv_doctor)
        SimpleDraweeView imgvDoctor;
        @Bind(R.id.imgv_nurse)
        SimpleDraweeView imgvNurse;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
