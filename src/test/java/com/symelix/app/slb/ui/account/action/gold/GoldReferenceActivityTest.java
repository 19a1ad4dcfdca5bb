/*
 * Covers both outcomes of applying to be a gold recommender. The investor applies, then sees
 * commission totals and per-product records; the borrower finds the apply button disabled and the
 * server row unchanged. openFirst opens the detail screen behind the first row of a list.
 */
package com.symelix.app.slb.ui.account.action.gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.ui.main.MainActivity;

import java.util.List;

import org.junit.Test;

/** Applying to be a gold recommender, then the commissions on the invited users' purchases. */
public class GoldReferenceActivityTest extends JobTest {

    @Test
    public void investorWithAnInvestingFriendAppliesAndSeesCommissionsByProduct() {
        logIn(INVESTOR, "abc12345");
        GoldReferenceActivity apply = launch(GoldReferenceActivity.class);
        click(apply, R.id.btn_apply);
        // Applying sets isRecommend to 是 on the user's server row.
        assertEquals("是", server.state.find("users", "mobile", INVESTOR).get("isRecommend"));

        MainActivity main = launch(MainActivity.class);
        // After applying, the account screen's recommend entry opens MyGoldReferenceActivity; the
        // instanceof check reports the actual screen if it does not.
        click(main, R.id.accountRecommendLayout);
        Activity mine = next(main);
        assertTrue(String.valueOf(mine), mine instanceof MyGoldReferenceActivity);
        // 73.00, 24,000.00 and 1 are totals the server computes from the seed data.
        assertEquals("73.00", text(mine, R.id.tv_total_award));
        assertEquals("24,000.00", text(mine, R.id.tv_success_count));
        assertEquals("1", text(mine, R.id.tv_friend_count));

        // On the demand tab, the detail of the first record shows the invited user's masked name
        // and 3,000.00.
        List<String> demand = texts(openFirst(mine, R.id.rv_gold_record, R.id.ll_detail_container).getWindow().getDecorView());
        assertTrue(demand.toString(), demand.contains("李**") && demand.contains("3,000.00"));
        // Switching to the term tab shows a different list, and its first row is opened the same
        // way.
        click(mine, R.id.tv_tab_dingqi);
        List<String> term = texts(openFirst(mine, R.id.rv_month_list, R.id.ll_expect_container).getWindow().getDecorView());
        assertTrue(term.toString(), term.contains("李**") && term.contains("1,500.00"));
    }

    @Test
    public void userWithoutInvestingFriendsCannotApply() {
        logIn(BORROWER, "borrow123");
        GoldReferenceActivity apply = launch(GoldReferenceActivity.class);
        // With no investing friends, the button is disabled and the status title shows the
        // gold_reference_msg_27 string.
        assertFalse(view(apply, R.id.btn_apply).isEnabled());
        assertEquals(apply.getString(R.string.gold_reference_msg_27), text(apply, R.id.tv_status_title));
        // The server row keeps 否, so nothing was applied.
        assertEquals("否", server.state.find("users", "mobile", BORROWER).get("isRecommend"));
    }

    /** Taps the first row of the list and opens the detail screen it starts. */
    private static Activity openFirst(Activity screen, int listId, int rowId) {
        RecyclerView list = view(screen, listId);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list must already hold its first row.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(rowId));
        return next(screen);
    }
}
