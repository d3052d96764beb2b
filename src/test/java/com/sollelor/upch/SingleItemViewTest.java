/*
 * Robolectric tests that resolve the app's launcher intent, build the activity it names, and check
 * the opening screen and the share menu item. Each test gets a fresh activity from the field
 * initializers. The share tests go through tapShare, which checks the first menu item's title
 * before triggering it, then read back what start the shadow recorded.
 */
package com.sollelor.upch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SingleItemViewTest {
	/**
	 * Field initializers run in order, so this intent must exist before the activity below is
	 * built from it.
	 */
	private final Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
			.getLaunchIntentForPackage("com.sollelor.upch");
	private final SingleItemView activity = Robolectric.buildActivity(SingleItemView.class, launch).setup().get();

	private boolean tapShare() {
		Menu menu = shadowOf(activity).getOptionsMenu();
		assertEquals("Share this app", menu.getItem(0).getTitle());
		// Returns whether the menu reported the action handled; the send test expects false.
		return menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
	}

	@Test
	public void launcherOpensItemScreenUnderActionBar() {
		assertEquals(SingleItemView.class.getName(), launch.getComponent().getClassName());
		assertTrue(activity.getActionBar().isShowing());
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The first child of the content frame must show string resource a0.
		assertEquals(activity.getString(R.string.a0), ((TextView) content.getChildAt(0)).getText());
	}

	@Test
	public void shareSendsPlainTextWithStoreLink() {
		assertFalse(tapShare());
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.sollelor.upch"));
	}

	@Test
	public void shareWithNoTakerStartsNothing() {
		// Makes starts fail when no activity resolves the intent, so nothing gets recorded and the
		// screen must stay open.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		tapShare();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}
}
