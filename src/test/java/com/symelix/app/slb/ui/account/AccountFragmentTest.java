package com.symelix.app.slb.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.ui.login.LoginActivity;
import com.symelix.app.slb.ui.main.MainActivity;

import org.junit.Test;

/** The account and "me" tabs show what the server computes from the user's balance, holdings and coupons. */
public class AccountFragmentTest extends JobTest {

    @Test
    public void accountAndMeTabsShowServerFiguresAndHideAmounts() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.radiobtn_account);
        // Logged out, the account tab opens the login screen instead.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        logIn(INVESTOR, "abc12345");
        main = launch(MainActivity.class);   // a logged-in user starts on the account tab
        settle(1500);                        // the totals count up
        // seed: balance 50000; holdings 活期 12000, 定期 10000, U优 50000 + 10000, 体验 8888 (not counted); 4 usable coupons (one expired, one used)
        assertEquals("132,000.00", text(main, R.id.totalAccountAmountView));
        assertEquals("10,000.00元", text(main, R.id.term_invest_amount));
        // Both U优 holdings together: 50000 + 10000.
        assertEquals("60,000.00元", text(main, R.id.uyou_invest_amount));
        assertEquals("5,291.17", text(main, R.id.exceptInterestView));
        assertEquals("4", text(main, R.id.coupon_count));

        // The arrow toggles hiding: the first tap masks the amounts, the second shows them again.
        click(main, R.id.accountInfoArrow);
        assertEquals("****", text(main, R.id.totalAccountAmountView));
        assertEquals("****", text(main, R.id.availableAmountView));
        click(main, R.id.accountInfoArrow);
        assertEquals("50,000.00元", text(main, R.id.availableAmountView));

        click(main, R.id.radiobtn_more);
        // The me tab shows the same total and coupon count as the account tab.
        assertEquals("132,000.00", text(main, R.id.account_balance_value_text));
        assertEquals("4", text(main, R.id.account_prize_value_text));
        assertTrue(text(main, R.id.phone_text).startsWith("138"));
    }
}
