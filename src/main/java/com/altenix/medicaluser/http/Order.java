/*
 * Client-side wrappers for the server's issue endpoints, which move an order through listing,
 * detail views, negotiation, closing and evaluation. Every method follows one pattern: copy its
 * string arguments into a fresh RequestParams under fixed keys, create a new HttpUtils, and pass
 * the params and AppConfig.getRequstUrl("issue", step) to doCall. Nothing is stored on the
 * instance, and no call depends on another having run first. Results arrive only through the
 * supplied HttpListener, tagged with the caller's what value. No argument is checked here, so
 * nulls and empty strings go straight into RequestParams.
 */
package com.altenix.medicaluser.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.altenix.medicaluser.config.AppConfig;

public class Order {

    /**
     * 首页订单列表
     * @param member_id 用户id
     * @param screen 0 全部 1 待确认 2 进行中 3 待评价 4待复称
     * @param curpage 页数
     * @param classify 类型 0 雇主 1 接单侧
     */
    public void issueIndex(String member_id,String screen,String curpage,String classify,HttpListener listener,int what)
    {
//      接口报名 issue  方法名 index
        RequestParams params = new RequestParams();
        // All four values travel as strings exactly as given. curpage is therefore a page number
        // already formatted as text, for example "1".
        params.addParam("member_id",member_id);
        params.addParam("screen",screen);
        params.addParam("curpage",curpage);
        params.addParam("classify",classify);
        HttpUtils httpUtils = new HttpUtils();
        // The what value is handed back to the listener, so one listener serving several requests
        // can tell the replies apart.
        httpUtils.doCall(AppConfig.getRequstUrl("issue","index"),params,listener,what);
    }

    /**
     * 首页订单详情
     * @param demand_id 订单id
     * @param member_id 用户id
     */
    public void issueDetails(String demand_id,String member_id,HttpListener listener,int what)
    {
//      接口报名 issue  方法名 details
        RequestParams params = new RequestParams();
        // The member id is sent along with the order id, so the reply can depend on who is
        // viewing.
        params.addParam("demand_id",demand_id);
        params.addParam("member_id",member_id);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(AppConfig.getRequstUrl("issue","details"),params,listener,what);
    }

    /**
     * 详情 项目内容
     * @param demand_id 订单id
     */
    public void issueSubstance(String demand_id,HttpListener listener,int what)
    {
//      接口报名 issue  方法名 substance
        RequestParams params = new RequestParams();
        // Only the order id is sent; no user id goes with this request.
        params.addParam("demand_id",demand_id);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(AppConfig.getRequstUrl("issue","substance"),params,listener,what);
    }


    /**
     * 查看详情报酬
     * @param member_id 用户id
     * @param order_sn   订单号
     * @param remuneration  空数据  显示全部数据  有值显示当前图片信息
     */
    public void issueRemuneration(String member_id,String order_sn,String remuneration,HttpListener listener,int what)
    {
//      接口报名 issue  方法名 remuneration
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        // order_sn is sent under the key pay_sn, so the server looks it up as a payment number.
        params.addParam("pay_sn",order_sn);
        params.addParam("remuneration",remuneration);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(AppConfig.getRequstUrl("issue","remuneration"),params,listener,what);
    }


    /**
     * 修改备注接口
     * @param demand_id  订单id
     * @param store_id   用户ID
     */
    public void issueStep_tb2(String demand_id,String store_id,HttpListener listener,int what)
    {
//      接口报名 issue  方法名 step_tb2
        RequestParams params = new RequestParams();
        // The user is identified by store_id here, not by member_id as in the detail calls.
        params.addParam("demand_id",demand_id);
        params.addParam("store_id",store_id);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(AppConfig.getRequstUrl("issue","step_tb2"),params,listener,what);
    }


    /**
     * 同意报名 指定人
     * @param resson 是否同意  1 拒绝  2 同意
     * @param member_id  用户id
     * @param demand_id  订单 id
     */
    public void issueStep2(String resson,String member_id,String demand_id,HttpListener listener,int what)
    {
//      接口报名 issue  方法名 step2
        RequestParams params = new RequestParams();
        // The key is spelled resson and must stay that way to match what the server reads.
        params.addParam("resson",resson);
        params.addParam("member_id",member_id);
        params.addParam("demand_id",demand_id);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(AppConfig.getRequstUrl("issue","step2"),params,listener,what);
    }


    /**
     * 删除订单
     * @param demand_id 订单id
     * @param store_id   用户id
     */
    public void issueStep4(String demand_id,String store_id,HttpListener listener,int what)
    {
//      接口报名 issue  方法名 step4
        RequestParams params = new RequestParams();
        // Same two keys as step_tb2 and step5. Only the step name in the URL selects the action,
        // so a wrong method name silently performs a different operation.
        params.addParam("demand_id",demand_id);
        params.addParam("store_id",store_id);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(AppConfig.getRequstUrl("issue","step4"),params,listener,what);
    }


    /**
     * 关闭订单
     * @param demand_id  订单id
     * @param store_id   用户id
     */
    public void issueStep5(String demand_id,String store_id,HttpListener listener,int what)
    {
//      接口报名 issue  方法名 step5
        RequestParams params = new RequestParams();
        // Identical payload to step4. The URL segment step5 alone makes this a close rather than a
        // delete.
        params.addParam("demand_id",demand_id);
        params.addParam("store_id",store_id);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(AppConfig.getRequstUrl("issue","step5"),params,listener,what);
    }


    /**
     * 同意服务中
     * @param demand_id   订单id
     */
    public void issueStep3(String demand_id,HttpListener listener,int what)
    {
//      接口报名 issue  方法名 step3
        RequestParams params = new RequestParams();
        // Only the order id is sent.
        params.addParam("demand_id",demand_id);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(AppConfig.getRequstUrl("issue","step3"),params,listener,what);

    }


