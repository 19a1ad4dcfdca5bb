/*
 * Rewinds the beep player to position 0 when each playback ends. The next start() in
 * QrCodeCapturesActivity then plays the sound from the beginning again.
 */
package com.symelix.app.slb.ui.qrcode;

import android.media.MediaPlayer;

class BeepCompletionListener implements MediaPlayer.OnCompletionListener {

	BeepCompletionListener(QrCodeCapturesActivity qrcodecapturesactivity) {
		activity = qrcodecapturesactivity;
	}

	@Override
	public void onCompletion(MediaPlayer mediaplayer) {
		mediaplayer.seekTo(0);
	}

	final QrCodeCapturesActivity activity;
}
