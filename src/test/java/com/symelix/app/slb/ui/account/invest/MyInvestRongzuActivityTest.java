/*
 * Walks the project (融租) holdings with real screens. It opens a funded direct project's contract
 * list and agreement, joins keep-investing on a leasing holding and then cancels it, checking the
 * server rows after each step. A second test grows one project's contracts to three pages and
 * scrolls through them. clickText comes from the fixed-term test.
 */
package com.symelix.app.slb.ui.account.invest;

import static com.symelix.app.slb.ui.account.invest.MyInvestDingQiActivityTest.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.activity.AgreementWebViewActivity;
import com.symelix.app.slb.ui.account.invest.rongzu.RongzuLookContractActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Project holdings, their contracts, and keep-investing joined then cancelled. */
@Config(qualifiers = "h1200dp")
public class MyInvestRongzuActivityTest extends JobTest {

    @Test
    public void showsContractsAndJoinsThenCancelsKeepInvesting() {
        logIn(INVESTOR, "abc12345");
        // The status is changed before the list is opened, because the screen reads it from the
        // server when it loads.
        server.state.find("projects", "id", "5003").put("projectStatus", "还款中"); // the direct project was funded
        MyInvestRongzuActivity list = open(1);
        // The first tab's total held is 60,000.00.
        assertEquals("60,000.00", text(list, R.id.tab_hold));

        clickText(list.getWindow().getDecorView(), "直投对接-供应链应收账款1612期");
        Activity details = next(list);
        click(details, R.id.tv_right_button);
        Activity contracts = next(details);
        assertTrue(contracts instanceof RongzuLookContractActivity);
        clickText(contracts.getWindow().getDecorView(), "协议ZT2016120301");
        Activity agreement = next(contracts);
        assertTrue(agreement instanceof AgreementWebViewActivity);
        assertEquals("下载", text(agreement, R.id.tv_right_button));

        clickText(list.getWindow().getDecorView(), "融资租赁-医疗设备租赁1608期");
        details = next(list);
        click(details, R.id.view_home_continued_button);
        Activity keep = next(details);
        assertEquals("3个月", text(keep, R.id.txt_continue_invest_term));
        // The inject button stays disabled until the agree box is ticked.
        assertFalse(view(keep, R.id.btn_continue_investment_inject).isEnabled());   // not before agreeing
        click(keep, R.id.ck_continue_agree);
        click(keep, R.id.btn_continue_investment_inject);
        confirm();
        assertEquals(keep.getString(R.string.confirm_continue_invest), toast());
        // The holding row is live server state, so the same map shows the later cancel too.
        Map<String, Object> holding = server.state.find("holdings", "id", "760004");
        assertEquals("续投中", holding.get("status"));

        // After joining, the holding is looked up again under tab 2.
        list = open(2);
        clickText(list.getWindow().getDecorView(), "融资租赁-医疗设备租赁1608期");
        details = next(list);
        click(details, R.id.view_home_continued_button);
        // next(details) opens the keep-investing screen again, just to read its total. The cancel
        // below is then tapped on the details screen.
        assertEquals("50,000.00元", text(next(details), R.id.txt_continue_total_amount));
        click(details, R.id.view_home_cancel_button);
        confirm();
        assertEquals("已取消", server.state.find("keepApplies", "investDetailId", "760004").get("status"));
        // Cancelling puts the holding back from 续投中 to 收益中.
        assertEquals("收益中", holding.get("status"));
    }

    @Test
    public void contractsPagePastTheSecondPage() {
        logIn(INVESTOR, "abc12345");
        server.state.find("projects", "id", "5003").put("projectStatus", "还款中");
        // 58 copies, with suffixes 10 to 67, join the project's two seeded contracts. The
        // two-digit suffix keeps the new codes from clashing with the seeded ones.
        for (int i = 10; i < 68; i++) {  // 60 contracts: pages of 25, 25 and 10
            Map<String, Object> copy = new LinkedHashMap<>(server.state.find("projectLoans", "borrowerCode", "ZT2016120302"));
            copy.put("borrowerCode", "ZT20161203" + i);
            server.state.table("projectLoans").add(copy);
        }
        MyInvestRongzuActivity list = open(1);
        clickText(list.getWindow().getDecorView(), "直投对接-供应链应收账款1612期");
        Activity details = next(list);
        click(details, R.id.tv_right_button);
        RecyclerView rows = view(next(details), R.id.list);
        assertEquals(25, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100000);
        settle();
        // Each scroll to the end followed by a settle loads one more page: 25, then 50, then the
        // last 10 for 60.
        assertEquals(50, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100000);
        settle();
        assertEquals(60, rows.getAdapter().getItemCount());
    }

    private static MyInvestRongzuActivity open(int tab) {
        // The tab is passed as an int extra under this key.
        return launch(MyInvestRongzuActivity.class, new Intent().putExtra("MYINVEST_RONGZU_CURRENT_KEY_TAG", tab));
    }

    private static void confirm() {
        // Taps the positive button of the dialog opened last, then settles.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
    }
}
