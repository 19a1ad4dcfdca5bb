/*
 * Walks the fixed-term purchase path for a logged-in investor. It picks the six-month product from
 * the list screen, checks the interest calculator, then checks the buy screen's amount rules
 * before buying 10,000. The result is read back from the server's state. The list, calculator and
 * buy screens are reached in turn through next, so each step depends on the screen the step before
 * opened.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.ProgressDetailHolder;
import com.symelix.app.slb.ui.account.SucceseCommonActivity;
import com.symelix.app.slb.ui.invest.DingQiBaoCalculatorActivity;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The fixed-term list, its calculator and a purchase. */
public class BuyDingqiBaoActivityTest extends JobTest {

    @Test
    public void picksFromListChecksAmountShowsInterestAndBuys() {
        logIn(INVESTOR, "abc12345");
        DingqiInvesetmentActivity list = launch(DingqiInvesetmentActivity.class);
        RecyclerView rows = view(list, R.id.item_reclerview_dingqi);
        // Only rows the RecyclerView has laid out are children, so the product must be among them;
        // the click goes to the holder's container, which opens the buy screen.
        for (int i = 0; i < rows.getChildCount(); i++) {
            ProgressDetailHolder row = (ProgressDetailHolder) rows.getChildViewHolder(rows.getChildAt(i));
            if (texts(row.itemView).contains("定期宝-定期宝6个月")) {
                click(row.container);
            }
        }
        BuyDingqiBaoActivity buy = (BuyDingqiBaoActivity) next(list);

        click(buy, R.id.calculatorButton);
        DingQiBaoCalculatorActivity calculator = (DingQiBaoCalculatorActivity) next(buy);
        type(calculator, R.id.et_investment, "10000");
        assertEquals("425.00", text(calculator, R.id.tv_result)); // (8% + 0.5%) × 10000 × 6 / 12
        // The calculator is expected to show 0.00 rather than fail, both for a fractional amount
        // and for a lone point.
        type(calculator, R.id.et_investment, "10000.5");
        assertEquals("0.00", text(calculator, R.id.tv_result));
        type(calculator, R.id.et_investment, ".");
        assertEquals("0.00", text(calculator, R.id.tv_result));

        // The amount rules are checked in order. An unparsable amount counts as below the 1,000
        // minimum, and 1,500 and 1,000.5 are both refused as not whole multiples of 1,000.
        type(buy.amountEdit, ".");
        click(buy, R.id.buyButton);
        assertEquals("最低投资金额为1000元", toast());
        type(buy.amountEdit, "1500");
        click(buy, R.id.buyButton);
        assertEquals("投资金额须为1000元的整数倍", toast());
        type(buy.amountEdit, "1000.5");
        click(buy, R.id.buyButton);
        assertEquals("投资金额须为1000元的整数倍", toast());
        type(buy.amountEdit, "10000");
        // The buy screen shows the same expected interest as the calculator did for 10,000 over
        // six months.
        assertEquals("425.00", buy.availableText.getText().toString());
        click(buy, R.id.buyButton);
        tap(R.id.btn_positive);  // keeps going although it ends the newcomer offer
        tap(R.id.dialog_btn_ok);  // confirms 10,000

        assertTrue(next(buy) instanceof SucceseCommonActivity);
        Map<String, Object> investor = server.state.find("users", "mobile", INVESTOR);
        // The investor starts with 50,000 available, so 40,000 left shows exactly 10,000 was
        // taken; compareTo is used because BigDecimal equals also compares scale.
        assertEquals(0, new BigDecimal("40000").compareTo((BigDecimal) investor.get("availableAccountAmount")));
        // The new holding must belong to this investor, be for product 202 and already carry the
        // earning status.
        Map<String, Object> holding = server.state.rows("holdings", h -> investor.get("id").equals(h.get("custId"))
                && "202".equals(h.get("productId")) && "收益中".equals(h.get("status"))).get(0);
        assertEquals(0, new BigDecimal("10000").compareTo((BigDecimal) holding.get("amount")));
    }

    /**
     * Clicks a button by id in the most recently shown dialog, so it must run only after that
     * dialog has opened.
     */
    private static void tap(int button) {
        click(ShadowDialog.getLatestDialog().findViewById(button));
    }
}
