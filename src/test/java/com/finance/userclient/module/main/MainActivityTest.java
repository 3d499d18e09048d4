package com.finance.userclient.module.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.finance.userclient.module.main.fragment.ChangguanFragment;
import com.finance.userclient.module.main.fragment.FfenleiFragment;
import com.look.tiyuguan.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsVenueTabAndSwitchesTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        Fragment venue = fragments.get(0);
        Fragment category = fragments.get(1);
        assertTrue(venue instanceof ChangguanFragment && category instanceof FfenleiFragment);
        assertFalse(venue.isHidden());
        assertTrue(category.isHidden());

        activity.findViewById(R.id.tab_fenlei).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(venue.isHidden());
        assertFalse(category.isHidden());

        activity.findViewById(R.id.tab_changguan).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(venue.isHidden());
        assertTrue(category.isHidden());
    }
}
