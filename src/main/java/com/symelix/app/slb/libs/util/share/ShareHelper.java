/*
 * Builds a QQ share bundle from a title, summary, target link and image link, then posts a
 * QqShareTask that hands it to the tencent object together with a QqShareListener. The
 * package-private fields are read by those two helper classes.
 */
package com.symelix.app.slb.libs.util.share;

import android.content.Context;
import android.os.Bundle;

import com.tencent.open.d.r;

public class ShareHelper{
	
	int shareType = 1;
	
	com.tencent.tauth.c tencent;
	
	Context context;
	
	com.tencent.tauth.b listener = new QqShareListener(this);
	
	/**
	 * The context should be an Activity, since QqShareTask casts it when the share runs.
	 */
	public ShareHelper(Context context){
		this.context = context;
		
		//创建Tencent实例
		tencent = com.tencent.tauth.c.a("YOUR_QQ_APP_ID", context);
	}
	
	/**
	 * 分享到腾讯QQ
	 * <br>@param title
	 * <br>@param content
	 * <br>@param targetUrl
	 * <br>@param logoUrl
	 * <br>void
	 *
	 */
	public void shareToQq(String title,String content,String targetUrl,String logoUrl){
		Bundle bundle = new Bundle();
		bundle.putInt("req_type", 1);
		bundle.putString("title", title);
		bundle.putString("summary", content);
		bundle.putString("targetUrl", targetUrl);
		bundle.putString("imageUrl", logoUrl);
		bundle.putString("appName", "示例理财");
		doShare(bundle);
	}
	
	/**
	 * 分享到腾讯QQ
	 * <br>@param bundle void
	 *
	 */
	private void doShare(Bundle bundle){
		r.a().post(new QqShareTask(this,bundle));
	}

}
