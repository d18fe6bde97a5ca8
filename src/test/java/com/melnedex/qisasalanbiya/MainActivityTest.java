/*
 * Drives the home screen under Robolectric: the grid's contents and square tiles, the tile, about
 * and share taps, and the back-key path through the interstitial ad, the exit dialog and the rate
 * button. Each test starts a fresh activity and lets the main looper run its queued work,
 * including the stub interstitial's posted close, before asserting.
 */
package com.melnedex.qisasalanbiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs what setup queued on the main looper, so work posted during setup has finished
		// before a test checks the grid.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void homeScreenShowsThirtySquareTilesInOrder() {
		MainActivity activity = start();
		// 30 tiles, one per story; index 9's picture is compared by content with sameAs, because a
		// fresh decode is a different object.
		assertEquals(30, activity.gridlsv.getCount());
		assertTrue(activity.gridArray.get(9).image.sameAs(
				BitmapFactory.decodeResource(activity.getResources(), R.drawable.ismail)));
		assertEquals("عليهما السلام", activity.gridArray.get(27).title);
		// Child 0 is the first visible tile; its bound bitmap must be the item's own object,
		// compared by reference, unlike the decoded one above.
		View tile = activity.gridlsv.getChildAt(0);
		assertEquals(activity.gridArray.get(0).image,
				((BitmapDrawable) ((ImageView) tile.findViewById(R.id.item_image)).getDrawable()).getBitmap());
		assertEquals("بداية الخلق", ((TextView) tile.findViewById(R.id.item_text)).getText().toString());
		assertNotNull(activity.findViewById(R.id.adView).getBackground());
		assertTrue(activity.adapter.getNumColumns() > 0);
		// Equal width and height show that the adapter's item height took effect.
		assertEquals(tile.getWidth(), tile.getHeight());
	}

	@Test
	@Config(qualifiers = "w100dp")
	public void gridNarrowerThanOneCellSetsNoColumns() {
		// The w100dp qualifier makes the screen too narrow for one cell, so the count must stay at
		// the adapter's initial 0.
		assertEquals(0, start().adapter.getNumColumns());
	}

	@Test
	public void tappingTileOpensItsStory() {
		MainActivity activity = start();
		// Position 4 and id 4 are passed; the started intent must name the story screen and carry
		// 4 as its position extra.
		activity.gridlsv.performItemClick(activity.gridlsv.getChildAt(4), 4, 4);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(SongPlay_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals(4, next.getIntExtra("position", -1));
	}

	@Test
	public void aboutIconOpensAboutScreen() {
		MainActivity activity = start();
		activity.imgabout.performClick();
		assertEquals(About_Activity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void shareSendsStoreLinkOfThisPackage() {
		MainActivity activity = start();
		activity.imgshare.performClick();
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		// endsWith allows any text before the link; only the trailing store link of this package
		// is pinned.
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("https://play.google.com/store/apps/details?id=com.melnedex.qisasalanbiya"));
	}

	private AlertDialog pressBack(MainActivity activity) {
		// Calls onKeyDown directly rather than dispatching a key, then returns the latest dialog
		// shown, which may be null.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	@Test
	public void backShowsInterstitialThenExitDialogAndYesFinishes() {
		MainActivity activity = start();
		// The first press shows the interstitial instead of a dialog, so none exists yet; idling
		// runs the ad's posted close, which must bring up the exit dialog.
		assertNull(pressBack(activity));
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.dismiss();
		// The interstitial is used up: the next press goes straight to the dialog.
		dialog = pressBack(activity);
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling lets any work posted by the click run before finishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rateOpensStoreAppOrElseStoreWebPage() {
		MainActivity activity = start();
		// checkActivities(true) makes startActivity throw when nothing resolves the intent. With
		// only the web link resolvable, rate must fall back to it; once the market link also
		// resolves, it must be chosen.
		shadowOf(activity.getApplication()).checkActivities(true);
		pressBack(activity);
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.melnedex.qisasalanbiya"));
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
		Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnedex.qisasalanbiya"));
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, new ResolveInfo());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(market.getData(), shadowOf(activity).getNextStartedActivity().getData());
		// Rate must leave the activity running.
		assertFalse(activity.isFinishing());
	}
}
