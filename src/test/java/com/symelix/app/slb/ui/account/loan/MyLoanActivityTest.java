/*
 * Drives the borrower's loan screen through the shared JobTest harness. Each test logs in against
 * the stub server, launches the activity, acts on its RecyclerView, then checks both the UI and
 * the server's state tables. The repayment test chains three repays whose order matters, because
 * the first success lowers the balance that decides the third. The paging and refresh tests change
 * the loans table before launch, so the activity's first load already sees the new rows. The
 * private helpers find a plan's row by ID in the activity's loans list and lay the list out so
 * that row's button exists.
 */
package com.symelix.app.slb.ui.account.loan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.server.State;
import com.symelix.app.slb.ui.account.RechargeActivity;
import com.symelix.app.slb.ui.main.MainActivity;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A borrower repays a plan from the balance, and is sent to recharge when it falls short. */
public class MyLoanActivityTest extends JobTest {

    @Test
    public void repaysFromBalanceThenAsksToRechargeTheShortfall() {
        logIn(BORROWER, "borrow123");
        // The borrower's users row is fetched once here, and its availableAccountAmount is checked
        // after the first successful repay.
        Map<String, Object> user = server.state.find("users", "mobile", BORROWER);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.my_borrow);
        MyLoanActivity loans = (MyLoanActivity) next(main);

        repay(loans, "RP09105");  // a later term before the earlier one
        // Repaying out of order ends in this hint toast alone, and the test goes straight on to
        // the next plan.
        assertEquals(loans.getString(R.string.repay_limit_freezed_hint), toast());

        repay(loans, "RP09104");  // 2100 of the balance 3000
        // Repaying opens a confirm dialog, and its positive button goes on with the repayment.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        assertEquals("还款成功", toast());
        assertEquals("是", server.state.find("loans", "repaymentPlanId", "RP09104").get("isRepayed"));
        // BigDecimal.equals also compares scale, so 900.00 and 900 would differ under equals,
        // while compareTo gives 0; 3000 - 2100 leaves 900.
        assertEquals(0, new BigDecimal("900").compareTo(State.money(user.get("availableAccountAmount"))));
        assertEquals("已还款", button(loans, "RP09104").getText().toString());

        repay(loans, "RP10501");  // 3136.05, overdue
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        // With 900 left, the 3136.05 plan can't be paid, so RechargeActivity is started instead;
        // its extra holds the shortfall, 3136.05 - 900 = 2236.05, as a string.
        Intent recharge = shadowOf(loans).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("2236.05", recharge.getStringExtra("INVEST_RECHARGE_AMOUNT_TAG"));
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() {
        logIn(BORROWER, "borrow123");
        // Copies of plan RP09106 get IDs RP21 to RP211, and together with the 9 seeded plans these
        // 11 copies make the total.
        for (int i = 1; i <= 11; i++) {  // 20 plans: two pages of 10
            Map<String, Object> copy = new LinkedHashMap<>(server.state.find("loans", "repaymentPlanId", "RP09106"));
            copy.put("repaymentPlanId", "RP2" + i);
            server.state.table("loans").add(copy);
        }
        MyLoanActivity loans = launch(MyLoanActivity.class);
        RecyclerView list = view(loans, R.id.refreshable_recycler_view);
        scrollPastAFailedPage(list, "/personalBorrower/queryMyLoanListAuto");
        // Both the size and the distinct-ID count must be 20, so a retried page that was appended
        // twice or skipped would fail one of them.
        assertEquals(20, loans.loans.size());
        assertEquals(20, loans.loans.stream().map(l -> l.getRepaymentPlanId()).distinct().count());
    }

    @Test
    public void pullToRefreshLeavesNoRowBoundToARemovedLoan() {
        logIn(BORROWER, "borrow123");
        MyLoanActivity loans = launch(MyLoanActivity.class);
        RecyclerView list = view(loans, R.id.refreshable_recycler_view);
        refreshAtTheEnd(list, new RefreshListener(loans), view(loans, R.id.refreshable_view));
        // After the refresh the adapter holds exactly the 9 seeded plans, so the reloaded rows
        // replaced the old ones rather than adding to them.
        assertEquals(9, list.getAdapter().getItemCount());
    }

    private static void repay(MyLoanActivity loans, String plan) {
        click(button(loans, plan));
    }

    /** The repay button on the plan's row, laid out in full. */
    private static Button button(MyLoanActivity loans, String plan) {
        RecyclerView list = view(loans, R.id.refreshable_recycler_view);
        int row = 0;
        // Scans the activity's own loans list for the plan's adapter position; a plan not in the
        // list runs get past the end and throws IndexOutOfBoundsException.
        while (!plan.equals(loans.loans.get(row).getRepaymentPlanId())) {
            row++;
        }
        // An exact 480x20000 measure and layout makes the RecyclerView bind a holder for every
        // row, because findViewHolderForAdapterPosition returns null for a position that isn't
        // laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btn_my_loan_list_item);
    }
}
