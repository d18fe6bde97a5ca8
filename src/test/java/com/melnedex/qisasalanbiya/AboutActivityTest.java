/*
 * Checks the about screen under Robolectric. Each of three buttons must start a view intent for
 * its store page, with button and page paired by index across the two arrays, and the home icon
 * must finish the screen.
 */
package com.melnedex.qisasalanbiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void buttonsOpenStorePagesAndHomeGoesBack() {
		About_Activity activity = Robolectric.buildActivity(About_Activity.class).setup().get();
		int[] buttons = {R.id.adkar2, R.id.adkar, R.id.adkarfr};
		String[] pages = {"developer?id=EXAMPLE_DEVELOPER", "details?id=com.example.first_app",
				"details?id=com.example.second_app"};
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			// getNextStartedActivity takes the intent off the recorded queue, so each turn of the
			// loop reads the one its own click started.
			Intent opened = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, opened.getAction());
			assertEquals("https://play.google.com/store/apps/" + pages[i], opened.getDataString());
		}
		activity.imghomee.performClick();
		assertTrue(activity.isFinishing());
	}
}
