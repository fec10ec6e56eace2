/*
 * Wraps the single order the evaluation screen shows; OrderBean adds nothing to
 * OrderDetailsInfo.DemandBean and is simply a distinct nested type.
 */
package com.altenix.medicaluser.bean;

/**
 * The order summary shown before an evaluation.
 */
public class AddEvaluateBean {
    private OrderBean _order;

    public OrderBean get_order() {
        return _order;
    }

    public void set_order(OrderBean _order) {
        this._order = _order;
    }

    /**
     * The demand being evaluated; the same record as an order detail's demand.
     */
    public static class OrderBean extends OrderDetailsInfo.DemandBean {
    }
}
