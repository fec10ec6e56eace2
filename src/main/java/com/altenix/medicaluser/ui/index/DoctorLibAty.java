/*
 * Shows a paged, filterable list of doctors, or of nurses when the isDoctor extra is false, with
 * pull-to-refresh and automatic load-more. Every filter change, search, refresh and load-more goes
 * through getData, which picks the endpoint and page and tags the request with a code that
 * onSuccess dispatches on. Code 0 replaces the rows with page 1 and code 3 appends the next page.
 * Codes 1 and 2 fill the department and seniority choices before opening the drawer or popup that
 * asked for them. The filter strings and the page counter p are shared state read by every
 * request. In search mode (type "2") nothing loads until the user submits a keyword.
 */
package com.altenix.medicaluser.ui.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.IndexDoctorLibAdapter;
import com.altenix.medicaluser.adapter.ItemDialogAdapter;
import com.altenix.medicaluser.adapter.ScreenChildKSAdapter;
import com.altenix.medicaluser.adapter.ScreenKSAdapter;
import com.altenix.medicaluser.bean.AptitudeInfo;
import com.altenix.medicaluser.bean.CategoryInfo;
import com.altenix.medicaluser.bean.DoctorInfo;
import com.altenix.medicaluser.http.Index;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.util.PtrInitHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DoctorLibAty extends BaseAty implements PtrHandler, LoadMoreHandler {

    @Bind(R.id.listview)
    ListView                      listview;
    @Bind(R.id.tv_empty)
    TextView                      tvEmpty;
    @Bind(R.id.ll_empty)
    LinearLayout                  llEmpty;
    @Bind(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout                ptrFrame;
    @Bind(R.id.tv_screen_all)
    TextView                      tvScreenAll;
    @Bind(R.id.tv_screen_area)
    TextView                      tvScreenArea;
    @Bind(R.id.tv_screen_genre)
    TextView                      tvScreenGenre;
    @Bind(R.id.tv_screen_seniority)
    TextView                      tvScreenSeniority;
    @Bind(R.id.listview_1)
    ListView                      listview1;
    @Bind(R.id.listview_2)
    ListView                      listview2;
    @Bind(R.id.drawer_layout)
    DrawerLayout                  drawerLayout;
    @Bind(R.id.linerly_ks)
    LinearLayout                  linerlyKs;
    @Bind(R.id.imgv_back)
    ImageView                     imgvBack;
    @Bind(R.id.tv_title)
    TextView                      tvTitle;
    @Bind(R.id.imgv_search)
    ImageView                     imgvSearch;
    @Bind(R.id.edit_search)
    EditText                      editSearch;
    @Bind(R.id.tv_cancle_search)
    TextView                      tvCancleSearch;
    @Bind(R.id.linerly_search)
    LinearLayout                  linerlySearch;

    private IndexDoctorLibAdapter adapter;
    private ScreenKSAdapter  ksAdapter;//科室第一集adapter
    /**
     * The same instance is handed to the adapter in initData, so onSuccess clears, refills and
     * appends to it in place instead of reassigning it.
     */
    private List<DoctorInfo> list;

    /**
     * Empty until the first code 1 or 2 reply. While empty, the department button fetches the list
     * before it opens the drawer.
     */
    private List<CategoryInfo>         ksList;//科室第一集
    private List<CategoryInfo.ChildBean> childKsList;//科室第二集
    /**
     * Null until the first code 1 or 2 reply assigns it. The seniority popup is built from it.
     */
    private List<AptitudeInfo>         aptitudeList;//资历列表
    private ScreenChildKSAdapter       childKSAdapter;
    /**
     * Each popup is built on first use by its init method and then reused with showAsDropDown.
     */
    private PopupWindow                popupWindowAll, popupWindowAptitude;
    private Index                      index;
    /**
     * Filter values sent unchanged with every request from getData. Each starts empty and is set
     * by its own picker: area by the area screen, ks by the second department list,
     * member_aptitude by the seniority popup, key by the sort popup, and keyword by the search
     * box.
     */
    private String                     area = "";
    private String                     ks   = "";
    private String member_aptitude = "";
    private String key             = "";
    private String keyword         = "";
    /**
     * Last page number loaded. A page-1 reply resets it to 1, and load-more asks for p + 1,
     * raising p only when that page has rows. For example, after a reload p is 1 and load-more
     * asks for "2". A non-empty answer makes p 2, so the next request asks for "3".
     */
    private int p = 1;

    /**
     * 1 从首页-医生搜索进入
     * 2 从搜索界面进入
     */
    private String  type     = "";
    /**
     * Chooses doctorIndex or doctor_nurseIndex in getData. The department and search handlers also
     * load through getData, so they follow this flag too.
     */
    private boolean isDoctor = true;

    @Override
    public int getLayoutId() {
        return R.layout.index_doctor_lib_aty;
    }

    /**
     * Reads the launch extras and sets up the list, pull-to-refresh, load-more, the department
     * drawer and the search box. Loading itself is left to requestData and the handlers.
     */
    @Override
    public void initData() {
        index = new Index();
        // Without extras, type stays "" and isDoctor stays true, which acts like type "1":
        // requestData loads at once.
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getString("type", "1");
            isDoctor = getIntent().getExtras().getBoolean("isDoctor", true);
        }
        if (isDoctor) {
            tvTitle.setText("医生库");
        } else {
            tvTitle.setText("护士库");
        }
        // Search mode shows the search bar and focuses it. requestData skips the first load in
        // this mode.
        if (type.equals("2")) {
            linerlySearch.setVisibility(View.VISIBLE);
            editSearch.requestFocus();
        }
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setAutoLoadMore(true);
        // loadMoreFinish(emptyResult, hasMore) with hasMore true marks more pages as available
        // before anything has loaded.
        loadMoreListViewContainer.loadMoreFinish(false, true);
        loadMoreListViewContainer.setLoadMoreHandler(this);
        list = new ArrayList<>();
        adapter = new IndexDoctorLibAdapter(this, list, R.layout.index_doctorlib_item);
        listview.setAdapter(adapter);
        // llEmpty is shown in place of the list while the adapter has no rows.
        listview.setEmptyView(llEmpty);
        listview.setDivider(new ColorDrawable(getResources().getColor(R.color.divider_color)));
        listview.setDividerHeight(DensityUtils.dp2px(this, 1));
        listview.setFooterDividersEnabled(false);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("store_id", list.get(position).getStore_id());
                startActivity(DoctorDataAty.class, bundle);
            }
        });

        // Locked closed so a swipe cannot open the department drawer. The openDrawer calls in this
        // class still open it once the departments are loaded.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        ksList = new ArrayList<>();
        childKsList = new ArrayList<>();
        ksAdapter = new ScreenKSAdapter(this, ksList, R.layout.textview_layout);
        childKSAdapter = new ScreenChildKSAdapter(this, childKsList, R.layout.textview_layout);
        listview1.setAdapter(ksAdapter);
        listview2.setAdapter(childKSAdapter);
        //点击科室第一集的item
        listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the chosen first-level department and swaps the second list to its
                // children. No request is sent until a child is picked.
                ksAdapter.setChooseIndex(position);
                childKsList.clear();
                childKsList.addAll(ksAdapter.getItem(position).get_child());
                childKSAdapter.notifyDataSetChanged();
            }
        });
        //点击科室第二集的item
        listview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a child department sets ks to its disorder value and the label to its
                // name, then reloads from page 1.
                ks = childKsList.get(position).getDisorder();
                tvScreenGenre.setText(childKsList.get(position).getEname());
                drawerLayout.closeDrawer(linerlyKs);
                showLoadingDialog("");
                getData(1);
            }
        });
        //科室筛选布局添加一个点击事件，只为了拦截事件，用户点击空白处时关闭drawerlayout
        linerlyKs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(linerlyKs);
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits. Returning false leaves the event to
                // the default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = editSearch.getText().toString();
                    // An empty box only shows a toast. keyword keeps the empty value just read and
                    // no request is sent.
                    if (!TextUtils.isEmpty(keyword)) {
                        showLoadingDialog("");
                        getData(1);
                    } else {
                        showToast("请输入搜索关键字");
                    }
                }
                return false;
            }
        });
    }

    /**
     * A what of 1 asks for page "1" and tags the reply 0. Any other value asks for page p + 1 and
     * tags the reply 3; with p at 2, getData(2) sends page "3". isDoctor picks doctorIndex or
     * doctor_nurseIndex with the same arguments, and this activity is passed as the callback.
     */
    private void getData(int what) {
        if (isDoctor) {
            if (what == 1) {
                index.doctorIndex(area, ks, member_aptitude, key, keyword, "1", this, 0);
            } else {
                index.doctorIndex(area, ks, member_aptitude, key, keyword, p + 1 + "", this, 3);
            }
        } else {
            if (what == 1) {
                index.doctor_nurseIndex(area, ks, member_aptitude, key, keyword, "1", this, 0);
            } else {
                index.doctor_nurseIndex(area, ks, member_aptitude, key, keyword, p + 1 + "", this, 3);
            }
        }

    }

    @Override
    public void requestData() {
        // In search mode the first load waits for a submitted keyword.
        if (!type.equals("2")) {
            showLoadingContent();
            getData(1);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the one used when tv_screen_area opens ChooseAreaAty. The child
        // area name becomes both the area filter and the button label.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            String area_name = data.getStringExtra("area_name");
            area = data.getStringExtra("child_area_name");
            String child_area_name = data.getStringExtra("child_area_name");
            tvScreenArea.setText(child_area_name);//设置子区域的名字
            showLoadingDialog("");
            getData(1);
        }
    }

    @Override
    @OnClick({R.id.imgv_back, R.id.imgv_search, R.id.tv_cancle_search, R.id.tv_screen_all, R.id.tv_screen_area, R.id.tv_screen_genre, R.id.tv_screen_seniority})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.imgv_back:
                finish();
                break;
            case R.id.imgv_search:
                linerlySearch.setVisibility(View.VISIBLE);
                break;
            // Clears the keyword and the area, seniority and sort filters, then reloads page 1. The
            // department filter ks and the filter labels stay as they are.
            case R.id.tv_cancle_search:
                linerlySearch.setVisibility(View.GONE);
                keyword = "";
                area = "";
                member_aptitude = "";
                key = "";
                showLoadingDialog("");
                getData(1);
                break;
            case R.id.tv_screen_all:
                // initPopWindowAll shows the popup itself on the first tap, and later taps reuse
                // it.
                if (popupWindowAll != null) {
                    popupWindowAll.showAsDropDown(tvScreenAll);
                } else {
                    initPopWindowAll();
                }
                break;
            case R.id.tv_screen_area:
                startActivityForResult(ChooseAreaAty.class, null, 100);

                break;
            case R.id.tv_screen_genre:
                // Departments are fetched once with code 1, and onSuccess opens the drawer when
                // they arrive. Later taps open the drawer directly.
                if (Toolkit.listIsEmpty(ksList)) {
                    showLoadingDialog("");
                    new Index().sys_enum(this, 1);
                } else {
                    drawerLayout.openDrawer(linerlyKs);

                }
                break;
            case R.id.tv_screen_seniority:
                // Works like the department case but is tagged 2, so onSuccess shows the seniority
                // popup once the list arrives.
                if (Toolkit.listIsEmpty(aptitudeList)) {
                    showLoadingDialog("");
                    new Index().sys_enum(this, 2);
                } else {
                    if (popupWindowAptitude != null) {
                        popupWindowAptitude.showAsDropDown(tvScreenSeniority);
                    } else {
                        initPopWindowAptitude();
                    }
                }

                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // A page-1 reply replaces all rows, resets p, and re-enables load-more in case an earlier
        // empty page turned it off.
        if (what == 0) {
            p = 1;
            list.clear();
            list.addAll(JSON.parseArray(AppJsonUtil.getString(result, "_store"), DoctorInfo.class));
            adapter.notifyDataSetChanged();
            // Ends the pull-to-refresh animation for every page-1 reload, whether or not it was
            // started by a pull.
            ptrFrame.refreshComplete();
            loadMoreListViewContainer.loadMoreFinish(false, true);
        } else if (what == 1) {
            // Codes 1 and 2 both fill departments and seniority levels from the same reply, so
            // after either one, neither button fetches again. The child list starts with the first
            // department's children.
            ksList.clear();
            ksList.addAll(JSON.parseArray(AppJsonUtil.getString(result, "departments"), CategoryInfo.class));
            childKsList.clear();
            childKsList.addAll(ksList.get(0).get_child());
            aptitudeList = JSON.parseArray(AppJsonUtil.getString(result, "doctor_type"), AptitudeInfo.class);//获取资历等级列表
            ksAdapter.notifyDataSetChanged();
            childKSAdapter.notifyDataSetChanged();
            drawerLayout.openDrawer(linerlyKs);

        } else if (what == 2) {
            ksList.clear();
            ksList.addAll(JSON.parseArray(AppJsonUtil.getString(result, "departments"), CategoryInfo.class));
            childKsList.clear();
            childKsList.addAll(ksList.get(0).get_child());
            aptitudeList = JSON.parseArray(AppJsonUtil.getString(result, "doctor_type"), AptitudeInfo.class);//获取资历等级列表
            ksAdapter.notifyDataSetChanged();
            childKSAdapter.notifyDataSetChanged();
            if (popupWindowAptitude != null) {
                popupWindowAptitude.showAsDropDown(tvScreenSeniority);
            } else {
                initPopWindowAptitude();
            }
        } else if (what == 3) {
            // An empty page sets hasMore to false and leaves p unchanged. A non-empty page
            // advances p and appends its rows.
            List<DoctorInfo> data = JSON.parseArray(AppJsonUtil.getString(result, "_store"), DoctorInfo.class);
            if (Toolkit.listIsEmpty(data)) {
                loadMoreListViewContainer.loadMoreFinish(false, false);
            } else {
                p++;
                list.addAll(data);
                adapter.notifyDataSetChanged();
                loadMoreListViewContainer.loadMoreFinish(false, true);
            }
        }
        super.onSuccess(result, call, response, what);
    }

    private void initPopWindowAll() {
        // The width matches the sort button so the dropdown lines up under it.
        popupWindowAll = new PopupWindow(tvScreenAll.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView listview = new ListView(this);
        // This local list and listview shadow the fields of the same names. Inside this method
        // they mean the four sort labels and the popup's own list.
        final List<String> list = new ArrayList<>();
        list.add("综合");
        list.add("成交率");
        list.add("好评率");
        list.add("浏览量");
        final ItemDialogAdapter adapter = new ItemDialogAdapter(this, list, R.layout.textview_layout);
        listview.setAdapter(adapter);
        listview.setDivider(new ColorDrawable(getResources().getColor(R.color.divider_color)));
        listview.setDividerHeight(DensityUtils.dp2px(this, 1));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showLoadingDialog("");
                // The sort key is the option's index as text: 综合 sends "0" and 好评率 sends "2".
                key = position + "";
                tvScreenAll.setText(list.get(position));
                getData(1);
                popupWindowAll.dismiss();

            }
        });
        popupWindowAll.setContentView(listview);
        // A background drawable is set so that, together with setOutsideTouchable, a touch outside
        // the popup can dismiss it.
        popupWindowAll.setBackgroundDrawable(new ColorDrawable());
        popupWindowAll.showAsDropDown(tvScreenAll);
        popupWindowAll.setOutsideTouchable(true);
    }

    private void initPopWindowAptitude() {
        popupWindowAptitude = new PopupWindow(tvScreenSeniority.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView listview = new ListView(this);
        List<String> list = new ArrayList<>();
        // Labels keep the order of aptitudeList, so a tapped position indexes aptitudeList
        // directly.
        for (AptitudeInfo aptitudeInfo : aptitudeList) {
            list.add(aptitudeInfo.getEname());
        }
        ItemDialogAdapter adapter = new ItemDialogAdapter(this, list, R.layout.textview_layout);
        listview.setAdapter(adapter);
        listview.setDivider(new ColorDrawable(getResources().getColor(R.color.divider_color)));
        listview.setDividerHeight(DensityUtils.dp2px(this, 1));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showLoadingDialog("");
                // member_aptitude gets the level's disorder value, while the button shows its
                // name.
                member_aptitude = aptitudeList.get(position).getDisorder();
                tvScreenSeniority.setText(aptitudeList.get(position).getEname());
                getData(1);
                popupWindowAptitude.dismiss();
            }
        });
        popupWindowAptitude.setContentView(listview);
        popupWindowAptitude.setBackgroundDrawable(new ColorDrawable());
        popupWindowAptitude.showAsDropDown(tvScreenSeniority);
        popupWindowAptitude.setOutsideTouchable(true);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open department drawer before it leaves the screen.
        if (drawerLayout.isDrawerOpen(linerlyKs)) {
            drawerLayout.closeDrawer(linerlyKs);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        getData(2);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-to-refresh starts only when listview cannot scroll further up. The fields ptrFrame
        // and listview are checked rather than the frame and content arguments.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, listview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        getData(1);
    }
}
