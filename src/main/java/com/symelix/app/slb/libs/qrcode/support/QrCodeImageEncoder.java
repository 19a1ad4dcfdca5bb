/*
 * Turns a text into a square QR code bitmap sized from display density and puts it into an
 * ImageView. When encoding fails, the view's image is cleared instead of the exception being
 * thrown.
 */
package com.symelix.app.slb.libs.qrcode.support;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a QR code of a text into an ImageView (black on white, 240dp square).
 */
public final class QrCodeImageEncoder {

    private QrCodeImageEncoder() {
    }

    public static void encode(ImageView imageView, String text) {
        // 240 dp converted to pixels and truncated, not rounded: at density 2.0 the code is 480 ×
        // 480 px, and at 1.5 it is 360 × 360 px.
        int size = (int) (240 * imageView.getResources().getDisplayMetrics().density);
        Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // The quiet zone around the code is one module wide.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            // Width and height are read back from the matrix instead of reusing size, so the pixel
            // array always matches the matrix.
            int w = matrix.getWidth(), h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Pixels are stored row-major, with (x, y) at index y × w + x; set modules are
                    // opaque black and all others opaque white.
                    pixels[y * w + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            imageView.setImageBitmap(Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            imageView.setImageBitmap(null);
        }
    }
}
