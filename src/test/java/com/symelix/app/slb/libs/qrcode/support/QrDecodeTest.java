/*
 * Checks that the decode thread turns a camera preview frame into a result message. decode builds
 * an NV21 frame from a luminance plane and starts a DecodeThread with a main-looper handler that
 * collects what the thread sends back. It then posts the frame, polls until a message arrives and
 * asks the thread to quit. One test feeds a generated QR code, the other a plain grey frame.
 */
package com.symelix.app.slb.libs.qrcode.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.symelix.app.slb.libs.qrcode.camera.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Needs no app start-up: runs under a plain Application. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QrDecodeTest {

    /** Sends one preview frame (NV21: the Y plane, then neutral chroma) to the decode thread. */
    private static Message decode(byte[] luminance, int width, int height) throws InterruptedException {
        // NV21 holds the Y plane followed by half as many chroma bytes; a 240 by 240 frame is
        // 57600 plus 28800, or 86400 bytes.
        byte[] frame = Arrays.copyOf(luminance, width * height * 3 / 2);
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        CameraManager.init(RuntimeEnvironment.getApplication());
        final List<Message> results = new ArrayList<Message>();
        Handler resultHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The looper recycles a message once it has been handled, so a copy is kept.
                results.add(Message.obtain(msg));
            }
        };
        DecodeThread thread = new DecodeThread(resultHandler, null, null);
        thread.start();
        thread.getHandler().obtainMessage(DecodeThread.DECODE, width, height, frame).sendToTarget();
        // Polls up to 250 times at 20 ms, about five seconds, and idles the main looper each time
        // so the reply is delivered; results.get(0) throws if nothing arrived.
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        thread.getHandler().obtainMessage(DecodeThread.QUIT).sendToTarget();
        return results.get(0);
    }

    @Test
    public void frameWithQrCodeDecodesToItsText() throws Exception {
        String text = "http://m.example.com/register?investcode=AB12";
        // The frame size is read back from the matrix rather than taken from the requested 240 by
        // 240.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        int w = matrix.getWidth(), h = matrix.getHeight();
        byte[] y = new byte[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                // BitMatrix.get takes the column, then the row; dark modules become luminance 0
                // and light ones 255.
                y[row * w + col] = matrix.get(col, row) ? 0 : (byte) 255;
            }
        }

        Message result = decode(y, w, h);

        assertEquals(DecodeThread.DECODE_SUCCEEDED, result.what);
        assertEquals(text, ((Result) result.obj).getText());
    }

    @Test
    public void frameWithoutCodeFails() throws Exception {
        byte[] blank = new byte[240 * 240];
        // A uniform grey frame holds no code to find.
        Arrays.fill(blank, (byte) 200);

        assertEquals(DecodeThread.DECODE_FAILED, decode(blank, 240, 240).what);
    }
}
