/*
 * Buys a U优宝 project end to end for a logged-in investor, using project 5001 from the server's
 * state. It covers the buy screen's remaining amount and repayment trial, then the amount check
 * and coupon choice on the confirm screen, then the success screen. It then checks the balance,
 * project, holding, coupon and trade rows on the server, and finally the project's purchase
 * records. Coupon results are forwarded by hand, and two helpers find and read views on any
 * activity's window.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.net.response.InvestRongzuResponse;
import com.symelix.app.slb.ui.account.SucceseCommonActivity;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Buy a U优宝 project: details tabs, repayment trial, coupon, confirm, success; the server takes the money. */
public class BuyRongzuBaoActivityTest extends JobTest {

    @Test
    public void buysAProjectWithARateCoupon() {
        logIn(INVESTOR, "abc12345");
        Map<String, Object> project = server.state.find("projects", "id", "5001");
        // RongzuProdect is an inner class, so an outer InvestRongzuResponse instance is needed to
        // create it; the name is copied from the server's row so screen and server describe the
        // same project.
        InvestRongzuResponse.RongzuProdect picked = new InvestRongzuResponse().new RongzuProdect();
        picked.setId("5001");
        picked.setProjectName((String) project.get("projectName"));
        picked.setProjectStatus("发布中");
        picked.setProjectType("U优宝");
        BuyRongzuBaoActivity buy = launch(BuyRongzuBaoActivity.class, new Intent().putExtra("BUY_RONGZUBAO_INFO_TAG", picked));
        // 180,000 is the project's usable amount before this purchase, and it drops to 179,000
        // after buying 1,000.
        assertEquals("180,000", text(buy, R.id.txt_buy_rongzu_huikuan_shihuan_miaoshu));

        click(buy, R.id.rl_buy_rongzu_huikuan_shisuan);
        // The trial screen lists 12 periods; the first is 799.51 principal plus 75.00 interest,
        // 874.51 in all.
        assertTrue(shown(next(buy)).contains("第1/12期 应收874.51元（本金799.51元，利息75.00元）"));

        click(buy, R.id.btn_buy_rongzubao_activity_button_buy_now);
        BuyRongzuBaoSureActivity sure = (BuyRongzuBaoSureActivity) next(buy);
        type(sure, R.id.amountEdit, ".");
        // With an unparsable amount the expected return shows 0.00.
        assertEquals("0.00", text(sure, R.id.maxAmountText));
        type(sure, R.id.amountEdit, "150");
        click(sure, R.id.submitButton);
        assertEquals("投资金额须为100元的整数倍", toast());

        type(sure, R.id.amountEdit, "1000");
        click(sure, R.id.couponLayout);
        Activity coupons = next(sure);
        tapText(coupons, "注册奖励");
        // Robolectric does not pass a finished activity's result back on its own, so the coupon
        // screen's result code and intent are delivered to the confirm screen under request code
        // 2313.
        shadowOf(sure).callOnActivityResult(2313, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("10.00%", text(sure, R.id.rateView));
        // After the coupon the rate shows 10.00%, and 1,000 is expected to earn 54.74.
        assertEquals("54.74", text(sure, R.id.maxAmountText));

        click(sure, R.id.submitButton);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ok));
        Activity success = next(sure);
        assertTrue(success instanceof SucceseCommonActivity);
        assertTrue(shown(success).toString(), shown(success).toString().contains("1,000.00"));

        Map<String, Object> me = server.state.find("users", "mobile", INVESTOR);
        // 50,000 less 1,000 leaves 49,000. Customer 900001 is taken as the investor, whose single
        // holding carries coupon 600001, now marked fully used, and exactly one U优宝 trade is
        // logged.
        assertEquals(0, new BigDecimal("49000").compareTo((BigDecimal) me.get("availableAccountAmount")));
        assertEquals(0, new BigDecimal("179000").compareTo((BigDecimal) project.get("currUsableValue")));
        List<Map<String, Object>> mine = server.state.rows("holdings", h -> "900001".equals(h.get("custId")) && "5001".equals(h.get("productId")));
        assertEquals(1, mine.size());
        assertEquals("600001", mine.get(0).get("couponId"));
        assertEquals("全部使用", server.state.find("coupons", "custActivityId", "600001").get("tradeStatus"));
        assertEquals(1, server.state.rows("trades", t -> "900001".equals(t.get("custId")) && "购买U优宝".equals(t.get("tradeType"))).size());

        // Back on the buy screen, the records tab lists this purchase with the buyer's name masked
        // and the amount 1,000.00.
        click(buy, R.id.btn_rongzubao_buy_btn3);
        List<String> records = shown(next(buy));
        assertTrue(records.toString(), records.contains("理****人") && records.contains("1,000.00"));
    }

    /**
     * Clicks the first touchable TextView whose text equals the given text exactly, and fails
     * listing every shown text when none does.
     */
    private static void tapText(Activity a, String text) {
        for (View v : a.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                click(v);
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + shown(a));
    }

    /**
     * Lists every text shown in the activity's window; it is used both for checks and for failure
     * messages.
     */
    private static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }
}
