/*
 * Tests the trade record list's paging, its type filter and cancelling a withdrawal from it. The
 * investor gets 29 deposits plus a 500 withdrawal waiting for audit. That withdrawal is set up by
 * hand as the withdraw endpoint would leave it: money moved from available to frozen, a withdrawal
 * row, and a trade linked by auditId. The list loads a first page, then more on scrolling to the
 * end. The withdraw filter leaves one row, whose status button cancels it. The until helper
 * repeats settling because some requests start after the looper looked idle.
 */
package com.symelix.app.slb.ui.account.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Trade records by page and type; a pending withdrawal is cancelled from its record. */
public class TradingRecordsActivityTest extends JobTest {

    @Test
    public void pagesFiltersAndCancelsPendingWithdrawal() {
        logIn(INVESTOR, "abc12345");
        Map<String, Object> user = server.state.find("users", "mobile", INVESTOR);
        // 29 deposits of 100 to 128, so the list holds more than one page.
        for (int i = 0; i < 29; i++) {
            server.state.trade(user, new BigDecimal(100 + i), "充值", "收入", "成功");
        }
        // a withdrawal of 500 waiting for audit, as the withdraw endpoint leaves it
        user.put("availableAccountAmount", new BigDecimal("49500"));
        user.put("freezeAmount", new BigDecimal("500"));
        Map<String, Object> pending = server.state.insert("withdrawals",
                new HashMap<>(Map.of("custId", user.get("id"), "amount", new BigDecimal("500"), "auditStatus", "待审核")));
        // The trade's auditId links it to the withdrawal row, which the cancel action acts on.
        server.state.trade(user, new BigDecimal("500"), "提现", "支出", "撤销").put("auditId", pending.get("id"));

        TradingRecordsActivity records = launch(TradingRecordsActivity.class);
        RecyclerView list = view(records, R.id.list_view);
        // The first page stops at 25 rows.
        assertEquals(25, list.getAdapter().getItemCount());
        settle(100);                          // laid out
        list.scrollBy(0, 100000);             // to the end: the next page loads
        until(() -> list.getAdapter().getItemCount() > 25);
        assertEquals(30, list.getAdapter().getItemCount());

        click(records, R.id.tv_right_button);
        click(records.dropdownPopup.getPopupWindow().getContentView().findViewById(R.id.filter_withdraw));
        settle(100);
        assertEquals("提现流水", text(records, R.id.tv_title));
        assertEquals(1, list.getAdapter().getItemCount());
        click(list.getChildAt(0).findViewById(R.id.btn_view_trading_records_head_list_item_trade_status));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        // Polls the activity's loaded records rather than the views, since the list is reloaded
        // after the cancel.
        until(() -> "已撤销".equals(records.records.get(0).getTradeStatus()));   // cancelled, then reloaded
        assertEquals("已撤销", pending.get("auditStatus"));
        // The 500 held back returns to available money: 49500 + 500 = 50000.
        assertEquals(0, new BigDecimal("50000").compareTo((BigDecimal) user.get("availableAccountAmount")));
        settle(100);
        assertEquals("已撤销", ((TextView) list.getChildAt(0).findViewById(R.id.txt_view_trading_records_head_list_item_trade_status)).getText().toString());
    }

    @Test
    public void listsATradeThatHasNoType() {
        logIn(INVESTOR, "abc12345");
        // The null trade type checks that binding a row copes with a missing type.
        server.state.trade(server.state.find("users", "mobile", INVESTOR), new BigDecimal("100"), null, "收入", "成功");
        RecyclerView list = view(launch(TradingRecordsActivity.class), R.id.list_view);
        settle(100);                          // laid out, so every row is bound
        assertTrue(list.getChildCount() > 0);
    }

    /** Settles until the condition holds: a request sent from a handler may start after the looper looked quiet. */
    private static void until(BooleanSupplier done) {
        // At most 50 settles. If the condition never holds, it returns quietly and the caller's
        // next assertion fails.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            settle();
        }
    }
}
