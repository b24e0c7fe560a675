/*
 * Robolectric tests of IntroActivity's first-run flow through the "preference" store. A first
 * launch shows two slides, and skip stores intro=Done, starts TabActivity and finishes. A later
 * launch with the flag set forwards to TabActivity at once.
 */
package com.fenbelix.zwynkr.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;

import com.fenbelix.zwynkr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    private SharedPreferences preferences() {
        // Same file name and mode the activity reads, so the tests can seed and check its flag.
        return RuntimeEnvironment.getApplication().getSharedPreferences("preference", Context.MODE_PRIVATE);
    }

    @Test
    public void showsTwoSlidesThenSkipStoresTheFlagAndOpensTheMainScreen() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());

        activity.findViewById(R.id.skip).performClick();

        // The flag is stored before leaving, which is what makes the next launch skip the slides.
        assertEquals("Done", preferences().getString("intro", null));
        assertEquals(TabActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLaunchAfterSkipOpensTheMainScreenAtOnce() {
        preferences().edit().putString("intro", "Done").commit();

        // Only create() runs, so the redirect must happen in onCreate, before the slides would
        // show.
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).create().get();

        assertEquals(TabActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
