/*
 * Robolectric tests of binding a bank card against a local MockWebServer, whose queued responses
 * answer the activities' requests in the order they arrive. Each test points
 * Constants.RONGBAO_BASE_URL at the server before any activity is built. The first test opens the
 * card package screen first, then binds a card and checks two things: the form body that was sent,
 * and that the already open package list shows the new card. The second test checks that an
 * incomplete form only shows a toast, keeps the screen open and sends nothing.
 */
package com.finance.userclient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.finance.userclient.Waits;
import com.finance.userclient.base.Constants;
import com.finance.userclient.module.payment.activity.CardPackageActivity;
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
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

@RunWith(RobolectricTestRunner.class)
public class BindBankCardActivityTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own server and
     * queue.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        // Set before any activity is built so that their requests reach this server.
        Constants.RONGBAO_BASE_URL = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void boundCardShowsInTheCardPackage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"list\":[]}"));
        ActivityController<CardPackageActivity> cardPackage = Robolectric.buildActivity(CardPackageActivity.class).setup();
        RecyclerView cards = cardPackage.get().findViewById(R.id.recycler_view);
        // Takes the package's first list request off the queue, so the later takeRequest returns
        // the bind request.
        server.takeRequest();

        // Queued in call order: this empty object answers the bind request.
        server.enqueue(new MockResponse().setBody("{}"));
        // This one-card list answers the next card list request, which the open package screen has
        // to make after the bind for the final wait to pass.
        server.enqueue(new MockResponse().setBody("{\"list\":[{\"cardNo\":\"6222021234567890123\",\"bankCode\":\"ICBC\"}]}"));
        BindBankCardActivity activity = Robolectric.buildActivity(BindBankCardActivity.class).setup().get();
        activity.cardNumberEt.setText("6222021234567890123");
        activity.bankCodeEt.setText("ICBC");
        Waits.click(activity.findViewById(R.id.bind_btn));
        Waits.until(activity::isFinishing);
        assertEquals("cardNo=6222021234567890123&bankCode=ICBC", server.takeRequest().getBody().readUtf8());

        // The RecyclerView was captured before the bind, so this proves the existing package
        // screen refreshed itself.
        Waits.until(() -> cards.getAdapter().getItemCount() == 1);
        cardPackage.destroy();
    }

    @Test
    public void emptyFieldIsRefusedAndNothingSent() {
        BindBankCardActivity activity = Robolectric.buildActivity(BindBankCardActivity.class).setup().get();
        // Only the bank code is filled, so the missing card number alone has to trigger the
        // refusal.
        activity.bankCodeEt.setText("ICBC");
        Waits.click(activity.findViewById(R.id.bind_btn));
        assertEquals("请输入银行卡号和银行", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A request count of zero shows the check runs before any network call.
        assertEquals(0, server.getRequestCount());
    }
}
