/*
 * Builds the "more" tab: a menu whose entries each open another screen or start an action.
 * onCreateView inflates the layout and initViews sets the title bar, hiding its left, right and
 * message views, and points every entry at onClick. onClick dispatches on view id: the recommend
 * and suggestion entries need a logged-in user and otherwise go to login, several entries log an
 * analytics event, the phone row dials support through a dialog, one row runs a manual update
 * check, and one button opens the QR scanner.
 */
package com.symelix.app.slb.ui.more;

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
import com.symelix.app.slb.ui.account.action.RecommendedPrizeActivity;
import com.symelix.app.slb.ui.qrcode.QrCodeCapturesActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateConfig;

/**
 * 更多
 */
public class MoreFragment extends BaseTitleFragment implements View.OnClickListener {

    /**
     * Receives the outcome of the manual update check started in checkUpdate.
     */
    private UmengUpdateListener updateListener = new UpdateCheckListener(this);

    /**
     * 加载fragment的布局
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_ attributes from the XML are not
        // resolved against container.
        View view = inflater.inflate(R.layout.more_fragment, null);
        initViews(view);
        return view;
    }

    private void initViews(View convertView) {
        initTitles(convertView);
        setTitle(R.string.more_title);
        hideLeftButton();
        hideRightButton();
        hideMessageShowView();
        TextView aboutButton = (TextView) convertView.findViewById(R.id.about_button);
        TextView helpButton = (TextView) convertView.findViewById(R.id.help_button);
        TextView suggestButton = (TextView) convertView.findViewById(R.id.suggest_button);
        RelativeLayout callRow = (RelativeLayout) convertView.findViewById(R.id.phone_row);
        RelativeLayout checkUpdateRow = (RelativeLayout) convertView.findViewById(R.id.check_update_row);
        TextView guideButton = (TextView) convertView.findViewById(R.id.guide_button);
        TextView qrCodeButton = (TextView) convertView.findViewById(R.id.qr_code_capture_button);
        convertView.findViewById(R.id.recommend_button).setOnClickListener(this);
        aboutButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        suggestButton.setOnClickListener(this);
        callRow.setOnClickListener(this);
        checkUpdateRow.setOnClickListener(this);
        qrCodeButton.setOnClickListener(this);
        guideButton.setOnClickListener(this);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it does not place the call. The
     * intent goes to DialogUtil.showCallDialog together with the service phone label, so it is
     * started from there, not here.
     */
    private void callService() {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:4000000000"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DialogUtil.showCallDialog(getActivity(), getString(R.string.service_phone), intent);
    }

    /**
     * These UmengUpdateAgent calls are static, so they set agent options for the whole app before
     * each check: no wifi-only limit, no automatic popup, no delta update, debug on, and false
     * passed to setUpdateCheckConfig. With auto popup off, the result is handed to updateListener
     * to handle.
     */
    private void checkUpdate() {
        UmengUpdateAgent.setUpdateCheckConfig(false);
        UpdateConfig.setDebug(true);
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setDeltaUpdate(false);

        UmengUpdateAgent.setUpdateListener(updateListener);
        UmengUpdateAgent.update(getActivity());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recommend_button:// 推荐有奖
                // With no user, gotoLoginActivity from the base fragment is called instead of
                // opening the recommend screen.
                if (ShanlinBaoApplication.getInstance().getUser() != null){
                    Intent intent = new Intent(getActivity(),RecommendedPrizeActivity.class);
                    startActivity(intent);


                }else {
                    gotoLoginActivity();
                }
                break;
            case R.id.guide_button:// 新手指南
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "more_fragment_xinshou_btn");
                // A logged-in user gets "?islogin=true" appended, e.g.
                // ".../guide.html?islogin=true"; otherwise the bare URL is loaded.
                String url = "http://wap.lender.example/app/guide.html";

                if (ShanlinBaoApplication.getInstance().getUser() != null){
                    url += "?islogin=true";
                }
                // Title, URL and a right-button flag go as string extras; the third extra's value
                // is the same string as its key.
                Intent newbieIntent = new Intent(getActivity(), CommonWebViewActivity.class);
                newbieIntent.putExtra("WEB_SHOW_TITLE_TAG",
                        ShanlinBaoApplication.getInstance().getString(R.string.guide_title));
                newbieIntent.putExtra("WEB_SHOW_URL_TAG", url);
                newbieIntent.putExtra("WEB_RIGHT_SHOW_TAG", "WEB_RIGHT_SHOW_TAG");
                startActivity(newbieIntent);
                break;
            case R.id.help_button:// 帮助
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "more_fragment_heple_btn");
                Intent helpIntent = new Intent(getActivity(), HelpCenterActivity.class);
                startActivity(helpIntent);
                break;
            case R.id.about_button:// 关于
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "more_fragment_about_btn");
                Intent aboutIntent = new Intent(getActivity(),AboutUsActivity.class);
                startActivity(aboutIntent);
                break;
            case R.id.suggest_button:// 意见及建议
                // Logged-out users go to login and no event is logged; the event is logged only
                // after SuggestActivity is started. SuggestActivity reads getUser() without a null
                // check, so this gate is what keeps it from running without a user.
                if (ShanlinBaoApplication.getInstance().getUser() == null){
                    gotoLoginActivity();
                }else {
                    Intent suggestionIntent = new Intent(getActivity(),SuggestActivity.class);
                    startActivity(suggestionIntent);
                    MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "more_fragment_suggest_btn");
                }
                break;
            case R.id.phone_row:// 电话
                callService();
                break;
            case R.id.check_update_row:// 检查更新
                checkUpdate();
                // The event is logged right after checkUpdate returns; the update result itself
                // arrives later through updateListener.
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "more_fragment_checkversion_btn");
                break;
            case R.id.qr_code_capture_button:// 二维码扫描
                // Started from the host activity with request code 1, so the scan result goes to
                // that activity's onActivityResult, not to this fragment.
                getActivity().startActivityForResult(new Intent(getActivity(),QrCodeCapturesActivity.class),1);

                break;
        }

    }
}
