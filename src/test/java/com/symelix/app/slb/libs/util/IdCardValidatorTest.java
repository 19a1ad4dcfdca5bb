/*
 * validate returns an empty string for an acceptable ID number and a non-empty message otherwise;
 * the cases cover the check digit, length, characters, region code, calendar date and future
 * dates.
 */
package com.symelix.app.slb.libs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class IdCardValidatorTest {

    @Test
    public void acceptsValidNumbers() {
        assertEquals("", IdCardValidator.validate("11010519491231002X"));
        assertEquals("", IdCardValidator.validate("320106200002290019")); // 29 Feb of a leap year
        assertEquals("", IdCardValidator.validate("110105491231002")); // old 15-digit form
    }

    @Test
    public void rejectsWrongCheckDigit() {
        // This is the valid number with check character 1 instead of X.
        assertNotEquals("", IdCardValidator.validate("110105194912310021"));
        // A lowercase x is rejected, so the check character is case-sensitive.
        assertNotEquals("", IdCardValidator.validate("11010519491231002x"));
    }

    @Test
    public void rejectsBadLengthDigitsRegionOrDate() {
        assertNotEquals("", IdCardValidator.validate(""));
        // Seventeen characters match neither the 15-digit nor the 18-digit form.
        assertNotEquals("", IdCardValidator.validate("11010519491231002"));
        assertNotEquals("", IdCardValidator.validate("1101051949123A002X"));
        // Only the first two digits differ from a valid number, so the leading region code is
        // checked.
        assertNotEquals("", IdCardValidator.validate("99010519491231002X"));
        assertNotEquals("", IdCardValidator.validate("320106200102290013")); // 29 Feb 2001
        // A birth date in 2999 lies after today.
        assertNotEquals("", IdCardValidator.validate("110105" + "29991231" + "0011")); // future
    }
}
