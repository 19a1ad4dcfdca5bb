package com.symelix.app.slb.ui.account.action;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The invite rewards screen (a tall screen, so that every row is laid out). */
@Config(qualifiers = "h1000dp")
public class RecommendedPrizeActivityTest extends JobTest {

    /**
     * The invitee list holds the borrower and the user inserted below, both carrying the
     * investor's invite code.
     */
    @Test
    public void showsRewardTotalAndTheUsersWhoRegisteredWithMyInviteCode() {
        logIn(INVESTOR, "abc12345");
        Map<String, Object> me = server.state.find("users", "mobile", INVESTOR);
        // A mutable copy, since a Map.of row can't be changed and state rows are edited in place
        // elsewhere.
        server.state.insert("users", new HashMap<>(Map.of("mobile", "13700001111", "inviterCode", me.get("inviteCode"), "createDate", "2016-06-01 09:30:00")));

        RecommendedPrizeActivity prize = launch(RecommendedPrizeActivity.class);

        // The borrower (rewarded 1000 experience gold and 5 yuan) and the new user registered with the investor's invite code.
        List<String> shown = texts(prize.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("1,000.00"));
        assertTrue(shown.toString(), shown.contains(me.get("inviteCode")));
        // Phones are masked to the first three and last four digits: 13700001111 shows as "137
        // **** 1111".
        assertTrue(shown.toString(), shown.contains("159 **** 4321"));
        assertTrue(shown.toString(), shown.contains("+5.00"));
        assertTrue(shown.toString(), shown.contains("137 **** 1111"));
        TextView amount = prize.findViewById(R.id.txt_action_recommend_prize_money_list_item_experience_money);
        // Reward amounts are shown signed, with a leading plus.
        assertTrue(amount.getText().toString(), amount.getText().toString().startsWith("+"));
    }
}
