package com.symelix.app.slb.ui.account.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.server.State;
import com.symelix.app.slb.ui.account.action.MyExperienceGoldActivity;

import java.util.List;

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
        // Formatted with the app's own FormatUtil so the expected text matches the button's
        // format.
        String unused = FormatUtil.formatMoney(State.money(server.state.find("users", "mobile", INVESTOR).get("usableExpAmount")));
        assertEquals("可用体验金" + unused + "元", text(tiyan, R.id.experience_claim_button));
        assertTrue(texts(view(tiyan, R.id.experienceInvestRecordsListView)).contains("8,888.00"));

        click(tiyan, R.id.cd_overview_item_arrow);
        // The income calendar opens in a popup window, not a new screen, so the latest popup's
        // content is read.
        View calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(texts(calendar).toString(), texts(calendar).contains("收益到账19.49元"));

        MyExperienceGoldActivity gold = launch(MyExperienceGoldActivity.class);
        List<String> shown = texts(view(gold, R.id.rv_experience_gold));
        // Received gold is listed with its source, and the unused amount matches the button above.
        assertTrue(shown.toString(), shown.contains("注册体验金") && shown.contains("8,888.00") && shown.contains(unused));
    }
}
