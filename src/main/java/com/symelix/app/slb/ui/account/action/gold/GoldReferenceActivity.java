/*
 * Shows how far the user has got through a two-step gold referral and lets them submit an
 * application. On creation it requests the current flags for the user and sends the reply to
 * detailHandler. The action button sends the user id and device IP in an update request whose
 * reply goes to applyHandler. updateView turns the applied flag, the received flag and a status
 * string into step icons, texts and the action button's state. The remaining buttons open the main
 * screen, close this screen or show the rules page.
 */
package com.symelix.app.slb.ui.account.action.gold;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.activity.CommonWebViewActivity;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.libs.util.NetworkUtil;
import com.symelix.app.slb.net.request.RecommendFlagRequest;
import com.symelix.app.slb.net.request.UpdateRecommendRequest;
import com.symelix.app.slb.net.response.GoldReferenceDetailReponse;
import com.symelix.app.slb.ui.main.MainActivity;

public class GoldReferenceActivity extends BaseTitleBarActivity implements
        View.OnClickListener {

    ScrollView scrollView;
    private TextView applyTipText;
    private TextView referTipText;
    private Button applyButton;
    private Button referButton;
    private ImageView applyDoneIcon;
    private ImageView referDoneIcon;
    private TextView statusTitle;
    private TextView statusDesc;
    private Button actionButton;
    private ImageView ruleIcon;

    private String statusCode = "";

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_reference);
        initViews();
        loadDetail();
    }

    private void initViews ()
    {
        showLeftButton();
        setTitle(R.string.gold_reference_title);

        scrollView = (ScrollView) findViewById(R.id.sv_reference_container);

        applyTipText = (TextView) findViewById(R.id.tv_step1_tip);
        referTipText = (TextView) findViewById(R.id.tv_step2_tip);
        applyButton = (Button) findViewById(R.id.btn_goto_invest_);
        referButton = (Button) findViewById(R.id.btn_goto_share);
        applyDoneIcon = (ImageView) findViewById(R.id.iv_step1_done);
        referDoneIcon = (ImageView) findViewById(R.id.iv_step2_done);
        statusTitle= (TextView) findViewById(R.id.tv_status_title);
        statusDesc = (TextView) findViewById(R.id.tv_status_desc);
        ruleIcon = (ImageView) findViewById(R.id.iv_free_rule);
        actionButton = (Button) findViewById(R.id.btn_apply);

        actionButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        referButton.setOnClickListener(this);
        ruleIcon.setOnClickListener(this);
    }

    private void loadDetail ()
    {
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        mAsyncHttpClient.sendRequest(this, new RecommendFlagRequest(userId),
                GoldReferenceDetailReponse.class, detailHandler, true);
    }

    private void applyReference ()
    {
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        // The address from NetworkUtil.getIpAddress2 is sent with the user id in the update
        // request.
        String ip = NetworkUtil.getIpAddress2(this);
        mAsyncHttpClient.sendRequest(this,new UpdateRecommendRequest(userId, ip),
                GoldReferenceDetailReponse.class, applyHandler, true);
    }

    /**
     * status must not be null, since equals is called on it. The first block sets a default for
     * the action button and the status texts, and the status branches then override it; a status
     * matching no branch keeps that default. Example: applied true, received false and status
     * "已申请" first gray out and disable the button, then the last branch sets the gold background
     * and enables it.
     */
    final void updateView (boolean isApplied, boolean isReceived, String status)
    {
        // With both steps done, the description shows msg_25 and the title shows the highlighted
        // hint. Otherwise the action button is grayed and disabled.
        if (isApplied && isReceived) {
            statusDesc.setText(getString(R.string.gold_reference_msg_25));
            statusTitle.setText(buildHintText());
        } else {
            actionButton.setBackgroundResource(R.drawable.btn_bg_gray);
            actionButton.setEnabled(false);
        }

        if (isApplied) {
            applyTipText.setVisibility(View.GONE);
            applyButton.setVisibility(View.GONE);
            applyDoneIcon.setVisibility(View.VISIBLE);
        } else {
            applyTipText.setVisibility(View.VISIBLE);
            applyButton.setVisibility(View.VISIBLE);
            applyDoneIcon.setVisibility(View.GONE);
        }

        if (isReceived) {
            referTipText.setVisibility(View.GONE);
            referButton.setVisibility(View.GONE);
            referDoneIcon.setVisibility(View.VISIBLE);
        } else {
            referTipText.setVisibility(View.VISIBLE);
            referButton.setVisibility(View.VISIBLE);
            referDoneIcon.setVisibility(View.GONE);
        }

        // This branch runs only while at least one step is incomplete. With both steps done and
        // this status, no branch applies, and the title and description set by the first block
        // stay.
        if (status.equals("没有申请") && (!isApplied || !isReceived)) {
            statusTitle.setText(getString(R.string.gold_reference_msg_27));
            statusDesc.setText(getString(R.string.gold_reference_msg_28));
            actionButton.setText(getString(R.string.gold_reference_msg_13));
            actionButton.setBackgroundResource(R.drawable.btn_bg_gray);
            actionButton.setEnabled(false);
        } else if (status.equals("申请审核中")){
            statusTitle.setText(getString(R.string.gold_reference_msg_23));
            statusDesc.setText(getString(R.string.gold_reference_msg_24));
            actionButton.setText(getString(R.string.gold_reference_msg_20));
            actionButton.setBackgroundResource(R.drawable.btn_bg_gray);
            actionButton.setEnabled(false);
        } else if (status.equals("已申请")){
            statusTitle.setText(getString(R.string.gold_reference_msg_22));
            statusDesc.setText(getString(R.string.gold_reference_msg_26));
            actionButton.setText(getString(R.string.gold_reference_msg_19));
            actionButton.setBackgroundResource(R.drawable.btn_bg_gold);
            // This branch enables actionButton so it matches the gold background.
            actionButton.setEnabled(true);
        }
    }

    /**
     * Colors the first two characters of the hint string with the action bar color. The string
     * resource must be at least two characters long, or setSpan throws.
     */
    private SpannableString buildHintText ()
    {
        SpannableString result = new SpannableString(getString(R.string.gold_reference_msg_21));
        result.setSpan(new ForegroundColorSpan(getResources().getColor(
                R.color.actionbar_color)), 0, 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    /**
     * The initial load and the apply request return the same response type but are handed to
     * separate handler objects.
     */
    private ActivityHandler detailHandler = new GoldReferenceDetailHandler(
            this, this);
    private ActivityHandler applyHandler = new GoldReferenceRefreshHandler(
            this, this);

    @Override
    public void onClick (View clicked)
    {
        switch (clicked.getId()) {
            case R.id.btn_apply:
                applyReference();
                break;

            case R.id.btn_goto_invest_:
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP together with SINGLE_TOP returns to an existing MainActivity in the
                // task, finishing the activities above it, and delivers this intent to that
                // instance instead of creating a new one. CHECK_PAGE_TAG 1 travels with the
                // intent.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("CHECK_PAGE_TAG", 1);
                startActivity(intent);
                break;

            case R.id.btn_goto_share:
                // The share step simply closes this screen and returns to the one that started it.
                finish();
                break;

            case R.id.iv_free_rule:
                // Opens the common web view with the rules title and a fixed page address.
                Intent iShare = new Intent(this, CommonWebViewActivity.class);
                iShare.putExtra("WEB_SHOW_TITLE_TAG", getString(R.string.gold_reference_msg_30));
                iShare.putExtra("WEB_SHOW_URL_TAG",
                        "http://wap.lendingapp.example/app/events_gold_recommendation.html");
                startActivity(iShare);
                break;
        }
    }

}
