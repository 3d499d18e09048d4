/*
 * Tests the MainUtil helpers: the bank code to color resource mapping, a hint view shown for a
 * fixed time, the number font, a custom toast, and a user info request sent to
 * Constants.RONGBAO_BASE_URL. Timing is driven by advancing the Robolectric main looper by set
 * durations instead of sleeping.
 */
package com.finance.userclient.module.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.finance.userclient.base.Constants;
import com.finance.userclient.manager.UserManager;
import com.look.tiyuguan.R;

import java.time.Duration;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainUtilTest {

    @Test
    public void bankColorFollowsTheCodeGroups() {
        assertEquals(R.color.bank_color_one, MainUtil.getBankColor("ICBC"));
        assertEquals(R.color.bank_color_two, MainUtil.getBankColor("CCB"));
        assertEquals(R.color.bank_color_three, MainUtil.getBankColor("ABC"));
        assertEquals(R.color.bank_color_four, MainUtil.getBankColor("PAYH"));
        assertEquals(R.color.bank_color_five, MainUtil.getBankColor("CEB"));
        // A code outside the listed groups falls to the sixth color, but an empty code gives -1,
        // which is not a color resource.
        assertEquals(R.color.bank_color_six, MainUtil.getBankColor("XYZ"));
        assertEquals(-1, MainUtil.getBankColor(""));
    }

    @Test
    public void showHintHidesAfterTwoSecondsAndStartsOneTimer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView hint = new TextView(activity);
        activity.setContentView(hint);
        hint.setVisibility(View.GONE);
        // The second argument is the visibility the hint gets when its time runs out; the call
        // itself makes the hint visible at once.
        MainUtil.showHint(hint, View.INVISIBLE);
        assertEquals(View.VISIBLE, hint.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Timeline: first call at 0 ms, second call at 1000 ms asking for GONE.
        MainUtil.showHint(hint, View.GONE);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        // At 2000 ms the hint is INVISIBLE, so the first call's two-second timer fired on schedule
        // and the second call neither restarted it nor replaced its visibility.
        assertEquals(View.INVISIBLE, hint.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Still INVISIBLE at 4000 ms, so no second timer fired to apply GONE.
        assertEquals(View.INVISIBLE, hint.getVisibility());
    }

    @Test
    public void fontAndToast() {
        TextView number = new TextView(RuntimeEnvironment.getApplication());
        MainUtil.setFonts(RuntimeEnvironment.getApplication(), number);
        assertNotNull(number.getTypeface());

        MainUtil.showToast(RuntimeEnvironment.getApplication(), "已保存", Gravity.CENTER);
        // The toast uses a custom layout, so its text is read from its toast_tv view rather than
        // through ShadowToast's text getter.
        assertEquals("已保存", ScreensTest.customToastText());
    }

    @Test
    public void userInfoAsksThePaymentApiForTheUser() throws Exception {
        MockWebServer server = new MockWebServer();
        Constants.RONGBAO_BASE_URL = server.url("/").toString();
        // No response is queued; only the path of the request, which carries the current user id,
        // is checked.
        new MainUtil().getUserInfo();
        assertEquals("/user/info?userId=" + UserManager.getUserId(), server.takeRequest().getPath());
        server.shutdown();
    }
}
