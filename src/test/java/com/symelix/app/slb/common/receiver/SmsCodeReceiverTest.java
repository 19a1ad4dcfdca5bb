/*
 * Tests the code-filling receiver end to end by building raw SMS PDUs, broadcasting them to an
 * open forgot-password screen and reading its code field. pdu assembles the bytes, and receive
 * sends one PDU and runs the main looper. The test feeds three messages, in order, to the same
 * screen.
 */
package com.symelix.app.slb.common.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ui.login.ForgetPasswordFirstActivity;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** An SMS from the code service fills its six-digit code into the open screen's code field. */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeReceiverTest {

    /** A GSM SMS-DELIVER PDU (no SMSC, UCS-2 text). */
    private static byte[] pdu(String from, String text) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(0);
        b.write(0x04);
        b.write(from.length());
        b.write(0x81);
        // Sender digits are packed two to a byte with the nibbles swapped, so an odd count is
        // padded with F; for example, "12" becomes parseInt("21", 16), the byte 0x21.
        String digits = from.length() % 2 == 0 ? from : from + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            b.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        b.write(0);
        b.write(8);
        b.write(new byte[] {0x42, 0x10, 0x10, 0x21, 0x43, 0x65, 0x00}, 0, 7);
        byte[] ud = text.getBytes(StandardCharsets.UTF_16BE);
        // The length byte counts UTF-16BE bytes, two per character here: "验证码12345，请勿泄露" has 13
        // characters, so 26 bytes.
        b.write(ud.length);
        b.write(ud, 0, ud.length);
        return b.toByteArray();
    }

    private static String receive(Activity screen, String from, String text) {
        screen.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[] {pdu(from, text)}).putExtra("format", "3gpp"));
        // The broadcast reaches the receiver only once the main looper runs.
        ShadowLooper.idleMainLooper();
        return ((TextView) screen.findViewById(R.id.sms_code_edit)).getText().toString();
    }

    @Test
    public void onlyTheServiceSendersCodeIsFilledIn() {
        Activity screen = Robolectric.buildActivity(ForgetPasswordFirstActivity.class).setup().get();
        // The field is not cleared between calls, so the two empty results show that neither of
        // the first messages filled anything in; this 17-digit sender is padded with F.
        assertEquals("", receive(screen, "10690000000000000", "您的验证码为654321"));
        assertEquals("", receive(screen, "106900000000000000", "验证码12345，请勿泄露"));
        // Of a seven-digit run, only the first six digits are expected in the field.
        assertEquals("123456", receive(screen, "106900000000000000", "【平台】验证码1234567，5分钟内有效"));
    }
}
