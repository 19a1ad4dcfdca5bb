/*
 * Hosts the user's gold-referral summary: three totals at the top and a two-page ViewPager holding
 * the HuoQi and DingQi record fragments. Tapping a tab label switches the pager page in onClick,
 * and a page-change listener from this package receives page changes. selectTab shows the
 * indicator whose id matches and hides the others. showStatistics fills the three totals from a
 * referral list response.
 */
package com.symelix.app.slb.ui.account.action.gold;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.CommonViewpageAdapter;
import com.symelix.app.slb.common.ui.activity.CommonWebViewActivity;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.MyGoldReferenceRecAwareListResponse;
import com.symelix.app.slb.ui.account.action.BaseActionActivity;

import java.util.ArrayList;
import java.util.List;

public class MyGoldReferenceActivity extends BaseActionActivity implements View.OnClickListener {

    private TextView totalAwardText;
    private TextView totalInvestText;
    private TextView friendCountText;
    View huoQiIndicator;
    View dingQiIndicator;

    private ViewPager viewPager;

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initViews();
        setupViewPager();
    }

    private void initViews ()
    {
        // setContentView runs here, before every findViewById below; the lookups would return null
        // if it came later.
        setContentView(R.layout.activity_my_gold_reference);
        showLeftButton();
        setTitle(R.string.slb_application_main_activity_title);

        totalAwardText = (TextView) findViewById(R.id.tv_total_award);
        totalInvestText = (TextView) findViewById(R.id.tv_success_count);
        friendCountText = (TextView) findViewById(R.id.tv_friend_count);

        TextView huoQiTab = (TextView) findViewById(R.id.tv_tab_huoqi);
        TextView dingQiTab = (TextView) findViewById(R.id.tv_tab_dingqi);
        huoQiIndicator = findViewById(R.id.iv_tab_indicator_huoqi);
        dingQiIndicator = findViewById(R.id.iv_tab_indicator_dingqi);
        viewPager = (ViewPager) findViewById(R.id.vp_list);

        Button shareButton = (Button) findViewById(R.id.btn_shareout_gold);
        ImageView rightButton = (ImageView) findViewById(R.id.rightButton);
        rightButton.setOnClickListener(this);
        huoQiTab.setOnClickListener(this);
        dingQiTab.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    private void setupViewPager() {
        // The order of the pages fixes the tab indexes: HuoQi is 0 and DingQi is 1, which matches
        // the setCurrentItem calls in onClick.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.clear();
        String[] titles = getResources().getStringArray(R.array.gold_fragment_title);

        MyGoldReferenceHuoQiFragment huoQiFragment = new MyGoldReferenceHuoQiFragment();
        MyGoldReferenceDingQiFragment dingQiFragment = new MyGoldReferenceDingQiFragment();

        fragments.add(huoQiFragment);
        fragments.add(dingQiFragment);

        CommonViewpageAdapter viewPagerAdapter = new CommonViewpageAdapter(
                getSupportFragmentManager(), fragments, titles);

        viewPager.setAdapter(viewPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments created while the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(pageChangeListener);
        // Only the HuoQi indicator is set up here, because the pager starts on page 0; the DingQi
        // indicator keeps its layout state until selectTab changes it.
        huoQiIndicator.setBackgroundResource(R.color.actionbar_color);
        huoQiIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * A null response is ignored, but getStatisticInfo is used without a check, so it must be
     * non-null whenever the response is. Concatenating the count with an empty string gives
     * setText a CharSequence, whatever type the count has.
     */
    public void showStatistics (MyGoldReferenceRecAwareListResponse statisticsResponse)
    {
        if (statisticsResponse != null) {
            totalAwardText.setText(FormatUtil.formatMoney(statisticsResponse.getStatisticInfo()
                    .getRecAward()));
            totalInvestText.setText(FormatUtil.formatMoney(statisticsResponse.getStatisticInfo()
                    .getInvestAmount()));
            friendCountText.setText("" + statisticsResponse.getStatisticInfo()
                    .getRecFrieCount());
        }
    }

    /**
     * Takes any number of indicator views and matches them by view id. Every view gets the same
     * background; the match becomes VISIBLE and the rest INVISIBLE, so they keep their space in
     * the layout. If no id matches, all of them are hidden.
     */
    void selectTab (int tabId, View... tabs)
    {
        for (View tab : tabs) {
            if (tabId == tab.getId()) {
                tab.setBackgroundResource(R.color.actionbar_color);
                tab.setVisibility(View.VISIBLE);
            } else {
                tab.setBackgroundResource(R.color.actionbar_color);
                tab.setVisibility(View.INVISIBLE);
            }
        }
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new MyGoldReferencePageChangeListener(this);

    private View.OnClickListener tabClickListener = new MyGoldReferenceWebClickListener(this);

    @Override
    public void onClick (View clicked)
    {
        switch (clicked.getId()) {
            case R.id.rightButton:
                Intent iShare = new Intent(this, CommonWebViewActivity.class);
                iShare.putExtra("WEB_SHOW_TITLE_TAG",
                        getString(R.string.my_reference_find_rules));
                iShare.putExtra("WEB_SHOW_URL_TAG",
                        "http://wap.lendingapp.example/app/events_gold_recommendation_faq.html");
                startActivity(iShare);
                break;
            case R.id.tv_tab_huoqi:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_tab_dingqi:
                viewPager.setCurrentItem(1);
                break;
            case R.id.btn_shareout_gold:
                // requestShareMsg comes from BaseActionActivity and receives a fixed label for
                // this share page.
                requestShareMsg("APP推荐有奖分享页");
                break;


        }
    }

}
