/*
 * Exercises the demand product's buy screen for a logged-in investor. It checks the remaining
 * quota, the tiered-rate calculator and the daily profit shown for the typed amount. It also
 * checks the refusals for no amount and for more than the balance, and a confirmed purchase read
 * back from the server's state. Dialog steps use the two helpers at the end, which act on the
 * latest dialog only.
 */
package com.symelix.app.slb.ui.invest.huoqibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.ui.account.SucceseCommonActivity;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The demand product's calculator, amount checks and a purchase. */
public class BuyHuoqiBaoActivityTest extends JobTest {

    @Test
    public void calculatesTieredInterestRefusesOverBalanceAndBuys() {
        logIn(INVESTOR, "abc12345");
        BuyHuoqiBaoActivity buy = launch(BuyHuoqiBaoActivity.class);
        assertEquals("188,000", text(buy, R.id.rare_hqb));  // the quota 200,000 less the 12,000 held

        click(buy, R.id.pager_calculate_btn_hqb);
        type(buy.calcAmountInput, "10000");
        type(buy.calcDaysInput, "100");  // 30 days at 6.5%, 60 at 7%, 10 at 7.5%, compounded daily
        assertEquals("190.82", buy.calcResultView.getText().toString());
        // An unparsable amount must show 0.00 in the calculator rather than fail.
        type(buy.calcAmountInput, ".");
        assertEquals("0.00", buy.calcResultView.getText().toString());

        // With an unparsable amount the daily profit reads zero, and submitting asks for an
        // amount.
        type(buy.amountInput, ".");
        assertEquals("每日收益0元", buy.profitText.getText().toString());
        click(buy, R.id.submit_button_hqb);
        assertEquals("请输入购买金额", toast());

        // 60,000 against the 50,000 balance leaves 10,000 short, the figure the balance dialog
        // reports.
        type(buy.amountInput, "60000");
        click(buy, R.id.submit_button_hqb);
        tap(R.id.btn_positive);  // buys although it ends the newcomer offer
        assertEquals("余额不足，还差10000.00元", dialogTexts().get(0));
        tap(R.id.btn_negative);

        type(buy.amountInput, "5000");
        // The shown profit matches 5,000 × 6.5% / 365 ≈ 0.8904, rounded to 0.89.
        assertEquals("每日收益0.89元", buy.profitText.getText().toString());
        click(buy, R.id.submit_button_hqb);
        assertEquals("确定购买活期宝吗？", dialogTexts().get(0));
        // The confirm dialog asks whether to buy the demand product, and its positive button
        // places the order.
        tap(R.id.btn_positive);

        assertTrue(next(buy) instanceof SucceseCommonActivity);
        Map<String, Object> investor = server.state.find("users", "mobile", INVESTOR);
        // 50,000 less 5,000 leaves 45,000, and exactly one matching 5,000 holding shows the order
        // was recorded once.
        assertEquals(0, new BigDecimal("45000").compareTo((BigDecimal) investor.get("availableAccountAmount")));
        assertEquals(1, server.state.rows("holdings", h -> investor.get("id").equals(h.get("custId")) && "活期宝".equals(h.get("productType"))
                && new BigDecimal("5000").compareTo((BigDecimal) h.get("amount")) == 0).size());
    }

    /**
     * Reads every text in the latest dialog's window; callers take the first one as the dialog's
     * message.
     */
    private static List<String> dialogTexts() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void tap(int button) {
        click(ShadowDialog.getLatestDialog().findViewById(button));
    }
}
