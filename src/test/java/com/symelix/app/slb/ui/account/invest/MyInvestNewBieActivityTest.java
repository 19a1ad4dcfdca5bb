/*
 * Checks which screen the account tab's newcomer row opens and what it shows. A 5000 holding at
 * 0.1 yearly rate plus 0.02 award is inserted for the investor. With permission the row opens
 * MyInvestNewBieActivity, showing principal plus interest and the cap. After the cached user's
 * permission is set to "否", the same tap opens MyInvestNewBieNoActivity, whose list shows the same
 * total and the start of interest.
 */
package com.symelix.app.slb.ui.account.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.server.State;
import com.symelix.app.slb.ui.main.MainActivity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The newcomer holding's income and progress, on the screen the account tab picks. */
@Config(qualifiers = "h1200dp")
public class MyInvestNewBieActivityTest extends JobTest {

    @Test
    public void accountTabOpensNewcomerHoldingWithIncomeAndProgress() {
        logIn(INVESTOR, "abc12345");
        // Map.of is immutable, so it is wrapped in a HashMap that the server state can add to.
        Map<String, Object> bought = new HashMap<>(Map.of("custId", "900001", "productType", "新手宝", "productId", "301",
                "productName", "新手宝", "amount", new BigDecimal("5000"), "yearRate", new BigDecimal("0.1"),
                "awardRate", new BigDecimal("0.02"), "status", "收益中", "createDate", State.now(), "termDays", 30));
        server.state.insert("holdings", bought);  // 5000 for 30 days at 12%: 49.32 interest
        MainActivity main = launch(MainActivity.class);

        click(main, R.id.my_xinshou_layout);
        Activity holding = next(main);
        assertTrue(holding instanceof MyInvestNewBieActivity);
        // 5000 principal plus the 49.32 interest gives 5,049.32.
        assertEquals("5,049.32", text(holding, R.id.reference_annual_rate_label));
        assertEquals("5,000.00", text(holding, R.id.reference_amount_label));
        assertEquals("最高可投1万元", text(holding, R.id.newbie_holding_amount));

        // Only the cached user info in the app is changed, not the server row. This alone switches
        // which screen the tap opens.
        ShanlinBaoApplication.getInstance().getUserInfo().setHasPermission("否");
        click(main, R.id.my_xinshou_layout);
        Activity progress = next(main);
        assertTrue(progress instanceof MyInvestNewBieNoActivity);
        List<String> shown = texts(view(progress, R.id.recyclerView));
        assertTrue(shown.toString(), shown.contains("5,049.32") && shown.stream().anyMatch(t -> t.startsWith("开始计息")));
    }
}
