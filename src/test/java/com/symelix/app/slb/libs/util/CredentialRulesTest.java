/*
 * Pins the accept and reject boundaries of FormatUtil's password, e-mail and phone checks with
 * paired true and false cases.
 */
package com.symelix.app.slb.libs.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The checks the password, e-mail and phone screens make before they send anything. */
public class CredentialRulesTest {

    @Test
    public void passwordIsEightToSixteenLettersAndDigitsMixed() {
        assertTrue(FormatUtil.isValidPassword("trade123"));
        // Exactly sixteen characters still passes, so the upper bound is inclusive.
        assertTrue(FormatUtil.isValidPassword("Abcdefgh12345678"));
        // Seven characters fails, so eight is the inclusive lower bound.
        assertFalse(FormatUtil.isValidPassword("trade12"));
        assertFalse(FormatUtil.isValidPassword("Abcdefgh123456789"));
        // All digits and, next, all letters both fail, so both kinds must appear.
        assertFalse(FormatUtil.isValidPassword("12345678"));
        assertFalse(FormatUtil.isValidPassword("abcdefgh"));
        // An underscore fails even though length and mix are met, so only letters and digits are
        // allowed.
        assertFalse(FormatUtil.isValidPassword("trade_123"));
    }

    @Test
    public void emailNeedsNameAtDottedDomain() {
        assertTrue(FormatUtil.isEmail("liqiang@example.com"));
        assertTrue(FormatUtil.isEmail("li.qiang+1@mail.example.com.cn"));
        // A domain without a dot fails, and so does an empty part before the @.
        assertFalse(FormatUtil.isEmail("liqiang@example"));
        assertFalse(FormatUtil.isEmail("@example.com"));
        // Empty and null input both give false rather than an exception.
        assertFalse(FormatUtil.isEmail(""));
        assertFalse(FormatUtil.isEmail(null));
    }

    @Test
    public void phoneIsElevenDigitsWithAKnownPrefix() {
        assertTrue(FormatUtil.isPhoneNumber("13812345678"));
        assertTrue(FormatUtil.isPhoneNumber("17012345678"));
        // A second digit of 2 is rejected while 3 and 7 pass, so the digit after the leading 1 is
        // checked.
        assertFalse(FormatUtil.isPhoneNumber("12812345678"));
        // Ten and twelve digits both fail, so the length must be exactly eleven.
        assertFalse(FormatUtil.isPhoneNumber("1381234567"));
        assertFalse(FormatUtil.isPhoneNumber("138123456789"));
    }
}
