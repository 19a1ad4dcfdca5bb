/*
 * Pins the masked forms FormatUtil returns, with short, empty or null input giving an empty
 * string.
 */
package com.symelix.app.slb.libs.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** What the security centre, personal details and card list show of numbers, names and e-mails. */
public class MaskingTest {

    @Test
    public void numbersKeepTheirEnds() {
        // Eleven digits keep three in front and four at the end; the 18-character ID below keeps
        // four at each end, with two mask groups between them.
        assertEquals("138 **** 5678", FormatUtil.maskAccount("13812345678"));
        assertEquals("1101 **** **** 4512", FormatUtil.maskCardNumber("110105198806124512"));
        assertEquals("6225 **** **** 5678", FormatUtil.maskBankCard("6225880212345678"));
        assertEquals("**** 5678", FormatUtil.maskTailDigits("6225880212345678"));
        // Input too short to keep both ends gives an empty string rather than a partial mask.
        assertEquals("", FormatUtil.maskAccount("12"));
        assertEquals("", FormatUtil.maskTailDigits(null));
    }

    @Test
    public void namesAndEmailsKeepTheirFirstLetter() {
        // A two-character name keeps its first character and gets two stars.
        assertEquals("张**", FormatUtil.maskSurname("张明"));
        assertEquals("", FormatUtil.maskSurname(""));
        // The address keeps its first letter and the whole domain, and the eight letters after the
        // first become four stars.
        assertEquals("z****@example.com", FormatUtil.maskEmail("zhangming@example.com"));
        assertEquals("", FormatUtil.maskEmail(null));
    }
}
