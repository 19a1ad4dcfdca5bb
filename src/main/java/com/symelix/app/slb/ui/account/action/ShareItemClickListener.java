/*
 * Shares a page through the channel picked in the popup menu. The channel is read from the clicked
 * row's title text. An invite code is added to the link when the share type calls for it, and the
 * popup closes afterwards. The share fields are the ones given at construction.
 */
package com.symelix.app.slb.ui.account.action;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.qrcode.QrCodeContentBuilder;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.ui.qrcode.QrCodeCreateActivity;

class ShareItemClickListener implements AdapterView.OnItemClickListener {

    final BaseActionActivity activity;

    private String title;
    private String url;
    private String imageUrl;
    private String content;
    private String shareType;


    public ShareItemClickListener(BaseActionActivity activity,
                                  String title, String url, String imageUrl, String content,
                                  String shareType) {
        this.activity = activity;

        this.title = title;
        this.url = url;
        this.imageUrl = imageUrl;
        this.content = content;
        this.shareType = shareType;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String investCode = "";

        // The image path becomes a full address under the share image host before the social
        // channels receive it.
        imageUrl = "http://image.example/share/" + imageUrl;

        // Type "Y" reads the invite code directly, and BannerHandler opens login instead of this
        // popup when a "Y" banner has no user; type "A" adds a code only when user info exists,
        // and any other type shares no code.
        if ("Y".equals(shareType)) {
            investCode = ShanlinBaoApplication.getInstance().getUserInfo().getInviteCode();
        }

        if ("A".equals(shareType)) {
            if (ShanlinBaoApplication.getInstance()
                    .getUserInfo() != null) {
                investCode = ShanlinBaoApplication.getInstance()
                        .getUserInfo()
                        .getInviteCode();
            }
        }

        // When the url already has a query, for example "page?a=1" with code X1, "&investcode=X1"
        // is appended; for "page" without one, "?investcode=X1" is used.
        if (!StringUtil.isEmpty(investCode)) {
            if (url.contains("?")) {
                investCode = "&investcode=" + investCode;
            } else {
                investCode = "?investcode=" + investCode;
            }
        }

        // The channel is matched against the row's displayed title after trimming, so the menu
        // labels must equal these strings exactly.
        TextView textView = (TextView) view.findViewById(R.id.share_menu_title);
        String share = textView.getText().toString()
                .trim();

        if ("短信".equals(share)) {
            // SMS opens a messaging app with the content, the link and the invite parameter joined
            // as the body.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("smsto:"));
            intent.putExtra("sms_body", content + url + investCode);
            activity.startActivity(intent);
        } else if ("二维码".equals(share)) {
            Intent intent = new Intent(activity, QrCodeCreateActivity.class);
            // The QR screen receives the link with the invite parameter, built into QR code
            // content.
            intent.putExtra("QR_CODE_SHOW_TAG", QrCodeContentBuilder.build(url + investCode));
            activity.startActivity(intent);
        } else if ("微信朋友圈".equals(share)) {
            activity.mWeinxi.shareWebpage(false, title, content, url + investCode, imageUrl);
        } else if ("微信好友".equals(share)) {
            activity.mWeinxi.shareWebpage(true, title, content, url + investCode, imageUrl);
        } else if ("新浪微博".equals(share)) {
            activity.mShareMessage.shareToWeibo(title, content, url + investCode, imageUrl);
        } else if ("QQ好友".equals(share)) {
            activity.mShares.shareToQq(title, content, url + investCode, imageUrl);
        }

        // The popup is dismissed after every item click, including a label that matches no
        // channel.
        activity.mmyPopWindow.dismiss();
    }
}
