/*
 * Checks that the launcher activity holds the venue and category fragments in that order, shows
 * only the first at start, and switches tabs by hiding one fragment and showing the other. Both
 * fragments stay in the fragment manager the whole time rather than being replaced.
 */
package com.finance.userclient.module.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.finance.userclient.Waits;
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
        // The asserts rely on the venue fragment being at index 0 and the category fragment at
        // index 1.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        Fragment venue = fragments.get(0);
        Fragment category = fragments.get(1);
        assertTrue(venue instanceof ChangguanFragment && category instanceof FfenleiFragment);
        assertFalse(venue.isHidden());
        assertTrue(category.isHidden());

        // The same fragment objects are checked after each click, which proves they are kept and
        // only their hidden state flips.
        Waits.click(activity.findViewById(R.id.tab_fenlei));
        assertTrue(venue.isHidden());
        assertFalse(category.isHidden());

        Waits.click(activity.findViewById(R.id.tab_changguan));
        assertFalse(venue.isHidden());
        assertTrue(category.isHidden());
    }
}
