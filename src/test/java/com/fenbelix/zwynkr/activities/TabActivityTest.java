/*
 * Robolectric tests of TabActivity's two ways out. The people fragment's search opens a Custom
 * Tab, or shows a toast on an empty name. The pick button's result is copied to a file whose path
 * goes to FaceDetectionActivity.
 */
package com.fenbelix.zwynkr.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.customtabs.CustomTabsIntent;
import android.widget.EditText;

import com.fenbelix.zwynkr.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TabActivityTest {

    private TabActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        // Idling runs the fragment transaction committed in onCreate, so the search views exist
        // before the tests look them up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void search(String name) {
        ((EditText) activity.findViewById(R.id.content)).setText(name);
        activity.findViewById(R.id.search).performClick();
    }

    @Test
    public void aTypedNameOpensTheSearchInACustomTab() {
        search("Ann Lee & Co");

        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        // Spaces become %20 and the ampersand %26, so the whole name reaches the site as one q
        // parameter instead of being split at the &.
        assertEquals(Uri.parse("https://peoplesearch.online/?q=Ann%20Lee%20%26%20Co"), tab.getData());
        assertEquals("Ann Lee & Co", tab.getData().getQueryParameter("q"));
        // The toolbar colour travels as an int extra and must equal the app's primary colour.
        assertEquals(activity.getResources().getColor(R.color.colorPrimary),
                tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }

    @Test
    public void anEmptyNameOnlyAsksForOne() {
        search("");

        assertEquals("Please Enter the name and search!", ShadowToast.getTextOfLatestToast());
        // Null means no activity was started at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aPickedPhotoOpensItsScore() throws Exception {
        byte[] photo = {10, 20, 30, 40};
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Registering the stream lets the content resolver hand these bytes to onActivityResult's
        // copy.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo));

        activity.findViewById(R.id.pick).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Feeding back the chosen URI as the picker's result runs the copy at once, so the score
        // intent is already queued.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        Intent score = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaceDetectionActivity.class.getName(), score.getComponent().getClassName());
        // The file at IMAGE_PATH must hold exactly the picked bytes.
        assertArrayEquals(photo, Files.readAllBytes(new File(score.getStringExtra("IMAGE_PATH")).toPath()));
    }
}
