/*
 * Scans two QR codes from the settings screen by feeding Robolectric's camera shadow a synthetic
 * preview frame. An invite link must open registration with its code filled in, and other text
 * must come back as a toast. scan() walks the whole round trip, from the startActivityForResult
 * Intent to handing the scanner's result back to settings.
 */
package com.symelix.app.slb.ui.qrcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.qrcode.camera.CameraManager;
import com.symelix.app.slb.ui.me.SettingActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

/** Scanning a QR code from the settings screen. */
public class QrCodeCapturesActivityTest extends JobTest {

    @Test
    public void scannedInviteOpensRegistrationWithItsCodeAndOtherTextIsShown() throws Exception {
        SettingActivity settings = launch(SettingActivity.class);
        // The phone is on silent, so the scanner plays no beep (no media files in this runtime).
        ((AudioManager) settings.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        scan(settings, "http://wap.finance-app.example/app/register.html?investcode=ZM8K2Q");
        assertEquals("ZM8K2Q", text(next(settings), R.id.register_invitation_code_layout_mobile));

        scan(settings, "MEMBER 8866");
        assertEquals("MEMBER 8866", toast());
    }

    /** Opens the scanner from the settings screen, shows its camera the QR code of the text and hands the result back. */
    private static void scan(SettingActivity settings, String text) throws Exception {
        click(settings, R.id.rl_scan);
        IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        QrCodeCapturesActivity capture = launch(QrCodeCapturesActivity.class, started.intent);
        SurfaceView preview = view(capture, R.id.capture_preview);
        // Robolectric's fake surface holder never creates a surface itself, so each registered
        // callback is told by hand that one exists.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        Camera camera = ReflectionHelpers.getField(CameraManager.get(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        // The frame is YUV 4:2:0: width*height luminance bytes, then half as many chroma bytes
        // left at the neutral 128, so a 640x480 preview takes 460800 bytes. Luminance byte i is
        // pixel (i % width, i / width), black for a set module and white otherwise.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        for (int i = 0; i < size.width * size.height; i++) {
            frame[i] = code.get(i % size.width, i / size.width) ? 0 : (byte) 255;
        }
        shadowOf(camera).invokePreviewCallback(frame);
        // Polls at most 250 rounds of 20 ms, about 5 s, idling the main looper until the scanner
        // finishes; the sleeps leave time for work posted from other threads.
        for (int i = 0; i < 250 && !capture.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(settings).receiveResult(started.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        settle();
    }
}
