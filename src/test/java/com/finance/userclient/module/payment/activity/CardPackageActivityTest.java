/*
 * Tests the card package screen and its helpers against a MockWebServer set as
 * Constants.RONGBAO_BASE_URL. On setup the screen requests the first page of ten cards and shows a
 * loading dialog until an answer or a failure arrives. Each card gets a spaced number, a number
 * font and a background color chosen by bank code. The screen's two entry views open the bind
 * screen and the supported bank screen.
 */
package com.finance.userclient.module.payment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.finance.userclient.Waits;
import com.finance.userclient.activity.BindBankCardActivity;
import com.finance.userclient.base.Constants;
import com.finance.userclient.utils.ImTextUtils;
import com.look.tiyuguan.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CardPackageActivityTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Kept in a field so tearDown can destroy the last activity a test built, even after a failed
     * assert.
     */
    private ActivityController<CardPackageActivity> controller;

    @Before
    public void setUp() {
        Constants.RONGBAO_BASE_URL = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        // Null when a test never built the screen.
        if (controller != null) {
            controller.destroy();
        }
        server.shutdown();
    }

    @Test
    public void cardPackageListsBoundCardsAndOpensBindAndSupport() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"list\":[{\"cardNo\":\"6222021234567890123\",\"bankCode\":\"ICBC\"},"
                + "{\"cardNo\":\"6217001234567890\",\"bankCode\":\"CEB\"}]}"));
        controller = Robolectric.buildActivity(CardPackageActivity.class).setup();
        CardPackageActivity activity = controller.get();
        // Page 1 with a size of 10 is fixed in the request path.
        assertEquals("/card/list?page=1&size=10", server.takeRequest().getPath());
        Waits.until(() -> activity.recyclerView.getChildCount() == 2);
        // The loading dialog is closed once the list has arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        View row = activity.recyclerView.getChildAt(0);
        TextView number = row.findViewById(R.id.bank_number_tv);
        // 19 digits are split as 4+4+4+4+3.
        assertEquals("6222 0212 3456 7890 123", number.getText().toString());
        assertNotNull(number.getTypeface());
        // The first card's code maps to color one and the second's to color five, the same mapping
        // that MainUtil.getBankColor has.
        assertEquals(activity.getColor(R.color.bank_color_one), ((ColorDrawable) row.getBackground()).getColor());
        View second = activity.recyclerView.getChildAt(1);
        assertEquals(activity.getColor(R.color.bank_color_five), ((ColorDrawable) second.getBackground()).getColor());

        Waits.click(activity.addCardLl);
        assertEquals(BindBankCardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Waits.click(activity.supportBankTv);
        assertEquals(SupportCardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void errorAnswerOrFailedFetchOnlyHidesTheDialog() throws Exception {
        // First failure case: HTTP 500.
        server.enqueue(new MockResponse().setResponseCode(500));
        controller = Robolectric.buildActivity(CardPackageActivity.class).setup();
        Waits.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, controller.get().recyclerView.getAdapter().getItemCount());
        controller.destroy();

        // Second failure case: the server is shut down, so the next request cannot connect; both
        // cases only close the dialog and leave zero rows.
        server.shutdown();
        controller = Robolectric.buildActivity(CardPackageActivity.class).setup();
        Waits.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, controller.get().recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void supportedBanksListsEveryGroupPayhAndCeb() {
        ListAdapter banks = Robolectric.buildActivity(SupportCardActivity.class).setup().get().listView.getAdapter();
        // Fifteen entries in group order; indexes 0, 6 and 10 hold the first codes of three
        // groups, and the last code sits at index 14.
        assertEquals(15, banks.getCount());
        assertEquals("ICBC", banks.getItem(0));
        assertEquals("CCB", banks.getItem(6));
        assertEquals("ABC", banks.getItem(10));
        assertEquals("CEB", banks.getItem(14));
    }

    @Test
    public void cardNumbersSplitIntoGroupsOfFour() {
        // 16 digits give four full groups; 19 give four groups and a group of three; four digits
        // come back unchanged, with no trailing space.
        assertEquals("6217 0012 3456 7890", ImTextUtils.getNumberSplitStr("6217001234567890"));
        assertEquals("6222 0212 3456 7890 123", ImTextUtils.getNumberSplitStr("6222021234567890123"));
        assertEquals("1234", ImTextUtils.getNumberSplitStr("1234"));
    }
}
