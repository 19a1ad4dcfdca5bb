/*
 * Checks resetting a forgotten trade password from the demand product's redeem screen. The forget
 * screen sends a code to the logged-in investor, then the code and a new password are entered. The
 * redeem screen then refuses the old trade password and accepts the new one. A wrong code must
 * leave the new-password step hidden.
 */
package com.symelix.app.slb.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.ui.account.invest.MyInvestHouQiRedeemActivity;
import com.symelix.app.slb.ui.account.invest.RedeemResultActivity;

import org.junit.Test;

/** A forgotten trade password is reset by SMS code, from the redeem screen. */
public class ForgetTraderPasswordActivityTest extends JobTest {

    /**
     * Submits a redeem of 100 with the given trade password; the caller reads the outcome from the
     * toast or the next screen.
     */
    private static void redeem(Activity redeem, String tradePassword) {
        type(redeem, R.id.amount_input, "100");
        type(redeem, R.id.et_trade_password, tradePassword);
        click(redeem, R.id.invest_house_redeem_submit);
    }

    @Test
    public void newTradePasswordIsTheOneTheServerChecks() {
        logIn(INVESTOR, "abc12345");
        MyInvestHouQiRedeemActivity redeem = launch(MyInvestHouQiRedeemActivity.class);
        click(redeem, R.id.forget_trade_password);
        Activity forget = next(redeem);
        // No phone is typed here; the code goes to the logged-in investor's phone.
        click(forget, R.id.find_trader_password_first_next_button);
        assertEquals("验证码已发送", toast());
        type(forget, R.id.find_trader_password_second_input_sms_code_edittext, server.state.lastSms(INVESTOR));
        click(forget, R.id.find_trader_password_first_check_button);
        type(forget, R.id.find_trader_password_second_input_new_password_edittext, "trade4321");
        type(forget, R.id.find_trader_password_second_input_confirm_password_edittext, "trade4321");
        click(forget, R.id.find_trader_password_second_reset_button);
        assertEquals("交易密码重置成功", toast());
        assertTrue(forget.isFinishing());

        // The redeem screen launched first is reused for both tries once the forget screen has
        // finished.
        redeem(redeem, "pay12345");
        assertEquals("交易密码错误", toast());
        redeem(redeem, "trade4321");
        // The toast text serves as the failure message, so a refusal shows if no result screen
        // opens.
        assertTrue(String.valueOf(toast()), next(redeem) instanceof RedeemResultActivity);
    }

    @Test
    public void wrongCodeIsRefused() {
        logIn(INVESTOR, "abc12345");
        Activity forget = launch(ForgetTraderPasswordActivity.class);
        click(forget, R.id.find_trader_password_first_next_button);
        String code = server.state.lastSms(INVESTOR);
        // Whichever of the two fixed codes differs from the real one is typed.
        type(forget, R.id.find_trader_password_second_input_sms_code_edittext, code.equals("999999") ? "999998" : "999999");
        click(forget, R.id.find_trader_password_first_check_button);
        assertEquals("短信验证码错误或已失效", toast());
        // The step holding the new-password fields stays hidden after a wrong code.
        assertEquals(View.GONE, view(forget, R.id.find_trader_password_second_layout).getVisibility());
    }
}
