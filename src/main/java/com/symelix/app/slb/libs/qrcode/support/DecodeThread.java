/*
 * Decodes camera preview frames away from the UI thread. run builds a Looper and a Handler on this
 * thread, and callers reach that handler through getHandler, which blocks on a latch until it
 * exists. Each DECODE message is decoded with a MultiFormatReader set up from the hints built in
 * the constructor, and the outcome goes to the result handler given at construction. QUIT stops
 * the loop, which ends run and the thread. The hints are written only in the constructor, before
 * start, and read only in run.
 */
package com.symelix.app.slb.libs.qrcode.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.symelix.app.slb.libs.qrcode.camera.CameraManager;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * Thread that decodes preview frames. Each DECODE message (obj = YUV bytes, arg1/arg2 = width and
 * height) ends in DECODE_SUCCEEDED (obj = zxing Result) or DECODE_FAILED sent to the result
 * handler.
 */
final class DecodeThread extends Thread {

    /**
     * DECODE and QUIT are handled by this thread's handler, while DECODE_SUCCEEDED and
     * DECODE_FAILED are posted back to resultHandler, so the values must stay distinct.
     */
    static final int DECODE = 1;
    static final int QUIT = 2;
    static final int DECODE_SUCCEEDED = 3;
    static final int DECODE_FAILED = 4;

    private final Handler resultHandler;
    private final Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
    /**
     * Opened once in run, right after handler is assigned, so getHandler never returns a handler
     * that has not been built yet.
     */
    private final CountDownLatch ready = new CountDownLatch(1);
    /**
     * Assigned on this thread inside run; other threads read it only through getHandler, after the
     * latch has opened.
     */
    private Handler handler;

    /** formats null or empty: QR codes. */
    DecodeThread(Handler resultHandler, Vector<BarcodeFormat> formats, String characterSet) {
        this.resultHandler = resultHandler;
        Vector<BarcodeFormat> wanted = new Vector<BarcodeFormat>();
        // With null or empty formats the reader looks only for QR_CODE; with formats [QR_CODE,
        // EAN_13], both are put in POSSIBLE_FORMATS.
        if (formats == null || formats.isEmpty()) {
            wanted.add(BarcodeFormat.QR_CODE);
        } else {
            wanted.addAll(formats);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
    }

    /** The handler of this thread; waits until the thread runs. */
    Handler getHandler() {
        try {
            ready.await();
        } catch (InterruptedException e) {
            // If the wait is interrupted, the flag is restored and handler may still be null when
            // it is returned.
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        // Must run before the Handler below is created, because a Handler built with no arguments
        // binds to the Looper of the current thread.
        Looper.prepare();
        final MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (message.what == DECODE) {
                    Result result = decode(reader, (byte[]) message.obj, message.arg1, message.arg2);
                    // A null result sends DECODE_FAILED with a null obj; any other result sends
                    // DECODE_SUCCEEDED carrying the Result.
                    Message.obtain(resultHandler, result != null ? DECODE_SUCCEEDED : DECODE_FAILED, result)
                            .sendToTarget();
                } else if (message.what == QUIT) {
                    Looper.myLooper().quit();
                }
            }
        };
        // The latch is released only after handler has been assigned, and loop() blocks until QUIT
        // calls quit().
        ready.countDown();
        Looper.loop();
    }

    private static Result decode(MultiFormatReader reader, byte[] data, int width, int height) {
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                CameraManager.get().buildLuminanceSource(data, width, height)));
        try {
            return reader.decodeWithState(bitmap);
        } catch (ReaderException e) {
            return null;
        } finally {
            // Runs after both a success and a ReaderException, so each frame is decoded from a
            // reset reader.
            reader.reset();
        }
    }
}
