/*
 * Runs the recharge screen against the test server's state for a newly inserted user with no name,
 * ID or card, then makes three charge attempts. A wrong ID is refused before any order exists, an
 * unpaid order credits nothing, and a paid one credits the balance, stores the ID and binds the
 * typed card. until() repeats settle() because the pay flow runs several requests one after
 * another.
 */
package com.symelix.app.slb.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.payment.sdk.SecurePayer;
import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.IdCardValidator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;

/** Recharge; a user without real name or card names himself and binds the card on the first pay. */
public class RechargeActivityTest extends JobTest {

    @Test
    public void firstPayBindsCardRealNamesUserAndCreditsBalance() {
        // Copying the investor's row keeps the other fields valid while the next lines clear the
        // name, ID, cards and balance; id is removed so that the copy does not carry the
        // investor's id.
        Map<String, Object> user = new LinkedHashMap<>(server.state.find("users", "mobile", INVESTOR));
        user.remove("id");
        user.put("mobile", "13700001111");
        user.put("custName", "");
        user.put("credentialsCode", "");
        user.put("bankCardInfoEntitys", new ArrayList<>());
        user.put("availableAccountAmount", BigDecimal.ZERO);
        server.state.insert("users", user);
        logIn("13700001111", "abc12345");

        RechargeActivity recharge = launch(RechargeActivity.class);
        click(recharge, R.id.ll_have_choosed_bank);   // the bank wheel, filled from the server's list
        // Confirming the wheel without moving it picks the first bank, which the next assertion
        // compares with the first row of the server's banks table.
        click(recharge.popupHelper.getPopupWindow().getContentView().findViewById(R.id.btn_ok));
        assertEquals(server.state.table("banks").get(0).get("bankName"), text(recharge, R.id.et_bank_card_no));
        type(recharge, R.id.et_bank_branch_account_name, "6222021234567890123");
        type(recharge, R.id.et_account_name, "王芳");
        // This ID ends in 1 where the valid form ends in X, so its check digit is wrong.
        type(recharge, R.id.et_account_area_no, "110105194912310021");
        type(recharge, R.id.et_rechage_amount, "1000");
        click(recharge, R.id.btn_charge);
        // The toast must equal the validator's own message and no recharge order may exist, so the
        // ID is checked on the device before any request is sent.
        assertEquals(IdCardValidator.validate("110105194912310021"), toast());
        assertTrue(server.state.table("rechargeOrders").isEmpty());

        type(recharge, R.id.et_account_area_no, "11010519491231002X");
        click(recharge, R.id.btn_charge);   // the payment stand-in answers unpaid: nothing is credited
        // The test waits for the toast instead of settling once; if the toast never appears, the
        // next assertion reports the text that was actually shown.
        until(() -> "订单未支付".equals(toast()));
        assertEquals("订单未支付", toast());
        assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) user.get("availableAccountAmount")));
        // The next payment answers paid, so the same button now completes the order.
        SecurePayer.setNextResultPaid(true);
        click(recharge, R.id.btn_charge);
        // A started activity marks the end of the request chain; next() then opens the result
        // screen.
        until(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        Activity result = next(recharge);
        assertTrue(text(result, R.id.txt_amount), text(result, R.id.txt_amount).contains("1,000.00"));
        // The 1000 entered is credited in full, and the result screen shows it as 1,000.00.
        assertEquals(0, new BigDecimal("1000").compareTo((BigDecimal) user.get("availableAccountAmount")));
        assertEquals("11010519491231002X", user.get("credentialsCode"));
        // The card number typed on this screen ends up bound in the bankCards table.
        assertEquals("已绑定", server.state.find("bankCards", "cardNo", "6222021234567890123").get("recordStatus"));
    }

    /** Settles until the condition holds: a chain of requests may leave the looper quiet between two of them. */
    private static void until(BooleanSupplier done) {
        // The loop runs at most 50 settle rounds; if the condition never holds it ends quietly,
        // and the caller's assertion fails instead.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            settle();
        }
    }
}
