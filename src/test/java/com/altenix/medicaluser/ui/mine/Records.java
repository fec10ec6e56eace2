/*
 * Static helpers shared by the mine-screen tests in this package. paidDemand posts a demand
 * through TestServer and marks it paid. shown finds a view inside whichever dialog a screen is
 * showing. The private constructor keeps the class from being instantiated.
 */
package com.altenix.medicaluser.ui.mine;

import android.app.Dialog;
import android.view.View;

import com.altenix.medicaluser.TestServer;

import org.robolectric.shadows.ShadowDialog;


/** For the version B mine screens: server B calls as the app makes them, paid demands, and the dialog a screen shows. */
final class Records {

    private Records() {
    }

    /** A 300 yuan 鸣医 demand the member posted, with a hospital registration for patient when not empty; paid by the test. */
    static String paidDemand(String memberId, String sketch, String patient) {
        // With an empty patient, both register and demand_sid are sent empty; otherwise register
        // is "20" and a fixed demand_sid is sent. The id comes back under
        // show_data._order_list.demand_id.
        String demandId = TestServer.b("release", "demand", "member_id", memberId, "demand_sketch", sketch, "demand_needs", "上门复查",
                "price", "300", "seniority", "3", "ktimes", "2024-05-01 09:00", "jtimes", "2024-05-03 18:00",
                "register", patient.isEmpty() ? "" : "20", "demand_name", patient, "demand_sid", patient.isEmpty() ? "" : "110101199001011234")
                .getJSONObject("show_data").getJSONObject("_order_list").getString("demand_id");
        // Marking the payment through the admin call is what makes the demand paid; the member
        // never pays in the app here.
        TestServer.admin("pay", "demand_id", demandId);
        return demandId;
    }

    /** The view with this id in the last showing dialog that holds one, or null. */
    static View shown(int id) {
        View found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // found is overwritten on every match, so the last showing dialog in getShownDialogs
            // order wins. Dismissed dialogs are skipped, so an older dialog with the same id is
            // not returned.
            if (d.isShowing() && d.findViewById(id) != null) found = d.findViewById(id);
        }
        return found;
    }
}
