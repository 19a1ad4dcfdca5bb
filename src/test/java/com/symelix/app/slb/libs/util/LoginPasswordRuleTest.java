package com.symelix.app.slb.libs.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A new login password (register, forgotten password) needs a letter and a digit. */
public class LoginPasswordRuleTest {

    @Test
    public void passwordMixesLettersAndDigits() {
        // Only the presence of each class counts, not where it stands: a trailing letter or
        // leading letters still pass.
        assertTrue(FormatUtil.containsLetter("1234567X") && FormatUtil.containsDigit("reg12345"));
        assertFalse(FormatUtil.containsLetter("12345678"));
        assertFalse(FormatUtil.containsDigit("abcdefgh"));
    }
}