    /**
     * 请求协商第一步
     * @param demand_id  订单id
     * @param member_id  用户id
     * @param ascertain_agree2  是否同意1同意2拒绝
     * @param ascertain2 协商金额
     */
    public void issueAgree3(String demand_id,String member_id,String ascertain_agree2,String ascertain2,HttpListener listener,int what)
    {
//      接口报名 issue  方法名 Agree3
        RequestParams params = new RequestParams();
        params.addParam("demand_id",demand_id);
        params.addParam("member_id",member_id);
        params.addParam("ascertain_agree2",ascertain_agree2);
        params.addParam("ascertain2",ascertain2);
        HttpUtils httpUtils = new HttpUtils();
        // The method segment is Agree3 with a capital A, unlike the other steps.
        httpUtils.doCall(AppConfig.getRequstUrl("issue","Agree3"),params,listener,what);

    }



    /**
     * 请求预约时间
     * @param demand_id  订单id
     * @param store_id  用户名id
     */
    public void issueSchedule(String demand_id,String store_id,HttpListener listener,int what)
    {
//      接口报名 issue  方法名 schedule
        RequestParams params = new RequestParams();
        // Sends the order id and store_id. The schedule comes back through the listener.
        params.addParam("demand_id",demand_id);
        params.addParam("store_id",store_id);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(AppConfig.getRequstUrl("issue","schedule"),params,listener,what);

    }


    /**
     * 定时关闭订单
     */
    public void issueClose_order(HttpListener listener,int what)
    {
//      接口报名 issue  方法名 close_order
        RequestParams params = new RequestParams();
        // The request carries no parameters at all, so it names no order or user.
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(AppConfig.getRequstUrl("issue","close_order"),params,listener,what);

    }

    /**
     * 拒绝第二份协商书申诉仲裁
     * @param demand_id  订单id
     * @param arbitration  是否同意
     */
    public void issueStep7(String demand_id,String arbitration,HttpListener listener,int what)
    {
//      接口报名 issue  方法名 step7
        RequestParams params = new RequestParams();
        // arbitration is passed through unchanged, so its meaning is whatever the caller and
        // server agree on.
        params.addParam("demand_id",demand_id);
        params.addParam("arbitration",arbitration);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(AppConfig.getRequstUrl("issue","step7"),params,listener,what);

    }

    /**
     * 同意第二份协商书
     */
    public void issueStep6(String demand_id,String member_id,HttpListener listener,int what)
    {
//      接口报名 issue  方法名 step6
        RequestParams params = new RequestParams();
        // Sends the order id and the member id only; no content is sent with it.
        params.addParam("demand_id",demand_id);
        params.addParam("member_id",member_id);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(AppConfig.getRequstUrl("issue","step6"),params,listener,what);

    }

    /**
     * 付款后直接评价
     * @param order_id  订单id
     */
    public void pEvaluate(String order_id,HttpListener listener,int what)
    {
//      接口报名 issue  方法名 step10
        RequestParams params = new RequestParams();
        // Posts to step10 and uses the key order_id rather than demand_id.
        params.addParam("order_id",order_id);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(AppConfig.getRequstUrl("issue","step10"),params,listener,what);

    }


    /**
     * 追评 已评论界面
     * @param order_id  订单id
     * @param member_id  用户id
     * @param geval_mreply 追评内容
     */
    public void pSumBitReply(String order_id,String member_id,String geval_mreply,HttpListener listener,int what)
    {
//      接口报名 issue  方法名 step11
        RequestParams params = new RequestParams();
        params.addParam("order_id",order_id);
        params.addParam("member_id",member_id);
        params.addParam("geval_mreply",geval_mreply);
        HttpUtils httpUtils = new HttpUtils();
        // Posts to step11. The follow-up text goes in geval_mreply, unchanged and unchecked.
        httpUtils.doCall(AppConfig.getRequstUrl("issue","step11"),params,listener,what);

    }


    /**
     * 步骤8 取消预约
     * @param order_id 订单id
     * @param store_id 用户id
     */
    public void pAddEvaluate(String order_id,String store_id,HttpListener listener,int what)
    {
//      接口报名 issue  方法名 step8
        RequestParams params = new RequestParams();
        // This two-argument overload posts to step8. The seven-parameter pAddEvaluate posts to
        // step9, so the argument count alone decides which endpoint a call reaches.
        params.addParam("order_id",order_id);
        params.addParam("store_id",store_id);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(AppConfig.getRequstUrl("issue","step8"),params,listener,what);

    }


    /**
     * 评价
     * @param order_id 订单id
     * @param member_id 用户id
     * @param member_name   用户名
     * @param comment 内容
     * @param geval_scores  评分星星  四项
     */
    public void pAddEvaluate(String order_id,String member_id,String member_name,String comment,String geval_scores,HttpListener listener,int what)
    {
//      接口报名 issue  方法名 step9
        RequestParams params = new RequestParams();
        // Posts to step9. geval_scores is a single string that must already hold all four star
        // ratings in the form the server expects.
        params.addParam("order_id",order_id);
        params.addParam("member_id",member_id);
        params.addParam("member_name",member_name);
        params.addParam("comment",comment);
        params.addParam("geval_scores",geval_scores);
        HttpUtils httpUtils = new HttpUtils();

        // Same doCall path as the other methods; the evaluation result is delivered to the
        // listener with the caller's what.
        httpUtils.doCall(AppConfig.getRequstUrl("issue","step9"),params,listener,what);

    }

}
