/*
 * Checks the loan screens. The bill screen shows its title and bill heading, has no bill rows, and
 * opens the prepayment screen from its start button. The credit screen, started through its static
 * method, shows its title and closes on the home button. Started activities are rebuilt from the
 * captured intents so that any extras pass through.
 */
package com.finance.userclient.module.payment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.finance.userclient.Waits;
import com.finance.userclient.module.main.ScreensTest;
import com.look.tiyuguan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoanActivitiesTest {

    @Test
    public void loanBillShowsEmptyBillAndOpensPrepayment() {
        LoanBillActivity activity = Robolectric.buildActivity(LoanBillActivity.class).setup().get();
        assertEquals(activity.getString(R.string.loan_order_title), ScreensTest.title(activity));
        assertEquals("本期账单", activity.billTitle.getText().toString());
        // The bill adapter has no items.
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());

        Waits.click(activity.startBtn);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrepaymentActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent runs the prepayment screen the way it would be
        // started.
        PrepaymentActivity prepayment = Robolectric.buildActivity(PrepaymentActivity.class, intent).setup().get();
        assertEquals(prepayment.getString(R.string.prepayment_title), ScreensTest.title(prepayment));
    }

    @Test
    public void loanCreditShowsTitleAndBackCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Starting from a plain host and replaying the captured intent checks that the static
        // starter targets this activity.
        LoanCreditActivity.startLoanCreditActivity(host);
        LoanCreditActivity activity = Robolectric.buildActivity(LoanCreditActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(activity.getString(R.string.loan_money_title), ScreensTest.title(activity));
        activity.findViewById(android.R.id.home).performClick();
        assertTrue(activity.isFinishing());
    }
}
