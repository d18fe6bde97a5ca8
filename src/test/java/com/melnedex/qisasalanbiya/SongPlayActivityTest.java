/*
 * Drives the story screen under Robolectric with a shadow media player that knows only the chosen
 * story's audio, registered as 205 seconds long. open() registers that audio and captures the
 * created player's shadow in a field. Tests then click the play icon, touch the seek bar and
 * advance the main looper's clock, so that the screen's timed progress updates run.
 */
package com.melnedex.qisasalanbiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SongPlayActivityTest {
	/**
	 * Set by the create listener to the shadow of the player the activity created last.
	 */
	private ShadowMediaPlayer player;

	/** Opens story N as a tap on tile N does; only that story's audio is there, as on a device. */
	private ActivityController<SongPlay_Activity> open(int position) {
		// MediaInfo(205000, 0) means 205000 ms of audio with no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.melnedex.qisasalanbiya/"
				+ SongPlay_Activity.song_playlist[position]), new MediaInfo(205000, 0));
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SongPlay_Activity.class).putExtra("position", position);
		return Robolectric.buildActivity(SongPlay_Activity.class, intent).setup();
	}

	private void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	private int playIcon(SongPlay_Activity activity) {
		// Gives the drawable resource the icon was last set from, which tells the play and pause
		// images apart.
		return shadowOf(activity.imgplay.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void storyScreenShowsTitleFlatTextAndIdlePlayer() {
		SongPlay_Activity activity = open(12).get();
		assertEquals("يوسف عليه السلام", activity.txttitle.getText().toString());
		String text = activity.txtsong.getText().toString();
		assertTrue(text.startsWith("نَحْنُ نَقُصُّ") && text.endsWith("إلى السعادة"));
		// No '<' means the story text shows no raw tags.
		assertFalse(text.contains("<"));
		assertEquals(ShadowMediaPlayer.State.PREPARED, player.getState());
	}

	@Test
	public void playShowsProgressPauseBlinksEndResetsIconLeavingReleasesPlayer() {
		ActivityController<SongPlay_Activity> controller = open(29);
		SongPlay_Activity activity = controller.get();
		activity.imgplay.performClick();
		assertTrue(player.isReallyPlaying());
		assertEquals(R.drawable.pause_btn, playIcon(activity));
		// 205000 ms is 3 minutes 25 seconds, shown as 03.25.
		assertEquals("03.25", activity.txtendtime.getText().toString());
		idle(74);
		// After 74 s, 74000 of 205000 ms is 36.1%, giving progress 36 and an elapsed time of
		// 01.14.
		assertEquals(36, activity.seekbar.getProgress());
		assertEquals("01.14", activity.txtstarttime.getText().toString());
		activity.imgplay.performClick();
		assertFalse(player.isReallyPlaying());
		assertEquals(R.drawable.play_btn, playIcon(activity));
		assertNotNull(activity.txtstarttime.getAnimation());
		activity.imgplay.performClick();
		// Resumed at 74 s, a further 200 s passes the 205 s end, so completion must restore the
		// play icon.
		idle(200);
		assertEquals(R.drawable.play_btn, playIcon(activity));
		activity.imgplay.performClick();
		activity.imgplay.performClick();
		activity.imgplay.performClick();
		// The three clicks leave it playing; destroying the screen must still bring the player to
		// END, that is, released.
		controller.pause().stop().destroy();
		idle(2);
		assertEquals(ShadowMediaPlayer.State.END, player.getState());
	}

	private void touch(SongPlay_Activity activity, int progress) {
		// The bar is moved first; the touch-down then lets the screen act on that progress, and
		// idle(0) runs work posted at once.
		activity.seekbar.setProgress(progress);
		long now = SystemClock.uptimeMillis();
		activity.seekbar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
		idle(0);
	}

	@Test
	public void seekBarSeeksOnlyWhilePlaying() {
		SongPlay_Activity activity = open(0).get();
		touch(activity, 40);
		assertEquals(0, player.getCurrentPositionRaw());
		activity.imgplay.performClick();
		touch(activity, 40);
		// 40% of 205000 ms is 82000 ms. The seek lands only once playback has started; before that
		// the position stays 0.
		assertEquals(82000, player.getCurrentPositionRaw());
	}

	@Test
	public void aboutIconOpensAboutAndHomeGoesBack() {
		SongPlay_Activity activity = open(3).get();
		activity.imgabout.performClick();
		assertEquals(About_Activity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.imghome.performClick();
		assertTrue(activity.isFinishing());
	}
}
