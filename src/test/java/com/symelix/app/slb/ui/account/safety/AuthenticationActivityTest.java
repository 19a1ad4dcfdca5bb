/*
 * Tests real-name authentication for a freshly registered user. A number whose check digit fails
 * is refused on the screen with the validator's own message, and nothing reaches the server. The
 * same number with a lowercase x check digit passes. The server then stores the name and the
 * number in upper case, counts one real-name attempt, and the app's cached user gets the same
 * number.
 */
package com.symelix.app.slb.ui.account.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.IdCardValidator;

import java.util.Map;

import org.junit.Test;

/** A new user gives name and id-card number; the id-card rule checks it first, the server records the real name. */
public class AuthenticationActivityTest extends JobTest {
    private static final String MOBILE = "13900002222";

    @Test
    public void recordsRealNameAfterTheIdCardCheck() {
        register(MOBILE, "abc12345");
        SafetyActivity safety = launch(SafetyActivity.class);
        click(safety, R.id.authentication_row);
        Activity auth = next(safety);
        type(auth, R.id.input_name, "王小红");
        type(auth, R.id.input_id_number, "110105199003071281");
        click(auth, R.id.action_submit);
        // The expected toast is whatever IdCardValidator returns, so the test follows the
        // validator's wording.
        assertEquals(IdCardValidator.validate("110105199003071281"), toast());
        // realNameCount stays null, which shows the request never reached the server.
        assertEquals(null, user().get("realNameCount"));

        // Only the last character differs, and a lowercase x is accepted as the check digit.
        type(auth, R.id.input_id_number, "11010519900307128x");
        click(auth, R.id.action_submit);
        assertEquals(auth.getString(R.string.toast_certification_success), toast());
        assertTrue(auth.isFinishing());
        assertEquals("王小红", user().get("custName"));
        assertEquals("11010519900307128X", user().get("credentialsCode"));
        assertEquals(1, user().get("realNameCount"));
        // The cached user info in the app is updated as well as the server row.
        assertEquals("11010519900307128X", ShanlinBaoApplication.getInstance().getUserInfo().getCredentialsCode());
    }

    private Map<String, Object> user() {
        return server.state.find("users", "mobile", MOBILE);
    }
}
