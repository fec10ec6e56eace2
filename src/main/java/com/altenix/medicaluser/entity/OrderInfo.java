/*
 * Holds one row of the order list: order and inquiry ids, owner member id, expiry and booking
 * states, inquiry and order types, inquiry text, a time string and two status descriptions. Every
 * field is a String set and read through plain accessors with no checks. As a result, flags such
 * as status and yuyue_state are text rather than booleans or enums, and this class defines no
 * allowed values for them.
 */
package com.altenix.medicaluser.entity;

/**
 * description: 订单列表信息
 */
public class OrderInfo {

    /**
     * order_status : 订单状态
     * demand_id :订单id
     * status : 是否过期
     * yuyue_state : 是否预约
     * demand_type : 问诊类型(便民/精品/集团诊)
     * order_type : 订单类型
     * demand_content : 问诊内容
     * create_time : 失效时间
     * status_desc : 状态描述
     */
    private String order_status;
    private String demand_id;
    /**
     * member_id is not in the key list above but is handled like the other fields.
     */
    private String member_id;
    private String status;
    private String yuyue_state;
    private String demand_type;
    private String order_type;
    private String demand_content;
    /**
     * create_time is kept as an unparsed string; this class neither formats nor compares times.
     */
    private String create_time;
    private String status_desc;
    /**
     * status_desc_tp is a second status description with no entry in the key list. It is
     * independent of status_desc and is never derived from it.
     */
    private String status_desc_tp;

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getDemand_id() {
        return demand_id;
    }

    public void setDemand_id(String demand_id) {
        this.demand_id = demand_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getYuyue_state() {
        return yuyue_state;
    }

    public void setYuyue_state(String yuyue_state) {
        this.yuyue_state = yuyue_state;
    }

    public String getDemand_type() {
        return demand_type;
    }

    public void setDemand_type(String demand_type) {
        this.demand_type = demand_type;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getDemand_content() {
        return demand_content;
    }

    public void setDemand_content(String demand_content) {
        this.demand_content = demand_content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public String getStatus_desc_tp() {
        return status_desc_tp;
    }

    public void setStatus_desc_tp(String status_desc_tp) {
        this.status_desc_tp = status_desc_tp;
    }
}
