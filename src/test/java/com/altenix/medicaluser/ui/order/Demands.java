/*
 * Builds demands in later and later stages through TestServer: posted and paid, bid on,
 * contracted, then finished. Each stage runs the one before it first, so every step starts from a
 * valid order state. Member steps go through TestServer.b, and steps for the doctor side and
 * payment go through TestServer.admin.
 */
package com.altenix.medicaluser.ui.order;

import com.alibaba.fastjson.JSONObject;
import com.altenix.medicaluser.TestServer;


/** Version B demands on the stand-in, as RingDoctorAty posts them, and the doctor side's steps on them. */
final class Demands {

    private Demands() {
    }

    /** A 鸣医 demand the member posted and paid (the test marks the payment paid); returns its demand_id. */
    static String paid(String memberId, String sketch) {
        // The new demand's id comes back under show_data._order_list.demand_id.
        String demandId = TestServer.b("release", "demand", "member_id", memberId, "demand_sketch", sketch, "demand_needs", "上门复查血压",
                "price", "300", "seniority", "3", "ktimes", "2024-05-01", "jtimes", "2024-05-03")
                .getJSONObject("show_data").getJSONObject("_order_list").getString("demand_id");
        // The payment is marked through the admin call, not made in the app.
        TestServer.admin("pay", "demand_id", demandId);
        return demandId;
    }

    /** A doctor bids on the demand; returns the bid (order_id, store_id). */
    static JSONObject bid(String demandId) {
        // The returned show_data also carries demand_id, which contracted's callers read back.
        return TestServer.admin("bid", "demand_id", demandId).getJSONObject("show_data");
    }

    /** A paid demand whose bid the member chose and whose doctor drafted and signed the contract on 2024-05-01; returns the bid. */
    static JSONObject contracted(String memberId, String sketch) {
        String demandId = paid(memberId, sketch);
        JSONObject bid = bid(demandId);
        // Choosing the bid is done by the member with the bid's store_id; it must come before the
        // contract step.
        TestServer.b("issue", "step_tb2", "demand_id", demandId, "store_id", bid.getString("store_id"));
        // signed is passed as a Unix timestamp in seconds.
        TestServer.admin("contract", "demand_id", demandId, "signed", "1714564800");
        return bid;
    }

    /** A contracted demand the member signed and whose payment he confirmed: the order waits for evaluations; returns the bid. */
    static JSONObject finished(String memberId, String sketch) {
        JSONObject bid = contracted(memberId, sketch);
        // Agree3 runs before step6, so the order is signed before the payment is confirmed; the
        // order is then left waiting for evaluations.
        TestServer.b("issue", "Agree3", "demand_id", bid.getString("demand_id"), "member_id", memberId);
        TestServer.b("issue", "step6", "demand_id", bid.getString("demand_id"), "member_id", memberId);
        return bid;
    }
}
