/*
 * Checks the newcomer product's buy screen: its amount rules, the interest it shows, and a
 * purchase recorded on the server. After that purchase the product stays closed to the same user.
 * A second test checks that an unticked agreement box still keeps buying disabled after the screen
 * goes through stop and restart.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.ui.account.SucceseCommonActivity;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The newcomer product, bought once. */
public class BuyNewbieBaoActivityTest extends JobTest {

    @Test
    public void checksTheStepShowsInterestAndBuysOnlyOnce() {
        logIn(INVESTOR, "abc12345");
        BuyNewbieBaoActivity buy = launch(BuyNewbieBaoActivity.class);

        // An unparsable amount is treated as no amount, while 150 and 150.5 are both refused as
        // not multiples of 100.
        type(buy.amountInput, ".");
        click(buy, R.id.invest_activity_buy);
        assertEquals("请输入投资金额", toast());
        type(buy.amountInput, "150");
        click(buy, R.id.invest_activity_buy);
        assertEquals("投资金额须为100元的整数倍", toast());
        type(buy.amountInput, "150.5");
        click(buy, R.id.invest_activity_buy);
        assertEquals("投资金额须为100元的整数倍", toast());

        type(buy.amountInput, "5000");
        assertEquals("49.31", buy.statusText.getText().toString());  // 5000 × (10% + 2%) / 365 × 30 days
        click(buy, R.id.invest_activity_buy);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));

        assertTrue(next(buy) instanceof SucceseCommonActivity);
        Map<String, Object> investor = server.state.find("users", "mobile", INVESTOR);
        // 50,000 less the 5,000 bought leaves 45,000. The permission flag turns to no, and exactly
        // one newcomer holding exists.
        assertEquals(0, new BigDecimal("45000").compareTo((BigDecimal) investor.get("availableAccountAmount")));
        assertEquals("否", investor.get("hasPermission"));
        assertEquals(1, server.state.rows("holdings", h -> investor.get("id").equals(h.get("custId")) && "新手宝".equals(h.get("productType"))).size());
        // A fresh launch after the purchase must come up with the buy button disabled.
        assertFalse(launch(BuyNewbieBaoActivity.class).buyButton.isEnabled());  // once per user
    }

    @Test
    public void anUntickedAgreementStillBlocksBuyingAfterReturningToTheScreen() {
        logIn(INVESTOR, "abc12345");
        // Built with its own ActivityController so the test can drive pause, stop, restart and
        // resume on the same instance.
        ActivityController<BuyNewbieBaoActivity> screen = Robolectric.buildActivity(BuyNewbieBaoActivity.class).setup();
        settle();
        // The click toggles the agreement box, and the final check expects it to have ended
        // unticked.
        click(screen.get(), R.id.new_buynb_agree_protocol_checkbox);
        // Returning to the screen must not re-enable the buy button while the box is unticked.
        screen.pause().stop().restart().start().resume();
        settle();
        assertFalse(screen.get().buyButton.isEnabled());
    }
}
