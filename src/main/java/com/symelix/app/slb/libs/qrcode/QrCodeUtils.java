package com.symelix.app.slb.libs.qrcode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads scanned QR texts: web addresses and the invite code of a shared link.
 */
public final class QrCodeUtils {

    /**
     * The whole trimmed text must be one http or https address without spaces. The scheme ignores
     * case.
     */
    private static final Pattern URL = Pattern.compile("^(?i)https?://\\S+$");
    /** The share links carry the inviter's code as the investcode parameter. */
    private static final Pattern INVITE_CODE = Pattern.compile("[?&]investcode=([^&#\\s]+)");

    private QrCodeUtils() {
    }

    public static boolean isUrl(String text) {
        return text != null && URL.matcher(text.trim()).matches();
    }

    /** The investcode of the text, or null when it has none. */
    public static String parseInviteCode(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = INVITE_CODE.matcher(text);
        // Returns the first investcode, up to the next &, # or whitespace, not URL-decoded.
        return m.find() ? m.group(1) : null;
    }
}
