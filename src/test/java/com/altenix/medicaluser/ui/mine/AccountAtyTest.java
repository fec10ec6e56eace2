/*
 * Verifies the wallet screen: balance, coupon and bank-card counts, the bill list for the current
 * month, the withdrawal records tab, and switching the month through a date picker dialog. The
 * test first builds the account state through TestServer: a credit of 100, one bank card, then a
 * withdrawal of 30 confirmed with the code sent to the member's phone. text reads a TextView by id
 * under any root, and find walks a view tree depth-first to locate the dialog's picker and its
 * confirm button.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AccountAtyTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View find(View view, Class<?> type, String text) {
        // Returns the first match in pre-order; a null text matches any view of the type,
        // otherwise the view is cast to TextView, so a text may only be given for TextView types.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        // Null when nothing in this subtree matches, so the caller's loop goes on to the next
        // child.
        return null;
    }

    @Test
    public void walletShowsBalanceCountsAndRecordsByMonth() {
        String id = TestServer.login("13800000001").getString("member_id");
        TestServer.admin("credit", "member_id", id, "amount", "100");
        TestServer.app("UserAccount/cards", "member_id", id, "mem_name", "张三", "card_num", "6222020000001234", "name", "工商银行");
        // The withdrawal needs the card id the server assigned, read from the first entry of the
        // bank list.
        String cardId = TestServer.app("UserAccount/withdrawBank", "member_id", id).getJSONArray("show_data").getJSONObject(0).getString("card_id");
        TestServer.app("UserAccount/cashCode", "member_id", id);
        TestServer.app("UserAccount/cash", "member_id", id, "pdc_bank_id", cardId, "pdc_amount", "30", "type", "1",
                "code_paypwd", TestServer.code("13800000001"));

        AccountAty aty = Robolectric.buildActivity(AccountAty.class).setup().get();
        View root = aty.getWindow().getDecorView();
        // 100 credited minus 30 withdrawn gives 70.00.
        TestServer.await(() -> "70.00".equals(text(root, R.id.tv_account_money)));
        assertEquals("70.00", text(root, R.id.tv_account_money));
        assertEquals("x 1", text(root, R.id.tv_oupons_count));
        assertEquals("x 1", text(root, R.id.tv_bank_count));
        RecyclerView list = aty.findViewById(R.id.recyclerView);
        // The default list is this month's bills, which shows only the empty-state row.
        assertEquals("本月还没有账单记录...", text(list.getChildAt(0), R.id.tv_empty));

        aty.findViewById(R.id.tv_with_draw_record).performClick();
        // The withdrawal tab fills the list asynchronously; waiting for a row with an order-type
        // view skips the empty-state row.
        TestServer.await(() -> list.getChildAt(0) != null && list.getChildAt(0).findViewById(R.id.tv_order_type) != null);
        assertEquals("提现", text(list.getChildAt(0), R.id.tv_order_type));
        // The withdrawal of 30 shows as an outgoing -30.00元.
        assertEquals("-30.00元", text(list.getChildAt(0), R.id.tv_account_money));

        aty.findViewById(R.id.tv_account_order_record_date).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(picker, NumberPicker.class, null)).setValue(2016);
        find(picker, Button.class, "确定").performClick();
        TestServer.await(() -> list.getChildAt(0).findViewById(R.id.tv_empty) != null);
        assertEquals("本月还没有账单记录...", text(list.getChildAt(0), R.id.tv_empty));
        assertEquals("2016", text(root, R.id.tv_account_order_record_date).substring(0, 4));
    }
}
