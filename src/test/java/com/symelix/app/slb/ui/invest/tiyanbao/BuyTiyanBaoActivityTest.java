/*
 * Checks the experience product for a logged-in investor: the unused experience gold shown, the
 * interest counter in the popup, and a purchase made from the join-records screen. That purchase
 * spends the experience gold, not cash. The popup's amount field is found through the screen's
 * popup window, so the counter button must be clicked first.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.ui.account.SucceseCommonActivity;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Buying the experience product with the investor's experience gold. */
public class BuyTiyanBaoActivityTest extends JobTest {

    @Test
    public void showsExperienceGoldAndTenDayInterestThenBuysFromJoinRecords() {
        logIn(INVESTOR, "abc12345");
        BuyTiyanBaoActivity buy = launch(BuyTiyanBaoActivity.class);
        assertEquals("5,000.00", buy.yieldText.getText().toString());  // the unused experience gold

        click(buy, R.id.tiyan_activity_sy_count);
        // The amount field lives in the popup's content view, not in the activity's own layout.
        EditText amount = buy.popupWindow.getPopupWindow().getContentView().findViewById(R.id.counter_amount);
        type(amount, "5000");
        assertEquals("10.96", buy.calcResultText.getText().toString());  // 5000 × ((1 + 8%/365)^10 − 1)
        // An unparsable amount shows 0.00.
        type(amount, ".");
        assertEquals("0.00", buy.calcResultText.getText().toString());

        click(buy, R.id.tiyan_activity_go_tire_join);
        TiyanBaoJoinRecordActivity records = (TiyanBaoJoinRecordActivity) next(buy);
        RecyclerView list = view(records, R.id.ultra_recyclerview);
        // The records list has one item for each experience-product holding in the server's state,
        // of any customer.
        assertEquals(server.state.rows("holdings", h -> "体验宝".equals(h.get("productType"))).size(), list.getAdapter().getItemCount());
        click(records, R.id.huoqi_jion_buttom_buy);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));

        assertTrue(next(records) instanceof SucceseCommonActivity);
        Map<String, Object> investor = server.state.find("users", "mobile", INVESTOR);
        // All 5,000 of the experience gold is used while the 50,000 cash stays. Two holdings
        // afterwards means the investor already held one before this purchase.
        assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) investor.get("usableExpAmount")));
        assertEquals(0, new BigDecimal("50000").compareTo((BigDecimal) investor.get("availableAccountAmount")));  // no cash spent
        assertEquals(2, server.state.rows("holdings", h -> investor.get("id").equals(h.get("custId")) && "体验宝".equals(h.get("productType"))).size());
    }
}
