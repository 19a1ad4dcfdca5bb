/*
 * Runs on the thread that ShareMessage.shareInThread starts: it builds a message from the owner's
 * text and image objects, sets the current time in milliseconds as a string on the request, and
 * submits it through the owner's api.
 */
package com.symelix.app.slb.libs.util.share;

import com.sina.weibo.sdk.api.a.k;

class WeiboSendTask implements Runnable{

	final ShareMessage owner;
	
	private String title;
	
	private String summary;
	
	private String targetUrl;
	
	private String imageUrl;
	
	public WeiboSendTask(ShareMessage owner,String title,String summary,String targetUrl,String imageUrl){
		this.owner = owner;
		this.title = title;
		this.summary = summary;
		this.targetUrl = targetUrl;
		this.imageUrl = imageUrl;
	}
	
	@Override
	public void run() {
		com.sina.weibo.sdk.api.h message = new com.sina.weibo.sdk.api.h();
		// The text ends up as title, summary and targetUrl with no separators.
		message.c = owner.buildTextObject(title,summary+targetUrl);
		message.b = owner.buildImageObject(imageUrl);
		
		k request = new k();
		request.a = String.valueOf(System.currentTimeMillis());
		request.b = message;
		owner.api.a(request);
	}

}
