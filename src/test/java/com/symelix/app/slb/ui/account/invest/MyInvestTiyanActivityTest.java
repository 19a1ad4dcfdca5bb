/*
 * Covers the experience (体验) holding screen, its income calendar popup, and the experience gold
 * list, all compared with the stub server's seeded investor. A second test grows the grant list to
 * two pages and makes the second page fail once while scrolling.
 */
package com.symelix.app.slb.ui.account.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.server.State;
import com.symelix.app.slb.ui.account.action.MyExperienceGoldActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The experience holding with its income calendar, and the experience gold received and used. */
@Config(qualifiers = "h1200dp")
public class MyInvestTiyanActivityTest extends JobTest {

    @Test
    public void showsHoldingIncomeCalendarAndExperienceGold() {
        logIn(INVESTOR, "abc12345");
        MyInvestTiyanActivity tiyan = launch(MyInvestTiyanActivity.class);
        // The expected text is formatted with the app's own FormatUtil from the server's value, so
        // it matches the screen's number format.
        String unused = FormatUtil.formatMoney(State.money(server.state.find("users", "mobile", INVESTOR).get("usableExpAmount")));
        assertEquals("可用体验金" + unused + "元", text(tiyan, R.id.experience_claim_button));
        assertTrue(texts(view(tiyan, R.id.experienceInvestRecordsListView)).contains("8,888.00"));

        click(tiyan, R.id.cd_overview_item_arrow);
        // The calendar opens in a popup window rather than on the screen, so its content is taken
        // from the latest popup.
        View calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(texts(calendar).toString(), texts(calendar).contains("收益到账19.49元"));

        MyExperienceGoldActivity gold = launch(MyExperienceGoldActivity.class);
        List<String> shown = texts(view(gold, R.id.rv_experience_gold));
        assertTrue(shown.toString(), shown.contains("注册体验金") && shown.contains("8,888.00") && shown.contains(unused));
    }

    @Test
    public void aFailedNextPageOfExperienceGoldIsAskedForAgain() {
        logIn(INVESTOR, "abc12345");
        // 48 copies with ids 78101 to 781048 join the seeded grants to make 50.
        for (int i = 1; i <= 48; i++) {  // 50 grants: two pages of 25
            Map<String, Object> copy = new LinkedHashMap<>(server.state.find("expGrants", "id", "780002"));
            copy.put("id", "7810" + i);
            server.state.table("expGrants").add(copy);
        }
        MyExperienceGoldActivity gold = launch(MyExperienceGoldActivity.class);
        RecyclerView rows = view(gold, R.id.rv_experience_gold);
        // scrollPastAFailedPage makes the next-page request fail once, then scrolls away and back
        // to the end so the page is requested again.
        scrollPastAFailedPage(rows, "/activity/expAmountAndList");
        assertEquals(1 + 50, rows.getAdapter().getItemCount());  // the header and every grant once
    }
}
