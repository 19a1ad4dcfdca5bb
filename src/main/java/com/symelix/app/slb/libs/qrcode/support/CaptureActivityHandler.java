package com.symelix.app.slb.libs.qrcode.support;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.symelix.app.slb.libs.qrcode.camera.CameraManager;
import com.symelix.app.slb.ui.qrcode.QrCodeCapturesActivity;

import java.util.Vector;

/**
 * Runs scanning for the capture screen: starts the preview and the decode thread, feeds it one
 * frame after another until a code is read, then gives the result to the activity.
 */
public final class CaptureActivityHandler extends Handler {

    private final QrCodeCapturesActivity activity;
    private final DecodeThread decodeThread;
    private boolean running;

    public CaptureActivityHandler(QrCodeCapturesActivity activity, Vector<BarcodeFormat> decodeFormats,
            String characterSet) {
        this.activity = activity;
        decodeThread = new DecodeThread(this, decodeFormats, characterSet);
        decodeThread.start();
        // Set before the first frame is requested, so DECODE_FAILED replies keep asking for new
        // frames.
        running = true;
        CameraManager.get().startPreview();
        // getHandler() blocks until the decode thread has built its handler, so the first frame is
        // not sent to null.
        CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DecodeThread.DECODE);
        activity.drawViewfinder();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == DecodeThread.DECODE_SUCCEEDED) {
            // Cleared before handing over the result, so a DECODE_FAILED still queued does not
            // request another frame.
            running = false;
            activity.handleDecode((Result) message.obj);
        } else if (message.what == DecodeThread.DECODE_FAILED && running) {
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DecodeThread.DECODE);
        }
    }

    /** Stops the preview and the decode thread, waiting for it to end. */
    public void quitSynchronously() {
        // Cleared first so a failure arriving during shutdown does not request a new frame.
        running = false;
        CameraManager.get().stopPreview();
        Message.obtain(decodeThread.getHandler(), DecodeThread.QUIT).sendToTarget();
        try {
            // Waits at most 500 ms, then goes on even if a decode is still in progress.
            decodeThread.join(500);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the caught exception cleared.
            Thread.currentThread().interrupt();
        }
        // Drops results already queued, so handleDecode is not called after quitting.
        removeMessages(DecodeThread.DECODE_SUCCEEDED);
        removeMessages(DecodeThread.DECODE_FAILED);
    }
}
