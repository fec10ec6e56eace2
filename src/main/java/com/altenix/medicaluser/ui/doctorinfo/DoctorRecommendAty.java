/*
 * Shows the search recommendation page: tag clouds of hospitals, departments and illnesses, a list
 * of doctors, and a search box with a history list. initData creates empty lists and their
 * adapters, then a RecommendPresenterImpl. requestData asks that presenter for data, which comes
 * back through initRecommendInfo and refills the same list objects the adapters hold. Taps on
 * tags, doctors, the search action or "look more" open DoctorLibAty or DoctorInfoAty, with a
 * Bundle carrying the chosen key. The back arrow and the back key first close the history list and
 * only then leave the screen.
 */
package com.altenix.medicaluser.ui.doctorinfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frame.util.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.DoctorFaceAdapter;
import com.altenix.medicaluser.adapter.SearchHistoryAdapter;
import com.altenix.medicaluser.entity.RecommendInfo;
import com.altenix.medicaluser.mvp.contract.RecommendContract;
import com.altenix.medicaluser.mvp.presenter.RecommendPresenterImpl;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：新搜索-首页-推荐页
 */


public class DoctorRecommendAty extends BaseAty implements RecommendContract.View {


    @Bind(R.id.tv_home_city)
    TextView tvHomeCity;

    @Bind(R.id.imgv_back)
    ImageView imgvBack;

    @Bind(R.id.edit_home_search)
    EditText editHomeSearch;

    @Bind(R.id.imgv_home_server)
    ImageView imgvHomeServer;

    @Bind(R.id.relative_title_bar)
    LinearLayout relativeTitleBar;

    @Bind(R.id.tagflow_hospital)
    TagFlowLayout tagflowHospital;

    @Bind(R.id.tagflow_division)
    TagFlowLayout tagflowDivision;

    @Bind(R.id.tagflow_illness)
    TagFlowLayout tagflowIllness;

    @Bind(R.id.recyclerview_doctor_face)
    RecyclerView recyclerViewDoctor;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerViewSearchHistory;

    @Bind(R.id.tv_look_more)
    TextView tvLookMore;

    /**
     * The five lists are created once in initData and passed to the adapters. initRecommendInfo
     * clears and refills them in place, so assigning new list objects here would leave the
     * adapters showing old data.
     */
    private List<RecommendInfo.HospitalBean> tagHospitalData;
    private List<RecommendInfo.ChildBean> tagDivisionData;
    private List<RecommendInfo.DiseaseTypeBean> tagIllnessData;
    private List<RecommendInfo.StoreBean> doctorData;
    private List<String> historyData;
    private TagAdapter tagHospitalAdapter;
    private TagAdapter tagDivisionAdapter;
    private TagAdapter tagIllnessAdapter;
    private DoctorFaceAdapter doctorFaceAdapter;
    private SearchHistoryAdapter historyAdapter;

    /**
     * Created in initData; requestData and onDestroy both dereference it.
     */
    private RecommendPresenterImpl mRecommendPresenterImpl;
    /**
     * Kept in a field so the click listeners built inside callPhone can dismiss the same dialog.
     */
    private MaterialDialog callTelDialog;

    /**
     * Rebuilt on every tag tap, so no key from an earlier tap is carried into the next launch.
     */
    private Bundle bundle;

    /**
     * Stays true until the first hideProgress; it picks between the full-page loader and a dialog.
     */
    private boolean firstLoad = true;

    @Override
    protected int getLayoutID() {
        return R.layout.home_search_recom_aty;
    }

