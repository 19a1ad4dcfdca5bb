/*
 * Runs a QR scanning screen. Once the preview surface exists, it opens the camera driver and
 * creates a CaptureActivityHandler bound to this activity. A decoded result arrives in
 * handleDecode, which beeps and vibrates, returns the text with RESULT_OK and finishes. hasSurface
 * is shared between onResume and the surface callbacks, so the camera opens either right away on
 * resume or later in surfaceCreated. onPause stops the handler and closes the driver, and
 * onDestroy shuts down the timer and the player.
 */
package com.symelix.app.slb.ui.qrcode;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.view.qrcode.ViewfinderView;
import com.symelix.app.slb.libs.qrcode.camera.CameraManager;
import com.symelix.app.slb.libs.qrcode.support.CaptureActivityHandler;
import com.symelix.app.slb.libs.qrcode.support.InactivityTimer;

import java.io.IOException;
import java.util.Vector;

public class QrCodeCapturesActivity extends BaseTitleBarActivity implements
		SurfaceHolder.Callback {

	private CaptureActivityHandler handler;
	private ViewfinderView viewfinderView;
	private boolean hasSurface;
	private Vector<BarcodeFormat> decodeFormats;
	private String characterSet;
	private InactivityTimer inactivityTimer;
	private MediaPlayer mediaPlayer;
	private boolean playBeep;
	private boolean vibrate;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_qrcode_captures);
		// Sets up the shared CameraManager that the later CameraManager.get() calls in initCamera
		// and onPause use.
		CameraManager.init(getApplication());
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		// Starting at false makes the first onResume register for surface callbacks instead of
		// opening the camera on a surface that isn't ready.
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);

		showLeftButton();
		setTitle(R.string.me_account_qr_code_scan);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.capture_preview);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();

		// If the surface outlived the pause, the camera reopens at once. Otherwise this activity
		// waits for surfaceCreated. The push-buffers type is needed for camera preview on older
		// platforms and is ignored on newer ones.
		if (hasSurface) {
			initCamera(surfaceHolder);
		} else {
			surfaceHolder.addCallback(this);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		decodeFormats = null;
		characterSet = null;

		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		// In silent or vibrate mode playBeep becomes false before initBeepSound runs, so no player
		// is created and no beep plays.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		initBeepSound();
		vibrate = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The handler is stopped before the camera driver closes. Clearing it lets initCamera
		// build a fresh handler on the next resume.
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}
		CameraManager.get().closeDriver();
	}

	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}

	public void handleDecode(Result rawResult) {
		inactivityTimer.onActivity();
		playBeepSoundAndVibrate();
		String resultString = rawResult.getText();
		// With empty text, no result is set, so the caller gets the activity default,
		// RESULT_CANCELED, and the screen still closes.
		if (resultString.equals("")) {
			Toast.makeText(this, "Scan failed!", Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			// The caller reads the scanned text from the result extras under this key.
			bundle.putString("QrCodeCapturesActivity.QRCODE_RESULT_DATA", resultString);
			intent.putExtras(bundle);
			this.setResult(RESULT_OK, intent);
		}
		QrCodeCapturesActivity.this.finish();
	}

	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			CameraManager.get().openDriver(surfaceHolder);
			// The handler is created at most once per open camera. If openDriver throws, handler
			// stays null, only a toast is shown, and getHandler returns null.
			if (handler == null) {
				handler = new CaptureActivityHandler(this, decodeFormats,
						characterSet);
			}
		} catch (Exception e) {
			ShanlinBaoApplication.getInstance().showToast(R.string.camera_open_failed);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The guard keeps a repeated surfaceCreated from opening the driver twice.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Cleared so the next onResume waits for a new surface instead of opening the camera on
		// this destroyed one.
		hasSurface = false;
	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	/**
	 * Returns null before the camera has opened, after onPause, or when opening failed.
	 */
	public Handler getHandler() {
		return handler;
	}

	public void drawViewfinder() {
		viewfinderView.drawViewfinder();
	}

	private void initBeepSound() {
		// The player is built at most once per activity, and only while beeping is allowed. If the
		// first resume was silent, it is created on a later resume in normal ringer mode.
		if (playBeep && mediaPlayer == null) {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);

			AssetFileDescriptor file = getResources().openRawResourceFd(
					R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(),
						file.getStartOffset(), file.getLength());
				file.close();
				// Both channels play at 10% of the music stream volume.
				mediaPlayer.setVolume(0.10f, 0.10f);
				mediaPlayer.prepare();
			} catch (IOException e) {
				// After a load failure the player is dropped, so playBeepSoundAndVibrate skips the
				// beep and only vibrates.
				mediaPlayer = null;
			}
		}
	}

	private void playBeepSoundAndVibrate() {
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		// vibrate is set to true on every onResume, so each decode vibrates for 200 ms.
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(200L);
		}
	}

	/**
	 * When the beep has finished playing, rewind to queue up another one.
	 */
	private final MediaPlayer.OnCompletionListener beepListener = new BeepCompletionListener(
			this);

}
