/*
 * Runs a form where the user describes a difficult illness case, attaches up to five pictures,
 * picks dates, team, title and area, sets a price, and submits a paid demand. The flow is driven
 * by request codes. requestData loads pricing rules (what 0) into difficultRuleInfo. toCommit
 * validates the fields against those rules and sends the demand (what 1). That response creates a
 * PayUtils that shows payment, and paySuccess opens the order details and closes this screen.
 * Pictures from the camera or gallery arrive through TakePhoto callbacks into the shared list of
 * Uris, which setImgvs mirrors onto five image slots. Selected values are kept in the string
 * fields until commit reads them.
 */
package com.altenix.medicaluser.ui.index;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.crop.CropParams;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DateTool;
import com.android.frame.util.DensityUtils;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.android.frame.view.dialog.NiftyDialogBuilder;
import com.bigkoo.pickerview.TimePickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.ItemDialogAdapter;
import com.altenix.medicaluser.bean.DifficultRuleInfo;
import com.altenix.medicaluser.bean.PayInfo;
import com.altenix.medicaluser.http.Index;
import com.altenix.medicaluser.ui.BasePhotoAty;
import com.altenix.medicaluser.ui.order.OrderDetailsAty;
import com.altenix.medicaluser.util.PayUtils;
import com.altenix.medicaluser.util.UserManger;

import info.hoang8f.widget.FButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

