/*
 * Shows a paged list of doctors that the user narrows by department, sort order, keyword and
 * hospital, and opens a doctor's detail page on tap. The filter values live in string fields and
 * are sent with every presenter request. Intent extras can seed one of them before the first load.
 * Two popup windows and a right-hand drawer edit those fields. One popup is shared between a city
 * list and a sort list; the other is a two-level department picker; the drawer holds hospital
 * categories and frequent hospitals. Presenter callbacks (initDoctorLibInfo,
 * loadMoreDoctorLibInfo, initOptionsInfo, initHospitalInfo) refill the lists behind these views.
 * The department popup and its adapters are created lazily, and the options request is sent only
 * when they are first created.
 */
package com.altenix.medicaluser.ui.doctorinfo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.DoctorLibAdapter;
import com.altenix.medicaluser.adapter.Options1Adapter;
import com.altenix.medicaluser.adapter.Options2Adapter;
import com.altenix.medicaluser.adapter.OptionsAdapter;
import com.altenix.medicaluser.adapter.SectionGray1Adapter;
import com.altenix.medicaluser.adapter.SectionGrayAdapter;
import com.altenix.medicaluser.entity.DoctorLibInfo;
import com.altenix.medicaluser.entity.HospitalInfo;
import com.altenix.medicaluser.entity.OptionsInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.contract.DoctorLibContract;
import com.altenix.medicaluser.mvp.presenter.DoctorLibPresenterImpl;
import com.altenix.medicaluser.util.EditTextUtils;
import com.orhanobut.logger.Logger;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class DoctorLibAty extends BaseAty implements DoctorLibContract.View, SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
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

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;


    @Bind(R.id.linear_options_frame)
    LinearLayout linearOptions;

    @Bind(R.id.drawerlayout)
    DrawerLayout drawerlayout;

    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;

    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;

    @Bind(R.id.imgv_close_drawer)
    ImageView imgvCloseDrawer;

    @Bind(R.id.tagflow_hisortal_hot)
    TagFlowLayout tagflowHisortalHot;

    @Bind(R.id.relative_drawer_header)
    RelativeLayout relativeDrawerHeader;

    @Bind(R.id.linear_hisortal)
    LinearLayout linearHisortal;

    @Bind(R.id.imgv_detail_back)
    ImageView imgvDetailBack;

    @Bind(R.id.tv_detail_title)
    TextView tvDetailTitle;
    @Bind(R.id.imgv_close_detail)
    ImageView imgvCloseDetail;
    @Bind(R.id.linear_hisortal_detail)
    LinearLayout linearHisortalDetail;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * Holds the launch extras, only when the intent carried any.
     */
    private Bundle bundle;
    private DoctorLibAdapter doctorLibAdapter;
    private DoctorLibPresenterImpl mDoctorLibPresenterImpl;

    private PopupWindow cityWithSeWindow;
    private Options2Adapter cityAdapter;
    /**
     * Holds either the single city entry or the three sort labels, depending on which option tab
     * filled it last. Its size is what the shared popup's click handler uses to tell the two modes
     * apart.
     */
    private List<String> cityData;//城市内容基本固定，直接使用霞
    private List<DoctorLibInfo.StoreBean> doctorData;

    /**
     * First-level department entries. The list object is kept and refilled in place because the
     * department adapter is built around this same instance.
     */
    private List<OptionsInfo.SysEnumBean> sectionOneData;
    /**
     * Children of the currently chosen first-level department, shown in the second column of the
     * department popup.
     */
    private List<OptionsInfo.SysEnumBean.ChildBean> sectionTwoData;
    private PopupWindow departmentsWindow;
    private SectionGrayAdapter sectionOneAdapter;
    private SectionGray1Adapter sectionTwoAdapter;

    /**
     * Drawer list of hospital categories. Tapping one asks the presenter for the hospitals in that
     * category.
     */
    private OptionsAdapter hospitalListAdapter;
    private List<OptionsInfo.HositpalBean.SelectionBean> hospitalListData;
    private Options1Adapter hospitalListDetailAdapter;
    /**
     * Hospitals of the chosen category, shown in the drawer's detail list in place of the category
     * list.
     */
    private List<HospitalInfo> hospitalListDetail;
    private List<OptionsInfo.HositpalBean.HotHospitalBean> hotHospitalData;
    private TagAdapter hotHospitalAdapter;
    /**
     * ks 科室
     * area  城市
     * key 排序方式（综合、评分、职称）
     * keyword 关键字
     * hospitalId 医院Id
     */
    private String ks = "";
    /**
     * Sent with every doctor request alongside the other filters, and cleared with them when a
     * response arrives after an initial-style request.
     */
    private String memberAptitude = "";
    private String area = "";
    private String key = "";
    private String keyword = "";
    private String hospitalId = "";
    /**
     * Number of pages already loaded. A load-more request asks for curPage + 1, and the counter
     * only advances once that page comes back non-empty.
     */
    private int curPage = 1;
    /**
     * Mirrors whether the drawer is open, so that back presses can close it first.
     */
    private boolean drawlayoutStatus = false;

    @Override
    protected int getLayoutID() {
        // Layout that contains every view the binder looks up.
        return R.layout.home_doctor_lib_aty;
    }

    @Override
    protected void initData() {
        // A transparent scrim keeps the list visible, undimmed, while the drawer is open.
        drawerlayout.setScrimColor(Color.TRANSPARENT);//主要是设置半透明的颜色透明了；

        tvHomeCity.setVisibility(View.GONE);
        imgvBack.setVisibility(View.VISIBLE);
        // Only the first extra found, in the order hospitalId, ks, Illness, keyword, is applied.
        // Both Illness and keyword end up in the keyword filter.
        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
            if (getIntent().hasExtra("hospitalId")) {
                hospitalId = bundle.getString("hospitalId");
            } else if (getIntent().hasExtra("ks")) {
                ks = bundle.getString("ks");
            } else if (getIntent().hasExtra("Illness")) {
                keyword = bundle.getString("Illness");
            } else if (getIntent().hasExtra("keyword")) {
                keyword = bundle.getString("keyword");
            }

        }
        mSwipeRefresh.setColorSchemeColors(getResources().getIntArray(R.array.refresh_colors)); // 设置刷新颜色
        // The refresh spinner is allowed to scale and travels from 0 to 100 pixels down.
        mSwipeRefresh.setProgressViewOffset(true, 0, 100);
        mSwipeRefresh.setOnRefreshListener(this);
        // 初始化数据源
        doctorData = new ArrayList<>();
        doctorLibAdapter = new DoctorLibAdapter(R.layout.home_doctorlib_item, doctorData);
        setLinearVertcailAdapter(doctorLibAdapter, recyclerView, true, "暂无更多医生");
        doctorLibAdapter.setOnItemClickListener(this);
        // Load more is tied to the main list, so scrolling to its end triggers
        // onLoadMoreRequested.
        doctorLibAdapter.setOnLoadMoreListener(this, recyclerView);

