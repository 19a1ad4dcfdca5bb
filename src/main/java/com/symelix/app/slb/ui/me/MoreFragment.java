/*
 * Builds the "more" tab as a list of entries, each opening something: about, help center,
 * feedback, a confirmed call to customer service, an app update check, a QR code scanner and a
 * new-user guide in a web view. Feedback is the only entry that needs a logged-in user; others
 * open for anyone. The update check configures the update agent and reports results to
 * UpdateResponseListener instead of an automatic dialog.
 */
package com.symelix.app.slb.ui.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.activity.CommonWebViewActivity;
import com.symelix.app.slb.common.ui.base.BaseTitleFragment;
import com.symelix.app.slb.libs.util.DialogUtil;
import com.symelix.app.slb.ui.qrcode.QrCodeCapturesActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateConfig;

/**
 * 更多页面
 */
public class MoreFragment extends BaseTitleFragment implements View.OnClickListener {

    // 检测更新的监听事家
    private UmengUpdateListener updateListener = new UpdateResponseListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters in the root of fragment_more are not
        // applied against the container.
        View contentView = inflater.inflate(R.layout.fragment_more, null);
        initViews(contentView);
        return contentView;
    }

    private void initViews(View contentView) {
        initTitles(contentView);
        hideLeftButton();
        hideRightButton();
        hideMessageShowView();
        TextView aboutText = (TextView) contentView.findViewById(R.id.about_text);
        TextView helpText = (TextView) contentView.findViewById(R.id.help_text);
        TextView suggestText = (TextView) contentView.findViewById(R.id.suggest_text);
        RelativeLayout callLayout = (RelativeLayout) contentView.findViewById(R.id.call_layout);
        RelativeLayout checkUpdateLayout = (RelativeLayout) contentView.findViewById(R.id.layout_update);
        TextView guideText = (TextView) contentView.findViewById(R.id.guide_text);
        TextView scanText = (TextView) contentView.findViewById(R.id.scan_text);
        //注册点击事件
        aboutText.setOnClickListener(this);
        helpText.setOnClickListener(this);
        suggestText.setOnClickListener(this);
        callLayout.setOnClickListener(this);
        checkUpdateLayout.setOnClickListener(this);
        scanText.setOnClickListener(this);
        guideText.setOnClickListener(this);

    }

    /**
     * 联系客服
     */
    private void callService() {
        // The dial intent is only passed to DialogUtil along with a message, and the fixed service
        // number is dialed from there; ACTION_DIAL fills in the dialer without placing the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String message = getString(R.string.dialog_callservice_message);
        DialogUtil.showDialogWithMessage(getActivity(), message, intent);
    }

    /**
     * 检测更新
     */
    private void checkUpdate() {
        // 更新检测配置
        UmengUpdateAgent.setUpdateCheckConfig(false);
        UpdateConfig.setDebug(true);
        // 不只在Wifi下更新
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        // 设置不自动弹出检测到新版本对话框
        UmengUpdateAgent.setUpdateAutoPopup(false);
        // 关闭增量更新
        UmengUpdateAgent.setDeltaUpdate(false);
        // 设置检测到新版本的监听回调
        UmengUpdateAgent.setUpdateListener(updateListener);
        // 开始检测
        UmengUpdateAgent.update(getActivity());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.about_text: {
                //关于我们
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),"more_fragment_about_btn");
                Intent intent = new Intent(getActivity(), AboutUsActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.help_text: {
                //帮助中心
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),"more_fragment_heple_btn");
                Intent intent = new Intent(getActivity(), HelpCenterActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.suggest_text: {
                // Feedback requires a session; the analytics event is recorded only when the
                // feedback screen actually opens.
                if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
                    gotoLoginActivity();
                } else {
                    Intent intent = new Intent(getActivity(), SuggestActivity.class);
                    startActivity(intent);
                    MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),"more_fragment_suggest_btn");
                }
                break;
            }
            case R.id.call_layout: {
                callService();
                break;
            }
            case R.id.layout_update: {
                checkUpdate();
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),"more_fragment_checkversion_btn");
                break;
            }
            case R.id.scan_text: {
                Intent intent = new Intent(getActivity(), QrCodeCapturesActivity.class);
                // Started through the hosting activity with request code 1, so the scan result
                // comes back to the activity's onActivityResult, not to this fragment's.
                getActivity().startActivityForResult(intent, 1);
                break;
            }
            case R.id.guide_text: {
                //新手引导页面
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),"more_fragment_xinshou_btn");
                String url = "http://wap.wealth.example/app/guide.html";
                // A logged-in user gets islogin=true appended as the first query parameter, so the
                // guide page can tell the two states apart.
                if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
                    url += "?islogin=true";
                }
                Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
                // Title and address go to CommonWebViewActivity under the extras keys
                // WEB_SHOW_TITLE_TAG and WEB_SHOW_URL_TAG.
                intent.putExtra("WEB_SHOW_TITLE_TAG", ShanlinBaoApplication.getInstance().getString(R.string.common_problem_title));
                intent.putExtra("WEB_SHOW_URL_TAG", url);
                startActivity(intent);
                break;
            }

            default:
                break;
        }
    }
}
