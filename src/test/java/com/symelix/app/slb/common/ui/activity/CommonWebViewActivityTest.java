/*
 * Exercises the web page screen with a logged-in investor. The referral banner's page must load
 * with user parameters, and its right button must open the prize screen. Each JavaScript bridge
 * method in BRIDGE is then invoked by reflection and checked against the screen it starts. The
 * second test follows the contract screen's download path through a confirmation dialog to an
 * ACTION_VIEW intent for the PDF. Both tests rely on JobTest for login, launching, clicking and
 * the stub server's state.
 */
package com.symelix.app.slb.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Activity web pages with their JS bridge, the agreement page and contracts. */
public class CommonWebViewActivityTest extends JobTest {

    /** Bridge method, the screen it opens ("" none, "popup" the share popup, "finish" closes the page), its arguments. */
    private static final String[][] BRIDGE = {
        {"gotologinactivity", "LoginActivity"}, {"gotoregister", "RegisterActivity"},
        {"gotodingqizanquan", "BondHuoqiBaoActivity"}, {"gotohuoqibaozanquan", "BondHuoqiBaoActivity"},
        {"gotogoldreference", "GoldReferenceActivity"}, {"gotobuytiyanbao", "BuyTiyanBaoActivity"},
        {"gotodingqibaobuyold", "BuyDingqiBaoActivity"}, {"gotohuoqibaobuy", "BuyHuoqiBaoActivity"},
        {"gotonewbiebaobuy", "BuyNewbieBaoActivity"}, {"gotodingqibaobuynews", "BuyDingqiBaoActivity", "定期宝3个月", "3"},
        {"gotoarechargeactivity", "RechargeActivity"}, {"gotowithdrawcashactivity", "WithdrawCashActivity"},
        {"gototradingrecordsactivity", "TradingRecordsActivity"}, {"gotomyinvestactivity", ""},
        {"gotorecommendedprizeactivityoldfu", "RecommendedPrizeActivity"}, {"gotomyexperiencegoldactivity", "MyExperienceGoldActivity"},
        {"gotosafetyactivity", "SafetyActivity"}, {"gotoprodctswebviewactivity", "CommonWebViewActivity", "产品介绍", "http://wap.example/p.html"},
        {"gotoprodctswebviewactivitynoheadurl", "CommonWebViewActivity", "常见问题", "app/faq.html"},
        {"gotoinvestrongzulist", "RongzuInvestmentActivity"}, {"gotoinvestdingqilist", "DingqiInvesetmentActivity"},
        {"gotoinvestdingqinewbieactivity", "BuyNewbieBaoActivity"}, {"gotomyinvestnewbieactivity", "MyInvestNewBieActivity"},
        {"gotomyinvesthuoqibaoactivity", "MyInvestHuoqiActivity"}, {"gotomyinvestdingqibaoactivity", "MyInvestDingQiActivity"},
        {"gotomyinvestuyoubaoactivity", "MyInvestRongzuActivity"}, {"gotomyinvesttiyanbaoactivity", "MyInvestTiyanActivity"},
        {"gotomyinvestuyoubaoactivityproductTerm", "RongzuInvestmentActivity", "3", "个月"},
        {"gotoinvestrongzudetalis", "BuyRongzuBaoActivity", "600001", "U优宝"},
        {"gotoprodctswebviewactivityjirong", "CommonWebViewActivity", "", ""},
        {"gotoprodctswebviewactivityaction", "CommonWebViewActivity", "APP精选浮动图层活动"},
        {"gotomypreferentialvolumeactivity", "MyPreferentialVolumesActivity"},
        {"gotoinvitefriendnews", "popup", "APP推荐有奖分享页"},
        {"thisonfish", "finish"}, {"gotoinvestlist", "MainActivity"}, {"gotoaccountfragment", "MainActivity"},
    };

