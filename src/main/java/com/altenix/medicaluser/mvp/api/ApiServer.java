/*
 * Declares the app's server endpoints as a Retrofit interface. Each method is a POST to a path
 * relative to the Retrofit base URL and returns an RxJava Observable wrapping the reply in
 * BaseInfo, typed by the entity expected inside it. Every plain field travels in the query string,
 * even for multipart calls, where only the image parts go in the body. Order release, appointments
 * and feedback each declare the same path twice, once with a parts list and once without.
 */
package com.altenix.medicaluser.mvp.api;

import com.altenix.medicaluser.entity.AccountInfo;
import com.altenix.medicaluser.entity.AttentionInfo;
import com.altenix.medicaluser.entity.BankCardInfo;
import com.altenix.medicaluser.entity.CommitPayOrderInfo;
import com.altenix.medicaluser.entity.CouponsInfo;
import com.altenix.medicaluser.entity.DoctorHomePageInfo;
import com.altenix.medicaluser.entity.DoctorLibInfo;
import com.altenix.medicaluser.entity.GetCommentBean;
import com.altenix.medicaluser.entity.HealthCommentInfo;
import com.altenix.medicaluser.entity.HealthInfo;
import com.altenix.medicaluser.entity.HelperDetailInfo;
import com.altenix.medicaluser.entity.HelperInfo;
import com.altenix.medicaluser.entity.HomeHotInfo;
import com.altenix.medicaluser.entity.HospitalInfo;
import com.altenix.medicaluser.entity.InquiryAllInfo;
import com.altenix.medicaluser.entity.InquiryMineInfo;
import com.altenix.medicaluser.entity.InterrogationBean;
import com.altenix.medicaluser.entity.MemberCommentInfo;
import com.altenix.medicaluser.entity.MessageInfo;
import com.altenix.medicaluser.entity.OptionsInfo;
import com.altenix.medicaluser.entity.OrderChooseDoctorInfo;
import com.altenix.medicaluser.entity.OrderInfo;
import com.altenix.medicaluser.entity.PayOrderInfo;
import com.altenix.medicaluser.entity.RecommendInfo;
import com.altenix.medicaluser.entity.UpDataInfo;
import com.altenix.medicaluser.entity.UpLoadImgResult;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.entity.ZFBInfo;
import com.altenix.medicaluser.mvp.base.BaseInfo;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiServer {

    /**
     * 发送注册验证码
     */
    @POST("Register/register")
    Observable<BaseInfo> getRegisterCode(@Query("phone") String phone);

    /**
     * 用户注册
     */
    @POST("Register/index")
    Observable<BaseInfo<UserInfo>> register(@Query("phone") String phone, @Query("password") String password,
                                            @Query("code") String code, @Query("user_type") String user_type);


    /**
     * 第三方授权登录注册
     */
    @POST("Login/registers")
    Observable<BaseInfo<UserInfo>> signWXAuthLogin(@Query("user_type") String user_type, @Query("type") String type,
                                                   @Query("data_type") String data_type, @Query("uid") String uid,
                                                   @Query("username") String username, @Query("member_avatar") String member_avatar,
                                                   @Query("code") String code, @Query("phone") String phone);

    /**
     * 发送登录验证码
     */
    @POST("Register/entry")
    Observable<BaseInfo> getLoginCode(@Query("phone") String phone);

    /**
     * 登录
     */
    @POST("Register/login")
    Observable<BaseInfo<UserInfo>> login(@Query("user_type") String user_type, @Query("type") String type,
                                         @Query("phone") String phone, @Query("password") String password,
                                         @Query("user_code") String user_code);


    /**
     * 获取医生库  ks 科室  hospital_id 医院  member_aptitude 职称   area  区域
     */
    @POST("Doctor/index")
    Observable<BaseInfo<DoctorLibInfo>> getDoctorLibInfo(@Query("ks") String ks, @Query("member_aptitude") String member_aptitude,
                                                         @Query("area") String area, @Query("key") String key,
                                                         @Query("keyword") String keyword, @Query("hospital_id") String hospital_id,
                                                         @Query("curpage") String curpage);

    /**
     * 医生资质
     */
    @POST("Doctor/doctorAptitude")
    Observable<BaseInfo<MemberCommentInfo>> getMoreCommentInfo(@Query("member_id") String member_id, @Query("curpage") String curpage);

    /**
     * 医生问诊
     */
    @POST("Doctor/doctorInterrogation")
    Observable<BaseInfo<List<InterrogationBean>>> getMoreInquiryInfo(@Query("member_id") String member_id, @Query("curpage") String curpage);

    /**
     * 首页搜索
     */
    @POST("Doctor/searchPage")
    Observable<BaseInfo<RecommendInfo>> getRecommendInfo();

    /**
     * 获取首页 科室  职称  区域
     */
    @POST("Hospital/index")
    Observable<BaseInfo<OptionsInfo>> getOptionsInfo();

    /**
     * 获取健康资讯分类
     */
    @POST("Information/InformationType")
    Observable<BaseInfo<List<HealthInfo>>> getHealthInfo();

    /**
     * 搜索医院
     */
    @POST("Hospital/searchHospital")
    Observable<BaseInfo<List<HospitalInfo>>> getHospitalInfo(@Query("type") String type, @Query("content") String content);

    /**
     * 首页热点轮播图
     */
    @POST("Hotspot/index")
    Observable<BaseInfo<List<HomeHotInfo>>> getHotInfo(@Query("type") String type);

    /**
     * 首页 发布订单
     * is_daifa  是否是代发布
     */
    @Multipart
    @POST("Demand/release")
    Observable<BaseInfo<UpLoadImgResult>> upLoadImgData(@Query("member_id") String member_id, @Query("demand_content") String demand_content,
                                                        @Part List<MultipartBody.Part> list, @Query("is_daifa") String id);

    /**
     * 首页 发布订单  不带图 is_daifa
     */
    @POST("Demand/release")
    Observable<BaseInfo<UpLoadImgResult>> upLoadImgData(@Query("member_id") String member_id, @Query("demand_content") String demand_content,
                                                        @Query("is_daifa") String id);

    /**
     * 首页  发布预约  包含图片
     */
    @Multipart
    @POST("Demand/appointment")
    Observable<BaseInfo<UpLoadImgResult>> upLoadImgSubscribeInfo(@Query("member_id") String member_id, @Query("doctor_member_id") String doctor_member_id,
                                                                 @Query("demand_content") String demand_content, @Query("money") String money,
                                                                 @Query("yuyue_time") String yuyue_time, @Part List<MultipartBody.Part> list);

    /**
     * 首页  发布预约 不带图片
     */
    @POST("Demand/appointment")
    Observable<BaseInfo<UpLoadImgResult>> upLoadImgSubscribeInfo(@Query("member_id") String member_id, @Query("doctor_member_id") String doctor_member_id,
                                                                 @Query("demand_content") String demand_content, @Query("money") String money,
                                                                 @Query("yuyue_time") String yuyue_time);

    /**
     * 首页  发布预约
     */
    @Multipart
    @POST("Demand/appointments")
    Observable<BaseInfo<UpLoadImgResult>> upLoadImgSubscribeInfos(@Query("member_id") String member_id, @Query("doctor_member_id") String doctor_member_id,
                                                                  @Query("demand_content") String demand_content, @Query("money") String money,
                                                                  @Query("demand_time") String yuyue_time, @Query("type") String type,
                                                                  @Part List<MultipartBody.Part> list);

    /**
     * 首页  发布预约 无图
     */
    @POST("Demand/appointments")
    Observable<BaseInfo<UpLoadImgResult>> upLoadImgSubscribeInfos(@Query("member_id") String member_id, @Query("doctor_member_id") String doctor_member_id,
                                                                  @Query("demand_content") String demand_content, @Query("money") String money,
                                                                  @Query("demand_time") String yuyue_time, @Query("type") String type);

    /**
     * 医生主页
     */
    @POST("Doctor/doctorInfo")
    Observable<BaseInfo<DoctorHomePageInfo>> getDoctorHomePageInfo(@Query("store_id") String store_id, @Query("member_id") String member_id);


    /**
     * 获取订单列表
     */
    @POST("Demand/orderList")
    Observable<BaseInfo<List<OrderInfo>>> getOrderInfo(@Query("member_id") String member_id, @Query("curpage") String curpage);


    /**
     * 获取订单详情
     */
    @POST("OrderPage/orderPageUser")
    Observable<BaseInfo<OrderChooseDoctorInfo>> getOrderDoctorInfo(@Query("member_id") String member_id, @Query("demand_id") String demand_id, @Query("type") String type);

    /**
     * 关闭订单
     */
    @POST("Order/closingOrder")
    Observable<BaseInfo> closeOrder(@Query("member_id") String member_id, @Query("demand_id") String demand_id);
    /**
     * 关闭预约订单
     */
    @POST("Order/closingOrderS")
    Observable<BaseInfo> closeHireOrder(@Query("member_id") String member_id, @Query("demand_id") String demand_id);

    /**
     * 获取消息列表
     */
    @POST("UserAccount/message")
    Observable<BaseInfo<List<MessageInfo>>> getMessageInfo(@Query("member_id") String member_id, @Query("curpage") String curpage);

    /**
     * 获取我的优惠券
     */
    @POST("UserAccount/coupon")
    Observable<BaseInfo<List<CouponsInfo>>> getOuponsInfo(@Query("member_id") String member_id);

    /**
     * 提交申诉
     */
    @POST("Order/Appeal")
    Observable<BaseInfo> commitAppealInfo(@Query("member_id") String member_id, @Query("order_id") String order_id,
                                          @Query("complaint_content") String complaint_content);


    /**
     * 消单 确认问诊
     */
    @POST("Order/surePay")
    Observable<BaseInfo<UpLoadImgResult>> confirmLookDoctorInfo(@Query("member_id") String member_id, @Query("order_id") String order_id);

    /**
     * 提交评价
     */
    @POST("Order/commentUser")
    Observable<BaseInfo<UpLoadImgResult>> commitEvaluateInfo(@Query("member_id") String member_id, @Query("order_id") String order_id,
                                                             @Query("user_score") String user_score, @Query("user_ping") String user_ping);

    /**
     * 获取可用的优惠券
     */
    @POST("OrderPage/couponList")
    Observable<BaseInfo<List<CouponsInfo>>> getOuponsInfo(@Query("member_id") String member_id, @Query("order_id") String order_id);

    /**
     * 获取评论标签
     */
    @POST("Order/getPingTags")
    Observable<BaseInfo<List<GetCommentBean>>> getEvaluateLabel();

    /**
     * 咨询帮助中心   type  1用户 2医生
     */
    @POST("UserAccount/helpCenter")
    Observable<BaseInfo<List<HelperInfo>>> getHelperInfo(@Query("type") String type);

    /**
     * 咨询帮助中心详情
     */
    @POST("UserAccount/helpContent")
    Observable<BaseInfo<HelperDetailInfo>> getHelperDetailInfo(@Query("article_id") String article_id);

    /**
     * 获取钱包管理信息
     */
    @POST("UserAccount/index")
    Observable<BaseInfo<AccountInfo>> getAccountInfo(@Query("member_id") String member_id, @Query("bill_date") String bill_date,
                                                     @Query("type") String type);

    /**
     * 获取绑定的银行卡
     */
    @POST("UserAccount/cardsList")
    Observable<BaseInfo<BankCardInfo>> getBankCardInfo(@Query("member_id") String member_id);

    /**
     * 获取绑定的支付宝
     */
    @POST("UserAccount/ZFBInfo")
    Observable<BaseInfo<ZFBInfo>> getZFBAccountInfo(@Query("member_id") String member_id);

    /**
     * 获取轻咨询列表
     */
    @POST("LightInterrogation/index")
    Observable<BaseInfo<List<InquiryAllInfo>>> getInquiryAllInfo(@Query("member_id") String member_id, @Query("curpage") String curpage);

    /**
     * 获取我的轻咨询
     */
    @POST("LightInterrogation/myInterrogation")
    Observable<BaseInfo<List<InquiryMineInfo>>> getInquiryMineInfo(@Query("member_id") String member_id, @Query("curpage") String curpage);

    /**
     * 提交问诊内容 用户 发布轻咨询
     */
    @POST("LightInterrogation/questions")
    Observable<BaseInfo> commitInquiryInfo(@Query("member_id") String member_id, @Query("member_title") String member_title,
                                           @Query("store_id") String store_id);

    /**
     * 文章评论列表
     */
    @POST("Information/informationComm")
    Observable<BaseInfo<List<HealthCommentInfo>>> getCommentInfo(@Query("information_id") String information_id);

    /**
     * 评论文章
     */
    @POST("Information/inCommAdd")
    Observable<BaseInfo> commitCommentInfo(@Query("member_id") String member_id, @Query("information_id") String information_id,
                                           @Query("informationComm") String informationComm);

    /**
     * 轻咨询关注会员
     */
    @POST("LightInterrogation/follow")
    Observable<BaseInfo> commitAttention(@Query("friend_frommid") String friend_frommid, @Query("friend_tomid") String friend_tomid);

    /**
     * 获取关注列表
     */
    @POST("UserPersonal/followList")
    Observable<BaseInfo<List<AttentionInfo>>> getAttentionInfo(@Query("member_id") String member_id);

    /**
     * 修改密码  pass_type 密码类型
     */
    @POST("Register/forGetPas")
    Observable<BaseInfo> alterLoginPw(@Query("code") String code, @Query("password") String password,
                                      @Query("password_confirm") String password_confirm, @Query("pass_type") String pass_type,
                                      @Query("member_phone") String member_phone);

    /**
     * 添加银行卡
     */
    @POST("UserAccount/cards")
    Observable<BaseInfo> addBankCard(@Query("member_id") String member_id, @Query("mem_name") String mem_name,
                                     @Query("card_num") String card_num, @Query("name") String name);

    /**
     * 添加 支付宝账号
     */
    @POST("UserAccount/cardZ")
    Observable<BaseInfo> addZFBAccount(@Query("member_id") String member_id, @Query("memz_name") String memz_name,
                                       @Query("cardz_num") String cardz_num, @Query("type") String type, @Query("card_id") String card_id);

    /**
     * 提交头像
     */
    @Multipart
    @POST("UserPersonal/memberAvatar")
    Observable<BaseInfo> upLoadFaceUrl(@Query("member_id") String member_id, @Part List<MultipartBody.Part> list);

    /**
     * 修改用户信息
     */
    @POST("UserPersonal/indexInfo")
    Observable<BaseInfo> alterMineCenterInfo(@Query("member_id") String member_id, @Query("member_sex") String member_sex,
                                             @Query("member_truename") String member_truename, @Query("member_number") String member_number);

    /**
     * 意见反馈
     */
    @POST("UserPersonal/feedback")
    Observable<BaseInfo> feedBackUpLoadImgData(@Query("member_id") String member_id, @Query("content") String content);

    /**
     * 意见反馈  带图片
     */
    @Multipart
    @POST("UserPersonal/feedback")
    Observable<BaseInfo> feedBackUpLoadImgData(@Query("member_id") String member_id, @Query("content") String content, @Part List<MultipartBody.Part> list);

    /**
     * 版本更新
     */
    @POST("UserPersonal/phone")
    Observable<BaseInfo<UpDataInfo>> upDataApp(@Query("bbh_type") String bbh_type);

    /**
     * 获取我的信息
     */
    @POST("UserPersonal/homePage")
    Observable<BaseInfo<UserInfo>> getMineInfo(@Query("member_id") String member_id);

    /**
     * 获取我的信息
     */
    @POST("UserPersonal/bufferMemory")
    Observable<BaseInfo<UserInfo>> getAllMineInfo(@Query("member_id") String member_id);

    /**
     * 获取我的信息
     */
    @POST("UserPersonal/index")
    Observable<BaseInfo<UserInfo>> getMineCenterInfo(@Query("member_id") String member_id);

    /**
     * 第三方登录绑定手机号
     */
    @POST("Login/binding")
    Observable<BaseInfo> bindPhoneRegister(@Query("member_id") String member_id, @Query("code") String code,
                                           @Query("phone") String phone);

    /**
     * 获取提现、修改支付密码 身份验证码
     */
    @POST("Register/password_send")
    Observable<BaseInfo> getForGetPwCode(@Query("phone") String phone, @Query("member_id") String member_id,
                                         @Query("type") String type);

    /**
     * 获取绑定手机号验证码
     */
    @POST("Login/code")
    Observable<BaseInfo> getBindPhoneCode(@Query("phone") String phone);

    /**
     * 删除银行卡
     */
    @POST("UserAccount/cardDel")
    Observable<BaseInfo> delBankCard(@Query("member_id") String member_id, @Query("card_id") String card_id);

    /**
     * 获取支付页信息
     */
    @POST("OrderPage/payPage")
    Observable<BaseInfo<PayOrderInfo>> getPayOrderInfo(@Query("member_id") String member_id, @Query("order_id") String order_id,
                                                       @Query("coupon_id") String coupon_id);

    /**
     * 提交支付信息
     * <p/>
     * coupon_id  优惠券ID  pay_way 支付方式
     */
    @POST("Order/chooseUser")
    Observable<BaseInfo<CommitPayOrderInfo>> commitPayOrderInfo(@Query("member_id") String member_id, @Query("order_id") String ordel_id,
                                                                @Query("pay_way") String pay_way, @Query("coupon_id") String coupon_id);
}
