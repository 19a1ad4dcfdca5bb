/*
 * Follows one fixed-term holding from the list to its early exit. The investor logs in and the
 * list shows the total being redeemed. The test opens the holding's details, then the contract web
 * page, whose URL carries investId, and the records screen. On the redeem screen the fee comes
 * from the server, and the confirm button refuses an empty password. A correct trade password
 * makes the server mark the holding exited and credit the balance. Results are then handed back to
 * the details screen and the list, so the list's ending fragment shows the holding. The h1200dp
 * qualifier gives a tall screen so long layouts fit.
 */
package com.symelix.app.slb.ui.account.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.activity.CommonWebViewActivity;
import com.symelix.app.slb.server.State;
import com.symelix.app.slb.ui.account.invest.dingqi.MyInvestDingqiEndingFragment;
import com.symelix.app.slb.ui.account.invest.rongzu.DingQiInvestRecoderActivity;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Fixed-term holdings, a holding's progress, records and contract, and its early redeem. */
@Config(qualifiers = "h1200dp")
public class MyInvestDingQiActivityTest extends JobTest {

    @Test
    public void redeemsEarlyWithTheServersFeeAndMovesToExited() {
        logIn(INVESTOR, "abc12345");
        Map<String, Object> user = server.state.find("users", "mobile", INVESTOR);
        BigDecimal balance = State.money(user.get("availableAccountAmount"));
        MyInvestDingQiActivity list = launch(MyInvestDingQiActivity.class);
        assertEquals("10,000.00", text(list, R.id.my_invest_redeeming_btn));
        // The frequency count catches a holding that is rendered twice, which a contains check
        // would miss.
        assertEquals(1, Collections.frequency(texts(list.getWindow().getDecorView()), "定期宝3个月1612期"));   // each holding listed once

        clickText(list.getWindow().getDecorView(), "定期宝3个月1612期");
        Activity details = next(list);
        assertTrue(texts(details.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("开始计息")));
        click(details, R.id.tv_right_button);
        // Only the intent is read here; the web view activity is not launched.
        Intent contract = shadowOf(details).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), contract.getComponent().getClassName());
        assertTrue(contract.getStringExtra("WEB_SHOW_URL_TAG").contains("investId=760002"));
        click(details, R.id.rongzubao_details_fragment_inveset_recoder_btn);
        Activity records = next(details);
        assertTrue(records instanceof DingQiInvestRecoderActivity);
        assertTrue(texts(records.getWindow().getDecorView()).contains("10,000.00"));

        // The details screen is still live after the records screen opened, so its redeem button
        // can be tapped directly.
        click(details, R.id.dingqi_detail_investing_btn);
        Activity redeem = next(details);
        assertEquals("100.00", text(redeem, R.id.my_dingqi_redeem_expensive_tv));
        click(redeem, R.id.my_invest_dingqi_redeem_confirm_btn);
        assertEquals(redeem.getString(R.string.remain_none_input_error), toast());
        type(redeem, R.id.my_invest_dingqi_redeem_input, "pay12345");
        click(redeem, R.id.my_invest_dingqi_redeem_confirm_btn);
        assertEquals("已退出", server.state.find("holdings", "id", "760002").get("status"));
        // The 100.00 fee is deducted from the 10,000.00 principal, so available money rises by
        // exactly 9900. compareTo is used so that scale differences such as 9900 and 9900.00 don't
        // matter.
        assertEquals(0, balance.add(new BigDecimal("9900")).compareTo(State.money(user.get("availableAccountAmount"))));

        returnTo(details, redeem);
        returnTo(list, details);
        View exited = null;
        // The loop keeps the last MyInvestDingqiEndingFragment it meets. If none is attached,
        // exited stays null.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            exited = f instanceof MyInvestDingqiEndingFragment ? f.getView() : exited;
        }
        assertTrue(texts(exited).contains("定期宝3个月1612期"));
    }

    /** Hands the finished screen's result back to the one that started it. */
    private static void returnTo(Activity caller, Activity done) {
        // The result is only delivered once the screen has called finish, which this assertion
        // confirms first.
        assertTrue(done.isFinishing());
        // Passes the original starting intent with the finished screen's result code and data, as
        // the system would on return.
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        settle();
    }

    /** Clicks the row that shows the text. */
    static void clickText(View root, String text) {
        // The matched view is often a label inside a clickable row. This climbs parents until one
        // has a click listener and clicks that.
        View v = find(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given one exactly,
     * or null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
