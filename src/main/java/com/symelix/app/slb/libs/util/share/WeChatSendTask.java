package com.symelix.app.slb.libs.util.share;

import com.symelix.app.slb.R;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;

class WeChatSendTask implements Runnable{

	final WeixinShare owner;

	private WXMediaMessage message;
	
	private boolean toFriend;
	
	private String imageUrl;
	
	public WeChatSendTask(WeixinShare owner,WXMediaMessage message,boolean toFriend,String imgPath){
		this.owner = owner;
		this.message = message;
		this.toFriend = toFriend;
		this.imageUrl = imgPath;
	}
	
	@Override
	public void run() {
		// Runs off the main thread; the thumbnail is set on the shared message before sending.
		Bitmap bmp = com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImageSync(imageUrl);
		// Uses the bundled drawable when the loader returns no bitmap.
		Bitmap thumbBmp = bmp != null ? bmp : BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.share_thumb);
		// WeChat refuses a thumbnail over 32 KB, so the image is scaled down to a 150-pixel square
		thumbBmp = Bitmap.createScaledBitmap(thumbBmp, 150, 150, true);
		
		message.setThumbImage(thumbBmp);
        
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = owner.buildTransaction("text");
        req.message = message;
        // toFriend true sends scene 0 (a chat with a friend), false scene 1 (moments).
        req.scene = toFriend ? 0 : 1;
        owner.api.sendReq(req);
	}

}