    @Test
    public void referralPageCarriesTheUserAndItsBridgeOpensTheScreensItNames() throws Exception {
        logIn(INVESTOR, "abc12345");
        // Banners are looked up in the stub server's data by bannerType, so the expected URLs
        // follow that data rather than fixed strings.
        Map<String, Object> banner = server.state.find("banners", "bannerType", "推荐有奖H5地址New");
        CommonWebViewActivity page = launch(CommonWebViewActivity.class, new Intent()
                .putExtra("WEB_SHOW_TITLE_TAG", (String) banner.get("bannerTitle"))
                .putExtra("WEB_SHOW_URL_TAG", (String) banner.get("bannerUrl"))
                .putExtra("WEB_RIGHT_SHOW_TAG", (String) banner.get("bannerType")));
        WebView web = view(page, R.id.webView);
        // The loaded address must be the banner URL with the customer id and source appended as
        // query parameters.
        assertEquals(banner.get("bannerUrl") + "?custId=900001&source=android", shadowOf(web).getLastLoadedUrl());
        click(page, R.id.tv_right_button);
        assertTrue(next(page) instanceof com.symelix.app.slb.ui.account.action.RecommendedPrizeActivity);

        // The bridge is the object the page registered under the JavaScript name android.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        Map<String, Intent> opened = new HashMap<>();
        for (String[] row : BRIDGE) {
            for (Method m : bridge.getClass().getMethods()) {
                // A method matches on its name and on a parameter count equal to the row length
                // minus the two leading cells; for example, the gotodingqibaobuynews row calls the
                // two-argument method with 定期宝3个月 and 3. A row with no matching method invokes
                // nothing and is then judged only on what was started.
                if (m.getName().equals(row[0]) && m.getParameterCount() == row.length - 2) {
                    m.invoke(bridge, (Object[]) java.util.Arrays.copyOfRange(row, 2, row.length));
                }
            }
            // Lets anything the bridge call posted run before the started intent is read.
            settle();
            // getNextStartedActivity removes the intent it returns, so each row sees only the
            // screen that its own call opened.
            Intent started = shadowOf(page).getNextStartedActivity();
            opened.put(row[0], started);
            // The greedy pattern drops everything up to the last dot, leaving the simple class
            // name; no started intent gives "", which the gotomyinvestactivity row expects.
            String screen = started == null ? "" : started.getComponent().getClassName().replaceAll(".*\\.", "");
            if (row[1].equals("popup")) {
                // Popup and finish rows do not check the started screen; rows after the finish row
                // still run on the same, now finishing, page.
                assertTrue(row[0], shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
            } else if (row[1].equals("finish")) {
                assertTrue(row[0], page.isFinishing());
            } else {
                assertEquals(row[0], row[1], screen);
            }
        }
        // These two rows pass no URL of their own, only empty strings or a banner type, yet the
        // page they open must carry the URL of the named banner.
        assertEquals(server.state.find("banners", "bannerType", "互动活动").get("bannerUrl"),
                opened.get("gotoprodctswebviewactivityjirong").getStringExtra("WEB_SHOW_URL_TAG"));
        assertEquals(server.state.find("banners", "bannerType", "APP精选浮动图层活动").get("bannerUrl"),
                opened.get("gotoprodctswebviewactivityaction").getStringExtra("WEB_SHOW_URL_TAG"));
    }

    @Test
    public void contractDownloadAsksTheServerForThePdfAndOpensIt() {
        logIn(INVESTOR, "abc12345");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.browser";
        browser.activityInfo.name = "BrowserActivity";
        // Registers a browser that resolves a view intent for the expected PDF address, so that
        // opening it finds a handler.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://pdf.lender.example/contract/uub/HT760004.pdf")), browser);
        AgreementWebViewActivity contract = launch(AgreementWebViewActivity.class, new Intent()
                .putExtra("WEB_SHOW_TITLE_TAG", "U优宝合同")
                .putExtra("WEB_SHOW_URL_TAG", "http://wap.finance.example//contract/uub?projectId=600001&investDetailId=760004")
                .putExtra("AGREEMENT_RIGTH_CONTRACT_ID", "HT760004")
                .putExtra("AGREEMENT_RIGTH_SHOLE_LOAD_DOWN", "下载"));

        click(contract, R.id.tv_right_button);
        // The download button only raises a dialog; the PDF is opened after the dialog's positive
        // button is pressed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));

        Intent pdf = shadowOf(contract).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        // The expected file name matches the contract id passed as an extra, HT760004.
        assertEquals("http://pdf.lender.example/contract/uub/HT760004.pdf", pdf.getDataString());
    }
}
