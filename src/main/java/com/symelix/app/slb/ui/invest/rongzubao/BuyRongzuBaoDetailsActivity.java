/*
 * Shows the loaded project detail as swipeable pages with an indicator, using the
 * BuyRongzuDetailResponse and start page that BuyRongzuBaoActivity puts in the Intent. The project
 * type chooses both the title array and the fragment list. Each type gets an enterprise page first
 * and a join-record page third. The default type gets four pages, and the others get three.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.CommonViewpageAdapter;
import com.symelix.app.slb.common.ui.activity.CommonWebViewActivity;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.dialog.ImageTextPopup;
import com.symelix.app.slb.common.ui.view.SimpleViewPagerIndicator;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.BuyRongzuDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class BuyRongzuBaoDetailsActivity extends BaseTitleBarActivity {

    /**
     * Read from the Intent in onCreate and must be non-null, because initView dereferences it
     * right away.
     */
    BuyRongzuDetailResponse detailResponse;
    ImageTextPopup loadingDialog;

    private View.OnClickListener leftClickListener = new DetailsTipClickListener(this);
    private View.OnClickListener rightClickListener = new ContractClickListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_rongzubao_details);
        detailResponse = (BuyRongzuDetailResponse) getIntent().getSerializableExtra("BUY_RONGZU_BAO_DETAILS_TAG");
        initView();
    }

    private void initView() {
        showLeftButton();//左侧返回

        setTitle(R.string.my_invest_rongzu_details);
        // The right title-bar button opens its page through rightClickListener.
        showRightButtonWithTextAndListener(R.string.dingqibao_buy_xieyi_title,rightClickListener);

        loadingDialog = new ImageTextPopup(this);

        SimpleViewPagerIndicator indicator = (SimpleViewPagerIndicator) findViewById(R.id.sipage_buy_rongzubao_details);
        indicator.setIndicatorColor(getResources().getColor(R.color.theme_red));
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpage_buy_rongzubao_details);
        List<Fragment> fragmentList = new ArrayList<Fragment>();

        String[] titles;
        RongzuEnterpriseInfoFragment enterpriseInfoFragment = new RongzuEnterpriseInfoFragment();
        RongzuJoinRecordFragment joinRecordFragment = new RongzuJoinRecordFragment();
        // Both shared fragments are configured before branching, because every branch adds them.
        enterpriseInfoFragment.setProjectType(detailResponse.getProjectType());
        joinRecordFragment.setProductId(detailResponse.getId());

        if ("小额信贷".equals(detailResponse.getProjectType())) {
            titles = getResources().getStringArray(R.array.rongzu_detail_tabs_loan);
            RongzuMicroCreditDetailedFragment openLoanFragment = new RongzuMicroCreditDetailedFragment();
            fragmentList.add(enterpriseInfoFragment);
            fragmentList.add(openLoanFragment);
            fragmentList.add(joinRecordFragment);

            openLoanFragment.setProductId(detailResponse.getId());

        } else if (detailResponse.getProjectType().contains("直投对接")) {//融资包-直投
            titles = getResources().getStringArray(R.array.rongzu_detail_tabs_loan);
            RongzuProjectDirectDetailedFragment projectDirectDetailedFragment = new RongzuProjectDirectDetailedFragment();
            fragmentList.add(enterpriseInfoFragment);
            fragmentList.add(projectDirectDetailedFragment);
            fragmentList.add(joinRecordFragment);
            // The project id is passed through setLoanType.
            projectDirectDetailedFragment.setLoanType(detailResponse.getId());

        } else if("消费贷款".equals(detailResponse.getProjectType())){//融资包-消费贷
            titles = getResources().getStringArray(R.array.rongzu_detail_tabs_debt);
            RongzuDebtFragment rongzuDebtFragment=new RongzuDebtFragment();
            rongzuDebtFragment.setmProjectId(detailResponse.getId());
            fragmentList.add(enterpriseInfoFragment);
            fragmentList.add(rongzuDebtFragment);
            fragmentList.add(joinRecordFragment);
        }else {

            titles = getResources().getStringArray(R.array.rongzu_detail_tabs_default);
            RongzuMaterialsFragment materialsFragment = new RongzuMaterialsFragment();
            RongzuProjectDescFragment descFragment = new RongzuProjectDescFragment();
            // The branches above already exclude these three types, so the HTML description is
            // always set in this branch.
            if (!"小额信贷".equals(detailResponse.getProjectType())&&!"消费贷款".equals(detailResponse.getProjectType())&&!detailResponse.getProjectType().contains("直投对接")) {
                String content = StringUtil.formatHtml(detailResponse.getDecoratedProjectDescr());
                descFragment.setHtmlContent(content);
            }
            fragmentList.add(enterpriseInfoFragment);
            fragmentList.add(descFragment);
            fragmentList.add(joinRecordFragment);
            fragmentList.add(materialsFragment);
            materialsFragment.setAttachments(detailResponse.getAttachment());
        }

        CommonViewpageAdapter adapter = new CommonViewpageAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter);
        // A limit of 3 on each side keeps all pages of even the four-page layout alive, so their
        // fragments are not recreated while the user swipes.
        viewPager.setOffscreenPageLimit(3);
        indicator.setViewPage(viewPager);
        indicator.setTitles(titles);
        // Defaults to page 0. ViewPager clamps an index past the last page, so index 3 on a
        // three-page layout shows the last page.
        viewPager.setCurrentItem(getIntent().getIntExtra("BUY_RONGZU_BAO_DETAILS_PAGE_CUNTTERN", 0));
    }

    /**
     * Shows the given title and url in the shared web view activity, using the same extra keys as
     * the purchase screen.
     */
    final void openWebPage(String title, String url) {//打开相关页面
        Intent intent = new Intent(BuyRongzuBaoDetailsActivity.this, CommonWebViewActivity.class);
        intent.putExtra("WEB_SHOW_TITLE_TAG", title);
        intent.putExtra("WEB_SHOW_URL_TAG", url);
        startActivity(intent);
    }

}
