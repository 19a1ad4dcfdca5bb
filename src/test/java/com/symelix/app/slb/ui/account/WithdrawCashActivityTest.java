/*
 * Walks through the withdrawal screen for the logged-in investor. It picks a province and city on
 * the wheel popup, finds the branch through the search screen, then enters an amount and the trade
 * password. It then checks the balance, the pending withdrawal record and the branch saved on the
 * card in the server state.
 */
package com.symelix.app.slb.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.view.wheel.WheelView;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;

/** Withdraw to the bound card (no branch stored yet), the branch picked by province and city wheels and a server search. */
public class WithdrawCashActivityTest extends JobTest {

    @Test
    public void withdrawalFreezesMoneyAndLeavesPendingRecord() {
        logIn(INVESTOR, "abc12345");
        // This row is read again at the end for the new balance.
        Map<String, Object> user = server.state.find("users", "mobile", INVESTOR);
        WithdrawCashActivity withdraw = launch(WithdrawCashActivity.class);

        click(withdraw, R.id.layout_clear_province);
        View picker = withdraw.pickerPopup.getPopupWindow().getContentView();
        ((WheelView) picker.findViewById(R.id.wheel_bank)).setCurrentItem(1);   // provinces from sl.s3db: 北京市, 上海市, ...
        // Two confirms are needed: the first takes province index 1, the second takes the city at
        // its default position, which for this province has the same name.
        click(picker.findViewById(R.id.btn_confirm));
        click(withdraw.pickerPopup.getPopupWindow().getContentView().findViewById(R.id.btn_confirm));
        assertEquals("上海市", text(withdraw, R.id.txt_province));
        assertEquals("上海市", text(withdraw, R.id.txt_city));

        click(withdraw, R.id.btn_clear_bank);
        // The intent is kept before next() consumes it, because receiveResult below needs the
        // original request to route the search result back.
        Intent request = shadowOf(withdraw).peekNextStartedActivity();
        Activity search = next(withdraw);
        RecyclerView branches = view(search, R.id.bank_branch_list);
        // measure and layout make the RecyclerView create its rows, so that getChildAt(0) has a
        // view to click.
        branches.measure(0, 0);
        branches.layout(0, 0, 480, 800);
        assertEquals(1, branches.getAdapter().getItemCount());   // the server's 招商银行 branches in 上海市
        click(branches.getChildAt(0).findViewById(R.id.txt_bank_branch_search_list_item_bank_name));
        // Robolectric does not deliver the result by itself, so the search screen's result code
        // and intent are handed back to the withdraw screen by hand.
        shadowOf(withdraw).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("招商银行上海分行营业部", text(withdraw, R.id.txt_branch));

        type(withdraw, R.id.txt_withdraw_amount, "1000.005");
        // Typing 1000.005 leaves 1000.00: the third decimal is dropped.
        assertEquals("1000.00", text(withdraw, R.id.txt_withdraw_amount));   // two decimals at most
        // 998.00 arriving from 1000.00 means 2.00 is taken as the fee.
        assertEquals("998.00", text(withdraw, R.id.txt_input_amount_hint));  // what arrives after the server's fee
        type(withdraw, R.id.txt_trade_password, "wrong1234");
        click(withdraw, R.id.btn_withdraw_cash);
        // The wrong trade password is refused, and the correct one is then typed over it.
        assertEquals("交易密码错误", toast());
        type(withdraw, R.id.txt_trade_password, "pay12345");
        click(withdraw, R.id.btn_withdraw_cash);
        assertTrue(text(next(withdraw), R.id.txt_amount).contains("1,000.00"));
        // 50000 available before, minus 1000 withdrawn, leaves 49000, while the withdrawal waits
        // for audit.
        assertEquals(0, new BigDecimal("49000").compareTo((BigDecimal) user.get("availableAccountAmount")));
        assertEquals("待审核", server.state.find("withdrawals", "custId", user.get("id")).get("auditStatus"));
        // The branch picked through the search is saved on the bound card.
        assertEquals("招商银行上海分行营业部", server.state.find("bankCards", "cardNo", "6225880212345678").get("subBranchName"));
    }
}
