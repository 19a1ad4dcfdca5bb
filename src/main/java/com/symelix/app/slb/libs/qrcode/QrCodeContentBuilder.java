package com.symelix.app.slb.libs.qrcode;

/**
 * Text put into a share QR code: the share link, made a full http address so that scanners open
 * it as a web page.
 */
public final class QrCodeContentBuilder {

    private QrCodeContentBuilder() {
    }

    public static String build(String link) {
        String text = link.trim();
        return QrCodeUtils.isUrl(text) ? text : "http://" + text;
    }
}
