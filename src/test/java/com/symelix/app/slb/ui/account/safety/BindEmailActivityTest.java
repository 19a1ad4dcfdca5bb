/*
 * Tests e-mail binding and changing the bound phone for the borrower. An address without a dot in
 * its domain is refused. A valid one is saved, and the security centre then shows it masked.
 * Changing the e-mail needs the old address plus a matching confirmation. Changing the phone takes
 * two steps, each using the code the fake server last sent by SMS: first to the old number, then
 * to the new one. The final login with the new number and the old password shows the account
 * moved.
 */
package com.symelix.app.slb.ui.account.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;

import java.util.Map;

import org.junit.Test;

/** Binding and changing the e-mail, then changing the bound phone with codes to the old and the new phone. */
public class BindEmailActivityTest extends JobTest {
    private static final String NEW_MOBILE = "13700003333";

    @Test
    public void bindsAndChangesEmailThenMovesToNewPhone() {
        logIn(BORROWER, "borrow123");
        SafetyActivity safety = launch(SafetyActivity.class);
        click(safety, R.id.safety_set_email);
        Activity bind = next(safety);
        assertTrue(bind instanceof BindEmailActivity);
        // No dot after the domain, so the format check refuses it.
        type(bind, R.id.input_email, "liqiang@example");
        click(bind, R.id.action_bind_email_submit);
        assertEquals(bind.getString(R.string.input_correct_email_format), toast());
        type(bind, R.id.input_email, "liqiang@example.com");
        click(bind, R.id.action_bind_email_submit);
        assertTrue(bind.isFinishing());
        assertEquals("liqiang@example.com", borrower().get("email"));

        safety = launch(SafetyActivity.class);
        // Only the first letter of the local part stays visible.
        assertEquals("l****@example.com", text(safety, R.id.safety_set_email_text));
        click(safety, R.id.safety_set_email);
        Activity change = next(safety);
        type(change, R.id.contact_old_email, "liqiang@example.com");
        type(change, R.id.contact_new_email, "lq2016@example.com");
        // The confirmation swaps two digits, so it does not match the new address.
        type(change, R.id.contact_verify_email, "lq2061@example.com");
        click(change, R.id.action_reset_email_submit);
        assertFalse(change.isFinishing());  // the confirmation differs
        type(change, R.id.contact_verify_email, "lq2016@example.com");
        click(change, R.id.action_reset_email_submit);
        assertTrue(change.isFinishing());
        assertEquals("lq2016@example.com", borrower().get("email"));

        click(safety, R.id.safety_set_phone);
        Activity stepOne = next(safety);
        click(stepOne, R.id.action_send_code);
        // The old phone's code goes into the field named input_trade_password.
        type(stepOne, R.id.input_trade_password, server.state.lastSms(BORROWER));
        click(stepOne, R.id.action_reset_phone_next);
        Activity stepTwo = next(stepOne);
        assertTrue(stepTwo instanceof ResetBindingPhoneStepTwoActivity);
        type(stepTwo, R.id.edt_phone_number, NEW_MOBILE);
        click(stepTwo, R.id.btn_send_code);
        // The second code is read for the new number, so it was sent there and not to the old
        // phone.
        type(stepTwo, R.id.edt_verify_code, server.state.lastSms(NEW_MOBILE));
        click(stepTwo, R.id.btn_next);
        assertEquals(stepTwo.getString(R.string.toast_reset_bind_phone_success), toast());
        assertEquals(NEW_MOBILE, borrower().get("mobile"));
        // Logging in with the new number and the unchanged password fails the test if the move did
        // not take.
        logIn(NEW_MOBILE, "borrow123");
    }

    private Map<String, Object> borrower() {
        return server.state.find("users", "id", "900002");
    }
}
