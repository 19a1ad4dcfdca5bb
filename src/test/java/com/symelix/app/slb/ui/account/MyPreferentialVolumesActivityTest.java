/*
 * Drives the coupon flow as a user would. On a 定期宝 purchase it opens the coupon chooser, picks a
 * coupon and buys, then checks the balance and coupon state on the stub server. Next it opens the
 * coupon centre with two pages of coupons, refreshes it, and counts the usable coupons offered for
 * a U优宝 product.
 */
package com.symelix.app.slb.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.net.response.QueryMyUsableCouponResponse.QueryMyUsableCoupon;
import com.symelix.app.slb.ui.invest.AvailablePreferentialVolumeActivity;
import com.symelix.app.slb.ui.invest.dingqibao.BuyDingqiBaoActivity;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Choosing a coupon that fits the amount at a purchase, the coupon centre by state, the usable list. */
public class MyPreferentialVolumesActivityTest extends JobTest {

    @Test
    public void offersOnlyFittingCouponsUsesTheChosenOneAndListsCouponsByState() {
        logIn(INVESTOR, "abc12345");
        // The buy screen takes the product id and name from these extras.
        Intent intent = new Intent().putExtra("BUY_DINGQI_PRODUCTID_TAG", "202").putExtra("BUY_DINGQI_PRODUCT_NAME_TAG", "定期宝6个月");
        BuyDingqiBaoActivity buy = launch(BuyDingqiBaoActivity.class, intent);
        type(buy, R.id.amountEdit, "60000");
        click(buy, R.id.coupon_layout);
        Activity choose = next(buy);
        List<String> shown = texts(choose.getWindow().getDecorView());
        // 定期宝 coupons still usable: 新手礼包 (from 1,000), 双十二活动 (any); 注册奖励 stops at 50,000
        assertTrue(shown.toString(), shown.contains("新手礼包") && shown.contains("双十二活动") && !shown.contains("注册奖励"));
        // Every touchable view is searched, and only the one whose text matches is tapped. click()
        // settles after the tap, so the chooser has set its result before the loop ends.
        for (View v : choose.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "新手礼包".contentEquals(((TextView) v).getText())) {
                click(v);
            }
        }
        // Robolectric does not return a finished screen's result to the screen that started it, so
        // the chooser's result code and intent are handed to the buy screen by hand, with request
        // code 2313.
        shadowOf(buy).callOnActivityResult(2313, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        type(buy, R.id.amountEdit, "10000");
        assertEquals("9,980", text(buy, R.id.coupon_profit_text));  // the 20 yuan cash coupon lowers what is paid
        click(buy, R.id.buyButton);
        // The two dialogs come one after the other. click() settles in between, so getLatestDialog
        // returns the second dialog on the next line.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ok));

        assertTrue(next(buy) instanceof SucceseCommonActivity);
        Map<String, Object> investor = server.state.find("users", "mobile", INVESTOR);
        // 40,020 plus the 9,980 paid makes 50,000.
        assertEquals(0, new BigDecimal("40020").compareTo((BigDecimal) investor.get("availableAccountAmount")));
        assertEquals("全部使用", server.state.find("coupons", "custActivityId", "600003").get("tradeStatus"));

        // 30 more used coupons make 36, two pages of 25; scrolling to the end loads the second page
        for (int i = 0; i < 30; i++) {
            // The row is copied into a new map, so changing the id does not change the seeded row.
            // The new ids run from 600110 to 600139.
            Map<String, Object> copy = new LinkedHashMap<>(server.state.find("coupons", "custActivityId", "600006"));
            copy.put("custActivityId", "6001" + (10 + i));
            server.state.table("coupons").add(copy);
        }
        MyPreferentialVolumesActivity centre = launch(MyPreferentialVolumesActivity.class);
        RecyclerView rows = view(centre, R.id.couponList);
        assertEquals(25, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100000);
        settle();
        // A TreeMap sorts the states, so its toString has a fixed order for the assertion below.
        Map<String, Integer> byState = new TreeMap<>();
        Set<String> ids = new HashSet<>();
        for (QueryMyUsableCoupon c : centre.coupons) {
            byState.merge(c.getTradeStatus(), 1, Integer::sum);
            ids.add(c.getCustActivityId());
        }
        assertEquals(36, centre.coupons.size());
        // 36 distinct ids show that the two pages overlap nowhere and skip no row.
        assertEquals(36, ids.size());
        assertEquals("{全部使用=32, 已过期=1, 已领取=3}", byState.toString());

        // a pull-to-refresh empties the list; rows bound before the reply must not read the old positions
        refreshAtTheEnd(rows, new CouponRefreshCallback(centre), view(centre, R.id.ultra_refresh_coupons));
        // After the refresh only the first page of 25 is held again. The adapter count matches it,
        // so no row is left pointing past the list.
        assertEquals(25, centre.coupons.size());
        assertEquals(25, rows.getAdapter().getItemCount());

        // the U优宝 buy screen's list of usable coupons: 注册奖励, 邀请好友奖励, 双十二活动
        Activity usable = launch(AvailablePreferentialVolumeActivity.class, new Intent().putExtra("PREDERENTTIAL_VOLUME_PROUDECT_TYEP_TAG", "U优宝")
                .putExtra("PREDERENTTIAL_VOLUME_INVEST_AMOUNT_TAG", "0").putExtra("PREDERENTTIAL_VOLUME_PROUDECT_ID_TAG", "5001"));
        // The amount "0" and product 5001 select the coupons this product can use.
        assertEquals(3, ((RecyclerView) view(usable, R.id.rc_my_preferntial_volume_show)).getAdapter().getItemCount());
    }
}
