/*
 * Shares a web page to WeChat, with toFriend choosing the scene. The constructor creates the API
 * and registers the app ID. shareWebpage checks the client and the link, builds the page message
 * and hands it to a WeChatSendTask thread, which adds the thumbnail and sends it with an id from
 * buildTransaction. onResp turns the returned error code into a toast.
 */
package com.symelix.app.slb.libs.util.share;

import android.content.Context;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

/**
 * 
 * 类描述：微信好友分享以及微信朋友圈分享
 *
 */
public class WeixinShare implements IWXAPIEventHandler{
	
	Context context;
	
	IWXAPI api;
	
	public WeixinShare(Context context){
		this.context = context;
		api = WXAPIFactory.createWXAPI(context, "YOUR_WEIXIN_APP_ID", true);
		api.registerApp("YOUR_WEIXIN_APP_ID");
	}

	//微信请求回调
	@Override
	public void onReq(BaseReq req) {
		
	}

	//微信响应回调
	@Override
	public void onResp(BaseResp resp) {
		int msgResId = 0;
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			msgResId = R.string.errcode_success;
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			msgResId = R.string.errcode_cancel;
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			msgResId = R.string.errcode_deny;
			break;
		// Any code other than success, user cancel or auth denied shows the unknown string.
		default:
			msgResId = R.string.errcode_unknown;
		}
		
		ShanlinBaoApplication.getInstance().showToast(context.getString(msgResId));
	}
	
	
	/**
	 * 
	 * 方法描述：微信好友分享以及微信朋友圈分享
	 * @param toFriend，分享场景选择
	 * @param title，大标题
	 * @param description，小标题（描述）
	 * @param webPageUrl，超链接URL
	 * @param imgPath，缩略图地址
	 * @return void
	 *
	 */
	public void shareWebpage(boolean toFriend,String title,String description,String webPageUrl,String imgPath){
		//先判断是否安装了微信客户端
		boolean isWXAppInstalled = api.isWXAppInstalled();
		if(!isWXAppInstalled){
			ShanlinBaoApplication.getInstance().showToast(R.string.weixin_errcode_deny);
			return;
		}
		
		// A null or empty link ends the share with no message, unlike the missing-client case
		// above.
		if(webPageUrl==null || webPageUrl.length()==0){
			return;
		}
        
        //创建网页分享对象
        WXWebpageObject webPageObject = new WXWebpageObject();
        webPageObject.webpageUrl = webPageUrl;
        
        //创建消息对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webPageObject;
        msg.title = title;
        msg.description = description;
        
        new Thread(new WeChatSendTask(this,msg,toFriend,imgPath)).start();
	}
	
	//通过由当前的时间戳创建唯一标识
    final String buildTransaction(final String type) {
        // Example: type "text" at 1000 ms gives "text1000"; a null type gives just the digits, and
        // calls in the same millisecond repeat the value.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
