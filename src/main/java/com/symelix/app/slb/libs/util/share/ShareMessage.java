/*
 * Wraps the Weibo object api: the constructor creates it, and setup may register a
 * WeiboCancelListener and, after a restore, hand the activity's intent back to api. shareToWeibo
 * checks the api and starts a thread running WeiboSendTask, which builds content with the two
 * build methods; the response callback turns status values into toasts.
 */
package com.symelix.app.slb.libs.util.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.sina.weibo.sdk.a.b;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.a.i;
import com.sina.weibo.sdk.api.a.q;
import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseActivity;

public class ShareMessage implements com.sina.weibo.sdk.api.a.h{

	Context context;
	
	i api = null;
	
	public ShareMessage(Context context,Bundle savedInstanceState){
		this.context = context;
		api = q.a(context, "YOUR_WEIBO_APP_KEY");
		
		setup(savedInstanceState);
	}
	
	private void setup(Bundle savedInstanceState){
		if (!api.a()) {
			api.a(new WeiboCancelListener(this));
		}

		if (savedInstanceState != null) {
			// This cast requires the context to be a BaseActivity whenever a saved state is given.
			api.a(((BaseActivity)context).getIntent(), this);
		}
	}
	
	@Override
	public void a(com.sina.weibo.sdk.api.a.e baseResponse) {
		// Values 0, 1 and 2 show the success, cancel and failure strings; any other value shows
		// nothing.
		switch (baseResponse.b) {
		case 0:
			ShanlinBaoApplication.getInstance().showToast(R.string.weibo_share_success);
			break;
		case 1:
			ShanlinBaoApplication.getInstance().showToast(R.string.weibo_share_cancel);
			break;
		case 2:
			ShanlinBaoApplication.getInstance().showToast(R.string.weibo_share_fail);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 分享到新浪微博
	 * <br>@param title
	 * <br>@param summary
	 * <br>@param targetUrl
	 * <br>@param imageUrl
	 * <br>void
	 *
	 */
	public void shareToWeibo(String title,String summary,String targetUrl,String imageUrl){
		try {
			// When api.a(true) is false the share stops silently; otherwise api.d() runs before
			// the further checks.
			if (api.a(true)) {
				api.d();
			} else {
				return;
			}

			if (api.b()) {
				// A value below 10351 shows the error tip instead of sharing; when api.b() is
				// false nothing happens at all.
				if (api.c() >= 10351) {
					shareInThread(title,summary,targetUrl,imageUrl);
				} else {
					ShanlinBaoApplication.getInstance().showToast(
							R.string.weibo_share_error_tip);
				}
			}
		} catch (b e) {
			e.printStackTrace();
			ShanlinBaoApplication.getInstance().showToast(e.getMessage());
		}
	}
	
	private void shareInThread(String title,String summary,String targetUrl,String imageUrl){
		new Thread(new WeiboSendTask(this,title,summary,targetUrl,imageUrl)).start();
	}
	
	final TextObject buildTextObject(String title,String content) {
		TextObject textObject = new TextObject();
		textObject.g = title + content;
		return textObject;
	}
	
	ImageObject buildImageObject(String logoUrl) {
		ImageObject imageObject = new ImageObject();
		// loadImageSync blocks, which is why this runs on WeiboSendTask's thread; a null bitmap
		// falls back to the share_thumb drawable.
		Bitmap bmp = com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImageSync(logoUrl);
		imageObject.a(bmp != null ? bmp : BitmapFactory.decodeResource(context.getResources(), R.drawable.share_thumb));
		return imageObject;
	}

}
