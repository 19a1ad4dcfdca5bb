/*
 * Pins down the QR helpers: taking the invite code from a scanned link, telling http and https
 * addresses apart from other text, and turning share text into a URL.
 */
package com.symelix.app.slb.libs.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QrCodeUtilsTest {

    @Test
    public void inviteCodeIsTheInvestcodeParameterOfTheLink() {
        assertEquals("ZM8K2Q", QrCodeUtils.parseInviteCode("http://m.example/register.html?investcode=ZM8K2Q"));
        assertEquals("ZM8K2Q", QrCodeUtils.parseInviteCode("http://m.example/r?from=qr&investcode=ZM8K2Q&x=1"));
        // The parameter name must match exactly, so myinvestcode does not count; text with no
        // query, or null, yields null.
        assertNull(QrCodeUtils.parseInviteCode("http://m.example/r?myinvestcode=ZM8K2Q"));
        assertNull(QrCodeUtils.parseInviteCode("ZM8K2Q"));
        assertNull(QrCodeUtils.parseInviteCode(null));
    }

    @Test
    public void onlyHttpAddressesAreUrlsAndShareLinksAreMadeOne() {
        assertTrue(QrCodeUtils.isUrl("HTTPS://m.example/a?b=1"));
        assertFalse(QrCodeUtils.isUrl("m.example/a"));
        // An address containing a space is rejected, while the case of the scheme does not matter.
        assertFalse(QrCodeUtils.isUrl("http://m.example/a b"));
        assertEquals("http://m.example/a?investcode=Q1", QrCodeContentBuilder.build(" m.example/a?investcode=Q1 "));
        assertEquals("https://m.example/a", QrCodeContentBuilder.build("https://m.example/a"));
    }
}