//      城市的数据---先写死以后再说
        cityData = new ArrayList<>();
        // The city list starts with one fixed entry; the city tab refills it with the same single
        // value each time.
        cityData.add("重庆");
//      科室数据
        sectionOneData = new ArrayList<>();
        sectionTwoData = new ArrayList<>();
//        经常去的医院和筛选中对应的医院
        initAllOptions();
        // Creates the hospital lists and adapters. This must happen before the drawer can open,
        // because the drawer listener checks these lists.
        initHisortalData();

        editHomeSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; other editor actions fall through
                // untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = editHomeSearch.getText().toString();
                    // An empty keyword sends no request and only shows a prompt. A non-empty one
                    // restarts at page 1, with the page argument passed as an empty string.
                    if (!TextUtils.isEmpty(keyword)) {
                        curPage = 1;
                        mDoctorLibPresenterImpl.getDoctorLibInfo(ks, memberAptitude, area, key, keyword, hospitalId
                                , "", AppConfig.REFRESH_ACTION);
                    } else {
                        showToast("请输入搜索关键字");
                    }
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
        // The presenter is created last. The listeners set above only reach it after the user
        // interacts, which is after initData has returned.
        mDoctorLibPresenterImpl = new DoctorLibPresenterImpl(this);
    }

    @Override
    public void requestData() {
        // The first load uses whatever filters the intent extras set, through the refresh branch
        // of startPresenterAction.
        startPresenterAction(AppConfig.REFRESH_ACTION);//进来的时候使用的是初始化的数据
    }

    @Override
    protected void netWorkFailure() {
        // Puts the adapter's load-more footer into its failed state, so the list does not wait on
        // a page that will not arrive.
        doctorLibAdapter.loadMoreFail();
    }

    @Override
    protected void initMultiClick() {
        imgvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgvHomeServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCallPhoneDialog();
            }
        });
        imgvCloseDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerlayout.closeDrawers();
            }
        });
        // Closing from the detail view first restores the category list and header, so the drawer
        // reopens on the categories, then shuts the drawer.
        imgvCloseDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView2.setVisibility(View.GONE);
                linearHisortalDetail.setVisibility(View.GONE);
                recyclerView1.setVisibility(View.VISIBLE);
                linearHisortal.setVisibility(View.VISIBLE);
                relativeDrawerHeader.setVisibility(View.VISIBLE);
                drawerlayout.closeDrawers();
            }
        });
        // Goes back from the hospital detail list to the category list and leaves the drawer open.
        imgvDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 左上角返回是返回医院列表................
                recyclerView2.setVisibility(View.GONE);
                recyclerView1.setVisibility(View.VISIBLE);

                linearHisortal.setVisibility(View.VISIBLE);
                linearHisortalDetail.setVisibility(View.GONE);
                relativeDrawerHeader.setVisibility(View.VISIBLE);

            }
        });
        drawerlayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