//疑难杂症
public class DifficultIllnessAty extends BasePhotoAty implements PayUtils.PayCallBack,TakePhoto.TakeResultListener,InvokeListener{

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.edit_name)
    EditText editName;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.linerly_sex)
    LinearLayout linerlySex;
    @Bind(R.id.edit_age)
    EditText editAge;
    @Bind(R.id.tv_once_time)
    TextView tvOnceTime;
    @Bind(R.id.linerly_once_time)
    LinearLayout linerlyOnceTime;
    @Bind(R.id.tv_two_time)
    TextView tvTwoTime;
    @Bind(R.id.linerly_two_time)
    LinearLayout linerlyTwoTime;
    @Bind(R.id.edit_sketch)
    EditText editSketch;
    @Bind(R.id.imgv_1)
    SimpleDraweeView imgv1;
    @Bind(R.id.imgv_2)
    SimpleDraweeView imgv2;
    @Bind(R.id.imgv_3)
    SimpleDraweeView imgv3;
    @Bind(R.id.imgv_4)
    SimpleDraweeView imgv4;
    @Bind(R.id.imgv_add)
    SimpleDraweeView imgvAdd;
    @Bind(R.id.edit_needs)
    EditText editNeeds;
    @Bind(R.id.tv_quality)
    TextView tvQuality;
    @Bind(R.id.tv_seniority_name)
    TextView tvSeniorityName;
    @Bind(R.id.linerly_seniority)
    LinearLayout linerlySeniority;
    @Bind(R.id.tv_area_name)
    TextView tvAreaName;
    @Bind(R.id.linerly_area)
    LinearLayout linerlyArea;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_price_title)
    TextView tvPriceTitle;
    @Bind(R.id.linerly_quality)
    LinearLayout linerlyQuality;
    @Bind(R.id.edit_price)
    EditText editPrice;
    @Bind(R.id.linerly_reward)
    LinearLayout linerlyReward;
    @Bind(R.id.tv_register_title)
    TextView tvRegisterTitle;
    @Bind(R.id.tv_register_remark)
    TextView tvRegisterRemark;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    @Bind(R.id.linerly_info)
    LinearLayout linerlyInfo;
    @Bind(R.id.edit_card)
    EditText editCard;
    @Bind(R.id.fbtn_commit)
    FButton fbtnCommit;
    @Bind(R.id.edit_card_name)
    EditText editCardName;
    /**
     * These strings hold the values that toCommit sends. Picker callbacks fill some of them as the
     * user chooses, and toCommit re-reads the text inputs at submit time. They start empty, so an
     * untouched picker fails its TextUtils.isEmpty check.
     */
    private String member_name = "";
    private String member_sex = "";
    private String member_age = "";
    private String dtimes = "";
    private String ztimes = "";
    private String demand_sketch = "";
    /**
     * Ordered picture Uris. Index i is shown in imgvs slot i, and removing an entry shifts the
     * later pictures one slot left.
     */
    private List<Uri> list;
    private String demand_needs = "";
    private String quality = "";
    private String seniority = "";
    private String ktimes = "";
    private String jtimes = "";
    private String area_id = "";
    private String price = "";
    private String register = "";
    private String demand_name = "";
    private String demand_sid = "";

    private Index index;
    /**
     * Set only by the what 0 response. toCommit, chooseTeam and the price labels read it, so they
     * rely on that response having arrived.
     */
    private DifficultRuleInfo difficultRuleInfo;
    private NiftyDialogBuilder teamBuilder;


    private TakePhoto takePhoto;
    /**
     * Its output size is set to 500 by 500 in initData and handed out through getCropParams.
     */
    CropParams cropParams;

    private FormBotomDialogBuilder photoDialog;
    private PayInfo payInfo;
    private PayUtils payUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores TakePhoto's saved state right after the base activity is created, so a capture
        // started before the activity was recreated can still deliver its result.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets TakePhoto save its pending-capture state next to the activity's own state.
        getTakePhoto().onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.index_difficult_illness_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar,"疑难杂症");
        index = new Index();
        list = new ArrayList<>();
        // Crop output is fixed at 500 by 500.
        cropParams = new CropParams(this);
        cropParams.outputY = 500;
        cropParams.outputX = 500;

        // Five slots, in display order. The add button is the fifth, so with four pictures held, a
        // fifth pick is displayed on the add button itself.
        imgvs = new ArrayList<>();
        imgvs.add(imgv1);
        imgvs.add(imgv2);
        imgvs.add(imgv3);
        imgvs.add(imgv4);
        imgvs.add(imgvAdd);

        for (SimpleDraweeView imgv : imgvs) {
            // A long press removes the picture in the pressed slot if that slot holds one. For
            // example, with 2 pictures, pressing imgv2 (index 1) removes list[1], while pressing
            // imgv3 (index 2) fails 2 > 2 and does nothing. Returning true consumes the press, so
            // no click follows it.
            imgv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(list.size()>imgvs.indexOf(v)){
                        list.remove(imgvs.indexOf(v));
                        setImgvs();
                    }

                    return true;
                }
            });
        }

        // Creates the TakePhoto proxy early, so later calls through getTakePhoto reuse one
        // instance.
        getTakePhoto();

        // The registration fields in linerlyInfo are shown only while the box is checked. toCommit
        // reads the same checked state to decide whether to send them.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    linerlyInfo.setVisibility(View.VISIBLE);
                }
                else {
                    linerlyInfo.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 marks the pricing-rule fetch. Its JSON comes back in onSuccess's what ==
        // 0 branch.
        index.diseasesHire(this, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // payUtils exists only after a demand was submitted and its pay dialog shown. From then
        // on, every resume asks it to check the payment result.
        if(payUtils!=null) {
            payUtils.findPayResult();
        }
    }

    @Override
    public void onPhotoCropped(Uri uri) {
        list.add(uri);
        setImgvs();
    }

    @Override
    public void onCompressed(Uri uri) {
        list.add(uri);
        setImgvs();
    }

    @Override
    public CropParams getCropParams() {
        return cropParams;
    }


    private List<SimpleDraweeView> imgvs;

    /**
     * Sets each of the five slots from the list by position. Slots from list.size() onward get a
     * Uri parsed from an empty string instead of a picture, so after a removal nothing is left
     * showing in the freed slot.
     */
    private void setImgvs() {
        for (int i = 0; i < imgvs.size(); i++) {
            if(i < list.size()){
                imgvs.get(i).setImageURI(list.get(i));
            }
            else {
                imgvs.get(i).setImageURI(Uri.parse(""));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to TakePhoto first, so camera and gallery results reach takeSuccess.
        // The area and title pickers are then told apart by the request codes set in onClick.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK) {
            // Code 100 comes from the area picker, which returns a display name and an id. Only
            // the id is kept for submission.
            if(requestCode == 100){
                String area_name = data.getStringExtra("area_name");
                tvAreaName.setText(area_name);
                area_id = data.getStringExtra("area_id");
            }
            else if(requestCode == 200){
                // Code 200 comes from the title picker. The seniority value is what gets
                // submitted, and the name is only displayed.
                seniority = data.getStringExtra("seniority");
                String seniority_name = data.getStringExtra("seniority_name");
                tvSeniorityName.setText(seniority_name);
            }
    }
    }

    @Override
    @OnClick({R.id.fbtn_commit, R.id.tv_sex, R.id.linerly_once_time, R.id.linerly_two_time,
            R.id.imgv_add, R.id.linerly_quality, R.id.linerly_seniority,R.id.linerly_area,R.id.tv_start_time,
    R.id.tv_end_time,R.id.linerly_reward})
    public void onClick(View view) {
        // Calls the base handler first for any shared ids, then runs this screen's action for the
        // clicked id.
        super.onClick(view);
        switch (view.getId()) {

            case R.id.fbtn_commit:
                //提交需求
                toCommit();
                break;
            //选择性别
            case R.id.tv_sex:
                chooseSex();
                break;

            //选择第一次诊断时间
            case R.id.linerly_once_time:
                // chooseTime takes a target index: 0 first diagnosis, 1 second diagnosis, 2 start,
                // 3 end.
                chooseTime(0);
                break;
            //选择第二次诊断时间
            case R.id.linerly_two_time:
                chooseTime(1);
                break;
            //选择图片
            case R.id.imgv_add:
                // Allows a new pick only while fewer than five pictures are held, which matches
                // the five display slots.
                if (list.size() >= 5) {
                    showToast("最多只能选择五张图");
                } else {
                    // The first tap builds the dialog, and initPhotoDialog shows it right away.
                    // Later taps just show the dialog that was built.
                    if (photoDialog == null) {
                        initPhotoDialog();
                    } else {
                        photoDialog.show();
                    }
                }
                break;
            //选择团队
            case R.id.linerly_quality:
                chooseTeam();
                break;
            //选择职称
            case R.id.linerly_seniority:
                startActivityForResult(ChooseAptitudeAty.class, null, 200);
                break;
            case R.id.linerly_area://选择服务地区
                startActivityForResult(ChooseAreaAty.class, null, 100);
                break;
            case R.id.tv_start_time://开始时间
                chooseTime(2);
                break;
            case R.id.tv_end_time://结束时间
                chooseTime(3);
                break;
            case R.id.linerly_reward://定制赏金
                editPrice.requestFocus();
                break;
        }
    }

    /**
     * Reads the text inputs, then checks each field in a fixed order and shows a toast for the
     * first one that is empty, without sending anything. After all checks pass, it collects the
     * optional registration fields and calls diseasesDemand with request code 1, whose answer
     * returns in onSuccess.
     */
    private void toCommit() {

        member_name = editName.getText().toString();
        member_age = editAge.getText().toString();

        demand_sketch = editSketch.getText().toString();
        demand_needs = editNeeds.getText().toString();
        price = editPrice.getText().toString();

        if(TextUtils.isEmpty(member_name)){
            showToast("请输入个人姓名");
        }else if(TextUtils.isEmpty(member_sex)){
            showToast("请选择性别");
        }else if(TextUtils.isEmpty(member_age)){
            showToast("请输入年龄");
        }else if(TextUtils.isEmpty(member_name)){
            showToast("请输入个人姓名");
        }else if(TextUtils.isEmpty(member_name)){
            showToast("请输入个人姓名");
        }else if(TextUtils.isEmpty(dtimes)){
            showToast("请选择第一次诊断时间");
        }else if(TextUtils.isEmpty(ztimes)){
            showToast("请选择第二次诊断时间");
        }else if(TextUtils.isEmpty(demand_sketch)){
            showToast("请输入诊断描述");
        }else if(TextUtils.isEmpty(demand_needs)){
            showToast("请输入症状描述");
        }else if(TextUtils.isEmpty(quality)){
            showToast("请选择团队");
        }else if(TextUtils.isEmpty(seniority)){
            showToast("请选择职称");
        }else if(TextUtils.isEmpty(ktimes)){
            showToast("请选择就诊时间");
        }else if(TextUtils.isEmpty(jtimes)){
            showToast("请选择就诊时间");
        }else if(TextUtils.isEmpty(price)){
            showToast("请输入服务费");
        }else if(Float.parseFloat(price)<Float.parseFloat(difficultRuleInfo.get_store().getDiseases())){
            showToast(difficultRuleInfo.get_store().getDiseases_name());
        }else {
            // When registration is checked, the rule's register fee and the name and id-card
            // inputs are required and sent. When unchecked, all three are blanked so that values
            // from an earlier checked attempt are not submitted.
            if(checkbox.isChecked()){
                register = difficultRuleInfo.get_store().getRegister();
                demand_name = editCardName.getText().toString();
                demand_sid = editCard.getText().toString();

                if(TextUtils.isEmpty(demand_name)){
                    showToast("选择平台代挂号需输入个人姓名");
                    return;
                }
                if(TextUtils.isEmpty(demand_sid)){
                    showToast("选择平台代挂号需输入身份证号");
                    return;
                }
            }
            else {

                register = "";
                demand_name = "";
                demand_sid = "";
            }
            showLoadingDialog("");
            // After a first submission has produced payInfo, later submissions pass its pay_sn.
            // The first submission passes an empty serial.
            if(payInfo != null){
                index.diseasesDemand(UserManger.getId(), member_name, member_sex,
                        member_age, dtimes, ztimes, demand_sketch,list,
                        demand_needs, quality, seniority, ktimes, jtimes,
                        area_id, price,payInfo.get_order_list().getPay_sn(),
                        register,demand_name,demand_sid,this,1);
            }else {
                index.diseasesDemand(UserManger.getId(), member_name, member_sex,
                        member_age, dtimes, ztimes, demand_sketch,list,
                        demand_needs, quality, seniority, ktimes, jtimes,
                        area_id, price,"",register,demand_name,demand_sid,this,1);
            }
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // what 0 carries the pricing rules, which fill the price title, the registration fee label
        // and its remark. what 1 carries the created order, which starts payment. The base class
        // is called afterwards for its own handling.
        if(what == 0){
            difficultRuleInfo = AppJsonUtil.getObject(result,DifficultRuleInfo.class);
            tvPriceTitle.setText(difficultRuleInfo.get_store().getDiseases_name());
            tvRegisterTitle.setText("平台代挂号："+difficultRuleInfo.get_store().getRegister()+" ¥");
            tvRegisterRemark.setText(difficultRuleInfo.get_store().getRegister_name());
        }else if(what == 1){
            payInfo = AppJsonUtil.getObject(result, PayInfo.class);
            payUtils = new PayUtils(this, payInfo, this);
            payUtils.showPayDialog();

        }
        super.onSuccess(result, call, response, what);


    }

    /**
     * Opens a popup anchored to the sex label. The label always takes the chosen item's title,
     * while member_sex becomes "1" for menu_boy and "2" for menu_girl. Any other item leaves
     * member_sex unchanged.
     */
    private void chooseSex() {
        PopupMenu popmenu = new PopupMenu(this, tvSex);
        popmenu.getMenuInflater().inflate(R.menu.menu_sex, popmenu.getMenu());
        popmenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                tvSex.setText(item.getTitle());
                if (item.getItemId() == R.id.menu_boy) {
                    member_sex = "1";
                } else if (item.getItemId() == R.id.menu_girl) {
                    member_sex = "2";
                }
                return true;
            }
        });
        popmenu.show();

    }


    //选择团队
    private void chooseTeam() {
        // The team dialog is built once, from the rules loaded at that moment, and reused on each
        // later open.
        if (teamBuilder != null) {
            teamBuilder.show();
        } else {


            teamBuilder = new NiftyDialogBuilder(this);
            ListView listview = new ListView(this);

            // This local list holds only the team labels and hides the picture list field within
            // this method. Its order matches get_team(), so a clicked position maps straight back
            // to the team whose id is stored.
            List<String> list = new ArrayList<>();

            for (DifficultRuleInfo.TeamBean teamBean : difficultRuleInfo.get_team()) {
                list.add(teamBean.getType());
            }

            ItemDialogAdapter adapter = new ItemDialogAdapter(this, list, R.layout.textview_layout);
            listview.setAdapter(adapter);
            listview.setDivider(new ColorDrawable(getResources().getColor(R.color.divider_color)));
            listview.setDividerHeight(DensityUtils.dp2px(this, 1));
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // quality holds the team id for submission, and the label shows the team's
                    // type text.
                    quality = difficultRuleInfo.get_team().get(position).getId();

                    tvQuality.setText(difficultRuleInfo.get_team().get(position).getType());

                    teamBuilder.dismiss();
                }
            });
            teamBuilder.setND_Title("选择团队");
            teamBuilder.setND_TitleTextColor(getResources().getColor(R.color.text_black));
            teamBuilder.setND_Background(new ColorDrawable(getResources().getColor(R.color.white)));
            teamBuilder.setND_AddCustomView(listview);

            teamBuilder.show();


        }
    }


    //选择时间
    private void chooseTime(final int what) {
        // Builds a fresh year-month-day picker on every call.
        TimePickerView pickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The date is formatted as yyyy-MM-dd and split on "-" into year, month and day.
                // The full string is stored for submission, while the label shows the three parts
                // in grey #7E7E7E followed by the 年, 月 and 日 suffixes.
                String time = DateTool.dateToStr(date, "yyyy-MM-dd");
                String[] times = time.split("-");
                switch (what) {
                    case 0:
                        dtimes = time;
                        tvOnceTime.setText(Html.fromHtml("<font color=\"#7E7E7E\">"+times[0]+"</font>年    <font color=\"#7E7E7E\">"+times[1]+"</font>月    <font color=\"#7E7E7E\">"+times[2]+"</font>日"));
                        break;
                    case 1:
                        ztimes = time;
                        tvTwoTime.setText(Html.fromHtml("<font color=\"#7E7E7E\">"+times[0]+"</font>年    <font color=\"#7E7E7E\">"+times[1]+"</font>月    <font color=\"#7E7E7E\">"+times[2]+"</font>日"));
                        break;
                    case 2:
                        ktimes = time;
                        tvStartTime.setText(Html.fromHtml("<font color=\"#7E7E7E\">"+times[0]+"</font>年    <font color=\"#7E7E7E\">"+times[1]+"</font>月    <font color=\"#7E7E7E\">"+times[2]+"</font>日"));
                        break;
                    case 3:
                        jtimes = time;
                        tvEndTime.setText(Html.fromHtml("<font color=\"#7E7E7E\">"+times[0]+"</font>年    <font color=\"#7E7E7E\">"+times[1]+"</font>月    <font color=\"#7E7E7E\">"+times[2]+"</font>日"));
                        break;

                }
            }
        });
        pickerView.show();
    }
    /**
     * Builds the bottom sheet with three buttons. fbtn_one captures a camera photo into a new file
     * from getImageUri, fbtn_two picks one picture from the gallery, and fbtn_three only closes
     * the sheet.
     */
    private void initPhotoDialog() {
        photoDialog = new FormBotomDialogBuilder(this);
        View view = getLayoutInflater().inflate(R.layout.choose_photo_layout, null);
        photoDialog.setFB_AddCustomView(view);

        View.OnClickListener listenrer = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.fbtn_one:
                        CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
                        // Both pick paths turn on compression with a size limit of 40 * 1024 =
                        // 40960 before starting, so the file whose path takeSuccess reads is the
                        // compressed one.
                        CompressConfig config = new CompressConfig.Builder().setMaxSize(40 * 1024).create();
                        getTakePhoto().onEnableCompress(config,true);
                        getTakePhoto().onPickFromCapture(getImageUri());
                        photoDialog.dismiss();
                        break;
                    case R.id.fbtn_two:
                        CropOptions cropOptions1 = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
                        CompressConfig config1 = new CompressConfig.Builder().setMaxSize(40 * 1024).create();
                        getTakePhoto().onEnableCompress(config1,true);
                        getTakePhoto().onPickMultiple(1);
                        photoDialog.dismiss();
                        break;
                    case R.id.fbtn_three:
                        photoDialog.dismiss();
                        break;
                }
            }
        };

        view.findViewById(R.id.fbtn_one).setOnClickListener(listenrer);
        view.findViewById(R.id.fbtn_two).setOnClickListener(listenrer);
        view.findViewById(R.id.fbtn_three).setOnClickListener(listenrer);
        photoDialog.show();

    }

    @Override
    public void paySuccess() {
        // The demand_id from the order created in the what 1 response tells OrderDetailsAty which
        // order to open. finish then removes this form from the back stack.
        Bundle bundle = new Bundle();
        bundle.putString("demand_id",payInfo.get_order_list().getDemand_id());
        startActivity(OrderDetailsAty.class,bundle);
        finish();
    }

    @Override
    public void payFailure() {

    }
    private InvokeParam invokeParam;
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam){
        PermissionManager.TPermissionType type= PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam=invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the system permission answer and hands it to TakePhoto together with the stored
        // call, which then either runs or reports failure.
        PermissionManager.TPermissionType type= PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }
    @Override
    public void takeSuccess(TResult result) {
        // Adds the compressed file's Uri, not the original, and refreshes the slots.
        list.add(Uri.fromFile(new File(result.getImage().getCompressPath())));
        setImgvs();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        showToast(msg);
    }

    @Override
    public void takeCancel() {

    }

    public Uri getImageUri() {
        // Names each capture file by the current time in milliseconds, under an img folder named
        // after the app. The parent folders are created first so the camera has somewhere to
        // write.
        File file = new File("/sdcard/" + getResources().getString(R.string.app_name) + "/img/", System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wraps TakePhotoImpl in a proxy bound to this activity, so each TakePhoto call goes
            // through invoke for its permission check. It is created lazily and then reused by
            // every caller.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
}
