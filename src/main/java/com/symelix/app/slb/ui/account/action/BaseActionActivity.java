/*
 * Base class for share-enabled campaign screens. onCreate calls super.onCreate and then builds the
 * popup, the Weixin share helper, the share message and the share helper. Subclasses can therefore
 * call requestShareMsg any time afterwards. requestShareMsg sends the banner query with a new
 * BannerHandler. getPopWindowList builds the share menu view from a title, url, image url, content
 * and type.
 */
package com.symelix.app.slb.ui.account.action;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.ShareMenuAdapter;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.libs.util.PopupHelper;
import com.symelix.app.slb.libs.util.share.ShareHelper;
import com.symelix.app.slb.libs.util.share.ShareMessage;
import com.symelix.app.slb.libs.util.share.WeixinShare;
import com.symelix.app.slb.net.request.ActivityQueryRequest;
import com.symelix.app.slb.net.request.ShareMsgResponse;

/**
 * 推荐注册之类的分享页面的基类.
 *
 */
public class BaseActionActivity extends BaseTitleBarActivity {

    protected GridView mlv;
    protected PopupHelper mmyPopWindow;
    protected WeixinShare mWeinxi;
    protected boolean mIsShowQr;
    protected ShareMessage mShareMessage = null;
    protected ShareHelper mShares;
    protected Button mbtnCalenShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initShareData(savedInstanceState);
    }

    protected void initShareData(Bundle savedInstanceState) {

        //分享弹窗
        mmyPopWindow = new PopupHelper(3);

        mWeinxi = new WeixinShare(this);
        mShareMessage = new ShareMessage(BaseActionActivity.this, savedInstanceState);

        mShares = new ShareHelper(this);
    }

    public void requestShareMsg(String bannerType) {
        ActivityQueryRequest sendAutoReq = new ActivityQueryRequest(bannerType);
        // Each call creates a new BannerHandler. Share queries go through sendShareRequest rather
        // than sendRequest.
        mAsyncHttpClient.sendShareRequest(this, sendAutoReq, ShareMsgResponse.class, new BannerHandler(this), true);
    }

    /**
     * Created once per activity and reused by every menu that getPopWindowList builds.
     */
    private View.OnKeyListener popClosedOnKeyListener = new PopWindowKeyListener(this);
    private View.OnClickListener onCancelOnClickListener = new PopWindowDismissClickListener(this);

    final View getPopWindowList(String title, String url, String imageUrl, String content, String type) {
        // mIsShowQr is read here, so a subclass must set it before the menu is built;
        // RecommendedPrizeActivity sets it in initList.
        ShareMenuAdapter defAdapter = new ShareMenuAdapter(this, mIsShowQr);

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.share_menu, null);

        LinearLayout layout = (LinearLayout) view.findViewById(R.id.share_layout);
        // An alpha of 150 out of 255 leaves the background about 59% opaque.
        layout.getBackground().setAlpha(150);
        // mbtnCalenShare and mlv are overwritten on every call, so they refer only to the most
        // recently built menu.
        mbtnCalenShare = (Button) view.findViewById(R.id.btn_share_cancel);
        mlv = (GridView) view.findViewById(R.id.menuGrid);

        // A new item listener is made for each menu, holding the share content passed in.
        mlv.setOnItemClickListener(new ShareItemClickListener(this, title, url, imageUrl, content, type));
        mlv.setOnKeyListener(popClosedOnKeyListener);
        mbtnCalenShare.setOnClickListener(onCancelOnClickListener);
        mlv.setAdapter(defAdapter);
        return view;
    }
}