//                筛选经常去的医院
                if (Toolkit.listIsEmpty(hotHospitalData) || Toolkit.listIsEmpty(hospitalListData)) {
                    initOrShowSection();//显示科室的时候已经把医院的类型，医院的等级，以及医院获得到了
                }
                drawlayoutStatus = true;
                // Hides the keyboard so it does not cover the drawer.
                EditTextUtils.closeKeybord(editHomeSearch, DoctorLibAty.this);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawlayoutStatus = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        Bundle bundle=new Bundle();
        // The tapped doctor's store id is the only data handed to the detail screen.
        bundle.putString("storeId",doctorData.get(position).getStore_id());
        startActivity(DoctorInfoAty.class,bundle);

    }

    @Override
    public void initDoctorLibInfo(DoctorLibInfo doctorLibInfo) {

        // Replaces the whole list, so refreshes never append.
        doctorData.clear();
        doctorData.addAll(doctorLibInfo.get_store());
        doctorLibAdapter.notifyDataSetChanged();
        doctorLibAdapter.setEnableLoadMore(true);
        // After a request sent with all-empty filters, the local filters are cleared to match.
        // hospitalId is not cleared here.
        if (isRefresh) {
            ks = "";
            memberAptitude = "";
            area = "";
            key = "";
            keyword = "";
        }

    }

    @Override
    public void loadMoreDoctorLibInfo(DoctorLibInfo doctorLibInfo) {
        Logger.i("curPage", curPage + "页");

        // An empty page means there is nothing further to load. Only a non-empty page advances
        // curPage and appends its entries.
        if (!Toolkit.listIsEmpty(doctorLibInfo.get_store())) {
            curPage++;
            doctorData.addAll(doctorLibInfo.get_store());
            doctorLibAdapter.loadMoreEnd(false);
            doctorLibAdapter.loadMoreComplete();
        } else {
            doctorLibAdapter.loadMoreEnd(false);
        }
        doctorLibAdapter.notifyDataSetChanged();
        // Re-enables pull-to-refresh once the page has been handled.
        mSwipeRefresh.setEnabled(true);

    }

    @Override
    public void initOptionsInfo(OptionsInfo optionsInfo) {
        // All four lists are refilled in place because their adapters hold these same list
        // objects. Without the notify calls the views would keep showing old rows.
        sectionOneData.clear();//  下拉科室选则
        sectionOneData.addAll(optionsInfo.getSys_enum());
        sectionOneAdapter.notifyDataSetChanged();
        sectionTwoData.clear();
        // The second column starts with the first department's children, so the response must
        // contain at least one department.
        sectionTwoData.addAll(optionsInfo.getSys_enum().get(0).get_child());
        sectionTwoAdapter.notifyDataSetChanged();
        hotHospitalData.clear();
        hotHospitalData.addAll(optionsInfo.getHositpal().getHot_hospital());//经常去的医院
        hotHospitalAdapter.notifyDataChanged();//更新下TagFlowLayout
        hospitalListData.clear();
        hospitalListData.addAll(optionsInfo.getHositpal().getSelection());//医院等级数据和医院类型数据
        hospitalListAdapter.notifyDataSetChanged();
        Logger.i("hotHospitalData.size", hotHospitalData.size() + "");
        Logger.i("hospitalListData.size", hospitalListData.size() + "");
        // The focusable flag marks that the department tab asked for this data, so the popup is
        // shown under the first tab. Otherwise the request came from the filter tab or the drawer,
        // and the drawer is opened.
        if (departmentsWindow.isFocusable()) {
            departmentsWindow.showAsDropDown(linearOptions.getChildAt(0));
        } else {
            drawerlayout.openDrawer(Gravity.RIGHT);
        }

    }

    @Override
    public void initHospitalInfo(List<HospitalInfo> hospitalInfo) {
        // Swaps the drawer from the category view to the detail view: the header and category list
        // are hidden and the hospital list and its title row are shown.
        relativeDrawerHeader.setVisibility(View.GONE);
        linearHisortalDetail.setVisibility(View.VISIBLE);
        recyclerView1.setVisibility(View.GONE);
        recyclerView2.setVisibility(View.VISIBLE);

        hospitalListDetail.clear();
        hospitalListDetail.addAll(hospitalInfo);
        hospitalListDetailAdapter.notifyDataSetChanged();
        Logger.i("hospitalListDetail.size" + hospitalListDetail.size());
        if (recyclerView2.isShown()) {
            Logger.i("isShown" + recyclerView2.isShown());
        }
    }

    @Override
    public void onRefresh() {
        // Load more stays off until the refreshed page arrives; initDoctorLibInfo turns it back
        // on.
        doctorLibAdapter.setEnableLoadMore(false);
        // A pull-to-refresh drops the hospital filter but keeps the department, sort and keyword
        // filters.
        hospitalId = "";
        curPage = 1;
        startPresenterAction(AppConfig.REFRESH_ACTION);
    }

    @Override
    public void onLoadMoreRequested() {
        startPresenterAction(AppConfig.LOAD_MORD_ACTION);
    }

    /**
     * Set only by the all-empty request branch. It tells initDoctorLibInfo whether to clear the
     * local filters.
     */
    private boolean isRefresh;//是否是第一次刷新数据

    private void startPresenterAction(int what) {

        // The branches differ in filters and page number. A value of 0 requests page "1" with
        // every filter empty. REFRESH_ACTION sends the current filters with page "1".
        // LOAD_MORD_ACTION sends page curPage + 1, so with curPage 2 it asks for "3". Any other
        // value sends nothing.
        if (what == 0) {
            mDoctorLibPresenterImpl.getDoctorLibInfo("", "", "", "", "", "", "1", what);
            isRefresh = true;
        } else if (what == AppConfig.REFRESH_ACTION) {
            mDoctorLibPresenterImpl.getDoctorLibInfo(ks, memberAptitude, area, key, keyword, hospitalId, "1", what);
            isRefresh = false;
            curPage = 1;
        } else if (what == AppConfig.LOAD_MORD_ACTION) {
            mDoctorLibPresenterImpl.getDoctorLibInfo(ks, memberAptitude, area, key, keyword, hospitalId
                    , curPage + 1 + "", what);
            isRefresh = false;

        }

    }

    /**
     * 初始化城市位置选择
     */
    private void initAllOptions() {
        // Builds the full-screen shared popup for cities and sort orders, and installs click
        // handlers on the first four children of the option bar. The bar therefore needs at least
        // four children, and the fourth must be a TextView.
        EditTextUtils.closeKeybord(editHomeSearch, DoctorLibAty.this);
        cityWithSeWindow = new PopupWindow(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // A translucent full-screen container holds the list, so the area below the items dims the
        // screen and can be tapped to close the popup.
        LinearLayout linearLayout = new LinearLayout(DoctorLibAty.this);
        linearLayout.setBackgroundColor(getResources().getColor(R.color.alpha_40_black));
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        RecyclerView recyclerView = new RecyclerView(DoctorLibAty.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(DoctorLibAty.this));
        cityWithSeWindow.setContentView(linearLayout);
        // A background drawable is set together with outside touch, so taps outside the content
        // can dismiss the window.
        cityWithSeWindow.setBackgroundDrawable(new ColorDrawable());
        cityWithSeWindow.setOutsideTouchable(true);
        cityAdapter = new Options2Adapter(R.layout.mine_bank_card_text, cityData);
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Three entries means sort mode. The key becomes position + 1; for example,
                // picking the second label sets key to "2" and reloads. In city mode only the
                // first tab's label changes and no filter is sent.
                if (cityData.size() == 3) {
//                    是综合、评分、排序需要刷新数据
                    key = "" + (position + 1);
                    startPresenterAction(AppConfig.REFRESH_ACTION);
                    ((TextView) linearOptions.getChildAt(3)).setText(cityData.get(position));
                } else {
                    ((TextView) linearOptions.getChildAt(0)).setText(cityData.get(position));
                }
                // The focusable flag serves as this popup's open marker, so it is cleared whenever
                // the popup is closed through this path.
                if (cityWithSeWindow.isFocusable()) {
                    cityWithSeWindow.setFocusable(false);
                    cityWithSeWindow.dismiss();
                }

            }
        });
        recyclerView.setAdapter(cityAdapter);
        linearLayout.addView(recyclerView);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityWithSeWindow.dismiss();
            }
        });
        linearOptions.getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //关闭键盘
                EditTextUtils.closeKeybord(editHomeSearch, DoctorLibAty.this);
                // The list is refilled with the single city before toggling, because the sort tab
                // may have left the sort labels in it.
                cityData.clear();
                cityData.add("重庆");
                cityAdapter.notifyDataSetChanged();

                // Toggles the shared popup. If the department popup is showing, that one is closed
                // instead and the city list is not opened.
                if (cityWithSeWindow.isFocusable()) {
                    cityWithSeWindow.dismiss();
                    cityWithSeWindow.setFocusable(false);
                    Logger.i("显示的时候解除显示");
                } else if (departmentsWindow != null && departmentsWindow.isShowing()) {
                    departmentsWindow.dismiss();
                } else {
                    cityWithSeWindow.showAsDropDown(linearOptions.getChildAt(0));
                    cityWithSeWindow.setFocusable(true);
                }

            }
        });
        linearOptions.getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditTextUtils.closeKeybord(editHomeSearch, DoctorLibAty.this);
                // Any open popup is closed first. Otherwise, with no departments loaded yet,
                // initOrShowSection creates the popup and requests options. The popup is dismissed
                // straight away so that only the drawer opens when the reply arrives.
                if (cityWithSeWindow.isShowing()) {
                    cityWithSeWindow.dismiss();
                } else if (departmentsWindow != null && departmentsWindow.isShowing()) {
                    departmentsWindow.dismiss();
                } else {
                    if (Toolkit.listIsEmpty(sectionOneData)) {
                        initOrShowSection();
                        departmentsWindow.dismiss();//如果为空就两次弹窗所以先dismiss
                    } else {
                        drawerlayout.openDrawer(Gravity.RIGHT);
                    }
                }

            }
        });

        linearOptions.getChildAt(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditTextUtils.closeKeybord(editHomeSearch, DoctorLibAty.this);
                // The first tap creates the department popup and marks it focusable, so the
                // options reply shows it as a dropdown. Later taps toggle it based on the
                // focusable flag.
                if (departmentsWindow == null) {
                    initOrShowSection();
                    departmentsWindow.setFocusable(true);
                } else {
                    if (cityWithSeWindow.isShowing() || departmentsWindow.isFocusable()) {
                        cityWithSeWindow.dismiss();
                        departmentsWindow.dismiss();
                        departmentsWindow.setFocusable(false);
                    } else {
                        departmentsWindow.showAsDropDown(linearOptions.getChildAt(2));
                        departmentsWindow.setFocusable(true);
                    }

                }

            }
        });
        linearOptions.getChildAt(3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditTextUtils.closeKeybord(editHomeSearch, DoctorLibAty.this);
                // The sort labels replace the city entry, and their count of three is what
                // switches the item handler into sort mode.
                cityData.clear();
                cityData.add("综合");
                cityData.add("评分");
                cityData.add("职称");
                cityAdapter.notifyDataSetChanged();
                if (cityWithSeWindow.isFocusable()) {
                    cityWithSeWindow.dismiss();
                    cityWithSeWindow.setFocusable(false);
                } else if (departmentsWindow != null && departmentsWindow.isShowing()) {
                    departmentsWindow.dismiss();
                } else {
                    cityWithSeWindow.showAsDropDown(linearOptions.getChildAt(3));
                    cityWithSeWindow.setFocusable(true);
                }

            }
        });
    }

    /**
     * 显示科室数据
     * 初始化科室数据也进行了医院等级。类型以及经常去的医院的数据
     */
    private void initOrShowSection() {
        // On later calls this only toggles the department popup under the third tab. The first
        // call inflates the popup, wires both columns and requests options, and initOptionsInfo
        // decides from the focusable flag whether to show the popup or open the drawer.
        EditTextUtils.closeKeybord(editHomeSearch, DoctorLibAty.this);
        if (departmentsWindow != null) {
            if (departmentsWindow.isShowing()) {
                departmentsWindow.dismiss();
            } else {
                departmentsWindow.showAsDropDown(linearOptions.getChildAt(2));
            }

        } else {
            departmentsWindow = new PopupWindow(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            View view = getLayoutInflater().inflate(R.layout.home_doctor_lib_section, null, false);
            RecyclerView recyclerViewSectionOne = (RecyclerView) view.findViewById(R.id.recyclerView_section_one);
            RecyclerView recyclerViewSectionTwo = (RecyclerView) view.findViewById(R.id.recyclerView_section_two);
            departmentsWindow.setContentView(view);
            departmentsWindow.setBackgroundDrawable(new ColorDrawable());
            departmentsWindow.setOutsideTouchable(true);
            sectionOneAdapter = new SectionGrayAdapter(R.layout.home_section_item, sectionOneData);
            sectionTwoAdapter = new SectionGray1Adapter(R.layout.home_section1_item, sectionTwoData);
            recyclerViewSectionOne.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewSectionTwo.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewSectionOne.setAdapter(sectionOneAdapter);
            recyclerViewSectionTwo.setAdapter(sectionTwoAdapter);
            sectionOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Choosing a first-level department highlights it and shows its children in
                    // the second column.
                    sectionOneAdapter.setSelectorItem(position);
                    sectionTwoData.clear();
                    sectionTwoData.addAll(sectionOneData.get(position).get_child());
                    sectionTwoAdapter.notifyDataSetChanged();
                }
            });
            sectionTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Choosing a child sets the department filter from its disorder value and
                    // reloads from page 1.
                    ks = sectionTwoData.get(position).getDisorder();
                    departmentsWindow.dismiss();
                    startPresenterAction(AppConfig.REFRESH_ACTION);
                }
            });
            // The options request is sent only once, when the popup is first built, and it fills
            // both the department columns and the drawer lists.
            mDoctorLibPresenterImpl.getOptionsInfo();
        }
    }

    /**
     * 初始化筛选中经常去的医院，医院等级，医院类型的数据
     */
    private void initHisortalData() {
        // The lists are created empty here and refilled in place later, so every adapter keeps
        // pointing at the same instances.
        hotHospitalData = new ArrayList<>();
        hospitalListData = new ArrayList<>();
        hospitalListDetail = new ArrayList<>();
        hospitalListAdapter = new OptionsAdapter(R.layout.mine_hosital_text, hospitalListData);
        hospitalListDetailAdapter = new Options1Adapter(R.layout.mine_hosital_text, hospitalListDetail);
        setLinearVertcailAdapter(hospitalListAdapter, recyclerView1, true);
        setLinearVertcailAdapter(hospitalListDetailAdapter, recyclerView2, true);
        // Each frequent hospital becomes a 12sp tag that shows its name.
        hotHospitalAdapter = new TagAdapter<OptionsInfo.HositpalBean.HotHospitalBean>(hotHospitalData) {
            @Override
            public View getView(FlowLayout parent, int position, OptionsInfo.HositpalBean.HotHospitalBean s) {
                TextView view = (TextView) getLayoutInflater().inflate(R.layout.home_search_tag_item, tagflowHisortalHot, false);
                view.setText(s.getHospital_name());
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                view.setTextColor(getResources().getColor(R.color.text_center_black));
                return view;
            }
        };

        hospitalListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A category row carries a type and content that the presenter uses to fetch
                // hospitals. The reply arrives in initHospitalInfo.
                mDoctorLibPresenterImpl.getHospitalInfo(hospitalListData.get(position).getType(), hospitalListData.get(position).getContent());
            }
        });
        hospitalListDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Picking a hospital sets the hospital filter, reloads the list and closes the
                // drawer.
                hospitalId = hospitalListDetail.get(position).getHospital_id();
                startPresenterAction(AppConfig.REFRESH_ACTION);
                drawerlayout.closeDrawers();

            }
        });
        tagflowHisortalHot.setAdapter(hotHospitalAdapter);
        tagflowHisortalHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                hospitalId = hotHospitalData.get(position).getHospital_id();
                startPresenterAction(AppConfig.REFRESH_ACTION);
                drawerlayout.closeDrawers();
                // Returning false leaves the tag click unconsumed.
                return false;
            }
        });


    }

    /**
     * 显示客服电话
     */
    private MaterialDialog callTelDialog;
    void showCallPhoneDialog() {

        // A new dialog is built on every call, so the field always refers to the latest one.
        callTelDialog = new MaterialDialog.Builder(this).customView(R.layout.home_call_server_phone_dialog, false).show();
        callTelDialog.setCanceledOnTouchOutside(true);
        View customeView = callTelDialog.getCustomView();
        customeView.findViewById(R.id.rl_call_tel1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "000-00000001"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                callTelDialog.dismiss();
            }
        });
        customeView.findViewById(R.id.rl_call_tel2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "000-00000002"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                callTelDialog.dismiss();
            }
        });
        customeView.findViewById(R.id.imgv_close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callTelDialog.dismiss();
            }
        });
        callTelDialog.show();
    }

    @Override
    public void showProgress(String loadMsg) {
        // List loading uses the swipe spinner instead of a dialog.
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mSwipeRefresh.setRefreshing(false);
        // The list is made visible once loading ends.
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOtherRequestProgress(String loadMsg) {
        // Requests the presenter reports through this pair use a loading dialog instead of the
        // list's spinner.
        showLoadingDialog(loadMsg);
    }

    @Override
    public void hideOtherRequestProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void onBackPressed() {
        // Back closes layers in priority order: the shared popup, then the department popup, then
        // the drawer, and only then the activity.
        if (cityWithSeWindow.isFocusable()) {
            cityWithSeWindow.dismiss();
            cityWithSeWindow.setFocusable(false);
        } else if (departmentsWindow != null) {
            // The flag is read before dismissing. For example, with the department popup open and
            // the drawer closed, one press only closes the popup and the activity stays open.
            boolean dropdownOpen = departmentsWindow.isFocusable();
            if (dropdownOpen) {
                departmentsWindow.dismiss();
                departmentsWindow.setFocusable(false);
            }
            if (drawlayoutStatus) {
                drawerlayout.closeDrawers();
            } else if (!dropdownOpen) {
                super.onBackPressed();
            }

        } else if (drawlayoutStatus) {
            drawerlayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter's pending work once the activity is gone.
        mDoctorLibPresenterImpl.onUnsubscribe();
    }
}