    @Override
    protected void initData() {
        // The city label is hidden and the back arrow shown on this page.
        tvHomeCity.setVisibility(View.GONE);
        imgvBack.setVisibility(View.VISIBLE);

        // The lists must exist before initAdapter, which hands each one to an adapter constructor.
        doctorData = new ArrayList<>();
        historyData = new ArrayList<>();
        tagHospitalData = new ArrayList<>();
        tagDivisionData = new ArrayList<>();
        tagIllnessData = new ArrayList<>();
        initAdapter();

        mRecommendPresenterImpl = new RecommendPresenterImpl(this);

        editHomeSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. The method returns false in every
                // case, so the event is never marked as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard using the window token of the view that currently
                    // has focus.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String search = editHomeSearch.getText().toString();
                    // An empty box shows a toast and stays on the page. Typing "heart", for
                    // example, opens DoctorLibAty with keyword = "heart".
                    if(!TextUtils.isEmpty(search)){
                        Bundle bundle = new Bundle();
                        bundle.putString("keyword",search);
                        startActivity(DoctorLibAty.class,bundle);
                    }else {
                        showToast("请输入搜索关键字");
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void requestData() {
        mRecommendPresenterImpl.getRecommendInfo();
    }

    @Override
    protected void netWorkFailure() {
        // When the network fails, the doctor list's adapter is put into its load-more-failed
        // state.
        doctorFaceAdapter.loadMoreFail();
    }

    @Override
    protected void initMultiClick() {
        imgvBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // isShown is true only when the view and all its ancestors are visible. The first
                // tap hides the history list and brings back "look more"; a tap with the list
                // already hidden finishes the activity.
                if (recyclerViewSearchHistory.isShown()) {
                    recyclerViewSearchHistory.setVisibility(View.GONE);
                    tvLookMore.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            }
        });

        imgvHomeServer.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                callPhone();
            }
        });

        // Tapping the search box swaps the "look more" link for the history list.
        editHomeSearch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                recyclerViewSearchHistory.setVisibility(View.VISIBLE);
                tvLookMore.setVisibility(View.GONE);
            }
        });

        tvLookMore.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A null bundle opens DoctorLibAty with no filter key.
                startActivity(DoctorLibAty.class,null);
            }
        });

        tagflowHospital.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                bundle = new Bundle();
                // position indexes tagHospitalData directly, which is the list the hospital
                // TagAdapter was built from, so tag order and list order match.
                bundle.putString("hospitalId", tagHospitalData.get(position).getHospital_id());
                startActivity(DoctorLibAty.class, bundle);
                return false;
            }
        });

        tagflowDivision.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                bundle = new Bundle();
                // The department tag shows getEname as its label but sends getDisorder under the
                // "ks" key.
                bundle.putString("ks", tagDivisionData.get(position).getDisorder());
                startActivity(DoctorLibAty.class, bundle);
                return false;
            }
        });

        tagflowIllness.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                bundle = new Bundle();
                // The illness tag sends the same getEname text it shows, under the "Illness" key.
                bundle.putString("Illness", tagIllnessData.get(position).getEname());
                startActivity(DoctorLibAty.class, bundle);
                return false;
            }
        });

        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on a history item only show a toast; they start no search.
                showToast("历史记录");
            }
        });

        doctorFaceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The doctor at the tapped position supplies its store ID, which opens
                // DoctorInfoAty under the "storeId" key.
                bundle.putString("storeId", doctorData.get(position).getStore_id());
                startActivity(DoctorInfoAty.class, bundle);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Follows the same rule as the back arrow: an open history list is closed first, and only
        // otherwise does the default back handling run.
        if (recyclerViewSearchHistory.isShown()) {
            recyclerViewSearchHistory.setVisibility(View.GONE);
            tvLookMore.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    private void initAdapter() {
        tagHospitalAdapter = new TagAdapter<RecommendInfo.HospitalBean>(tagHospitalData) {
            @Override
            public View getView(FlowLayout parent, int position, RecommendInfo.HospitalBean s) {
                // Inflating with the flow layout as parent but without attaching gives the tag its
                // layout params; TagFlowLayout then adds the returned view itself.
                TextView view = (TextView) getLayoutInflater().inflate(R.layout.home_search_tag_item, tagflowHospital, false);
                view.setText(s.getHospital_name());
                return view;
            }
        };
        tagDivisionAdapter = new TagAdapter<RecommendInfo.ChildBean>(tagDivisionData) {
            @Override
            public View getView(FlowLayout parent, int position, RecommendInfo.ChildBean s) {
                TextView view = (TextView) getLayoutInflater().inflate(R.layout.home_search_tag_item, tagflowDivision, false);
                view.setText(s.getEname());
                return view;
            }
        };
        tagIllnessAdapter = new TagAdapter<RecommendInfo.DiseaseTypeBean>(tagIllnessData) {
            @Override
            public View getView(FlowLayout parent, int position, RecommendInfo.DiseaseTypeBean s) {
                TextView view = (TextView) getLayoutInflater().inflate(R.layout.home_search_tag_item, tagflowIllness, false);
                view.setText(s.getEname());
                return view;
            }
        };
        // Each flow layout keeps its adapter from here on; later data changes reach the screen
        // through notifyDataChanged on that same adapter.
        tagflowHospital.setAdapter(tagHospitalAdapter);
        tagflowDivision.setAdapter(tagDivisionAdapter);
        tagflowIllness.setAdapter(tagIllnessAdapter);

        doctorFaceAdapter = new DoctorFaceAdapter(R.layout.home_search_doctor_item, doctorData);
        setLinearVertcailAdapter(doctorFaceAdapter, recyclerViewDoctor, false);

        historyAdapter = new SearchHistoryAdapter(R.layout.mine_bank_card_text, historyData);
        // The history list gets an explicit vertical LinearLayoutManager before its adapter is
        // set.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewSearchHistory.setLayoutManager(linearLayoutManager);
        recyclerViewSearchHistory.setAdapter(historyAdapter);
        setLinearVertcailAdapter(historyAdapter, recyclerViewSearchHistory, true);
    }

    @Override
    public void showProgress(String loadMsg) {
        // The first request shows the page-level loading content. Later requests show a dialog
        // with loadMsg instead.
        if (firstLoad)
            showLoadingContent();
        else
            showLoadingDialog(loadMsg);

    }

    @Override
    public void hideProgress() {
        if (firstLoad)
            dismissLoadingContent();
        else
            dismissLoadingDialog();

        // Cleared after the first hide, so every later request uses the dialog form.
        firstLoad = false;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }


    @Override
    public void initRecommendInfo(RecommendInfo recommendInfo) {
        // Each section is cleared and then filled from the response. The TagAdapters are refreshed
        // with notifyDataChanged and the doctor adapter with notifyDataSetChanged. Positions in
        // the click listeners index these same lists.
        tagHospitalData.clear();
        tagHospitalData.addAll(recommendInfo.getHospital());
        tagHospitalAdapter.notifyDataChanged();

        tagDivisionData.clear();
        tagDivisionData.addAll(recommendInfo.get_child());
        tagDivisionAdapter.notifyDataChanged();

        tagIllnessData.clear();
        tagIllnessData.addAll(recommendInfo.getDiseaseType());
        tagIllnessAdapter.notifyDataChanged();

        doctorData.clear();
        doctorData.addAll(recommendInfo.getStore());
        doctorFaceAdapter.notifyDataSetChanged();
    }

    /**
     * 打电话
     */
    void callPhone() {
        // In customView, false means the custom layout is not wrapped in a scroll view.
        callTelDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.home_call_server_phone_dialog, false).show();
        // Tapping outside the dialog dismisses it.
        callTelDialog.setCanceledOnTouchOutside(true);

        View customeView = callTelDialog.getCustomView();
        customeView.findViewById(R.id.rl_call_tel1).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // ACTION_DIAL opens the phone app with the number filled in but does not place the
                // call; the user still has to press call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000001"));
                // Starts the dialer in a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                callTelDialog.dismiss();
            }
        });

        customeView.findViewById(R.id.rl_call_tel2).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000002"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                callTelDialog.dismiss();
            }
        });

        // The close icon only dismisses the dialog, without dialing.
        customeView.findViewById(R.id.imgv_close_dialog).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                callTelDialog.dismiss();
            }
        });

        callTelDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter to unsubscribe once the activity is destroyed. This relies on
        // initData having created mRecommendPresenterImpl.
        mRecommendPresenterImpl.onUnsubscribe();
    }
}
