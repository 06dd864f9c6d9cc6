/*
 * Drives the name-entry screen, reached from the start button, by typing names and tapping
 * calculate. It then checks the dialog shown for bad input and the result screen started
 * otherwise. Percentages live in the default shared preferences under the two names lowercased and
 * joined, so a test stores a value first to pick the screen: 75 or less opens Bye, more opens Hai.
 * Each result screen is then built from the started intent to check what it shows, where back
 * leads and its delayed return to name entry.
 */
package app.cymelor.love_test_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Name entry, its checks and result, and the Bye and Hai screens that it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Edit_Text_ActivityTest {
	private Edit_Text_Activity activity;

	@Before
	public void openNameEntry() {
		// The icon layouts chain their animations for ever; Robolectric would run those frames
		// without end unless they wait for a test to run them.
		ShadowChoreographer.setPaused(true);
		// The name-entry screen is built from the intent the start button really started, so it
		// gets the same extras as in the app.
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		start.findViewById(R.id.imageButton1).performClick();
		activity = Robolectric.buildActivity(Edit_Text_Activity.class,
				shadowOf(start).getNextStartedActivity()).setup().get();
	}

	/** Types the names and taps the calculate button; returns the intent it started, if any. */
	private Intent calculate(String name, String partnerName) {
		((EditText) activity.findViewById(R.id.urname)).setText(name);
		((EditText) activity.findViewById(R.id.partnername)).setText(partnerName);
		activity.findViewById(R.id.button1).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void store(String pair, int percent) {
		// commit writes at once, so the next calculate reads the value. The key is the pair, e.g.
		// "annbob", and the value is a decimal string.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString(pair, Integer.toString(percent)).commit();
	}

	@Test
	public void nameEntryShowsIconsAndDialog() {
		assertNotNull(activity.findViewById(R.id.adView));
		assertNotNull(activity.findViewById(R.id.lovesimage));
		ViewGroup icons = activity.findViewById(R.id.content);
		// The icon layout holds ten children, and the last one must already be visible.
		assertEquals(10, icons.getChildCount());
		assertEquals(View.VISIBLE, icons.getChildAt(9).getVisibility());

		// With both names empty, nothing starts and the general dialog appears rather than one of
		// the specific messages below.
		assertNull(calculate("", ""));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Love Test Calculator", shadowOf(dialog).getTitle());
		assertEquals("Please Enter Names", shadowOf(dialog).getMessage());
	}

	@Test
	public void calculateChecksNamesInOrder() {
		// Each row holds a name, a partner name and the expected message. The rows fix the order
		// of checks: equal names win over the length checks, and two short names get one combined
		// message.
		String[][] cases = {
				{"Ann", "Ann", "Please enter different names"},
				{"", "Bob", "Please enter your Name"},
				{"Ann", "", "Please enter your partner's name"},
				{"An", "Bo", "Please enter you & Your Partner's name minimum 3 charachters"},
				{"Ann", "Bo", "Please enter your partner's name Correctly minimum 3 charachters"},
				{"An", "Bob", "Please enter your name Correctly minimum 3 charachters"}};
		for (String[] names : cases) {
			assertNull(calculate(names[0], names[1]));
			assertEquals(names[2], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		}
	}

	@Test
	public void storedPairReopensItsScreen() {
		store("annbob", 60);
		Intent bye = calculate("Ann", "Bob");
		assertEquals(Bye.class.getName(), bye.getComponent().getClassName());
		assertEquals("Ann", bye.getStringExtra("Name"));
		assertEquals("Bob", bye.getStringExtra("PatnerName"));
		assertEquals("60", bye.getStringExtra("LovePer"));

		store("annbob", 85);
		// The key ignores case: ANN and bob reach the annbob entry, now 85, so Hai opens.
		assertEquals(Hai.class.getName(), calculate("ANN", "bob").getComponent().getClassName());
	}

	@Test
	public void newPairsGetAStoredPercentageAndAResultScreen() {
		// Each draw falls in 76..84 about one time in six, so sixty pairs reach that range.
		for (int i = 0; i < 60; i++) {
			Intent result = calculate("Carol" + i, "Dave");
			// Reading back what calculate stored for this new pair gives the percentage it drew
			// and kept.
			int percent = activity.loadLovePercent("carol" + i, "dave");
			assertTrue(percent >= 50 && percent <= 100);
			assertNotNull("no result screen for " + percent, result);
			// 75 is the last Bye value: 75 opens Bye, 76 opens Hai.
			assertEquals(percent <= 75 ? Bye.class.getName() : Hai.class.getName(),
					result.getComponent().getClassName());
			assertEquals(Integer.toString(percent), result.getStringExtra("LovePer"));
		}
	}

	/** Opens the result screen that calculate() starts, and checks what it shows and where back leads. */
	private void checkResultScreen(int percent, Class<? extends Activity> screen, int banner, int... texts) {
		store("annbob", percent);
		// The result screen is built from calculate's own intent, so its extras come from name
		// entry.
		Activity result = Robolectric.buildActivity(screen, calculate("Ann", "Bob")).setup().get();
		assertEquals("Ann", ((TextView) result.findViewById(R.id.name)).getText().toString());
		assertEquals("Bob", ((TextView) result.findViewById(R.id.parName)).getText().toString());
		assertEquals(percent + "%", ((TextView) result.findViewById(R.id.loveper)).getText().toString());
		assertNotNull(result.findViewById(banner));
		for (int text : texts) {
			assertTrue(((TextView) result.findViewById(text)).getText().length() > 0);
		}
		// Result screens carry twenty icons, against ten on name entry.
		assertEquals(20, ((ViewGroup) result.findViewById(R.id.content)).getChildCount());

		result.onBackPressed();
		Intent back = shadowOf(result).getNextStartedActivity();
		assertEquals(Edit_Text_Activity.class.getName(), back.getComponent().getClassName());
		// The flags must be exactly CLEAR_TOP, with no other bits set, so the existing name entry
		// comes back to the top.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
	}

	@Test
	public void byeShowsTheLowResult() {
		checkResultScreen(75, Bye.class, R.id.adView2, R.id.byetext, R.id.lovebye);
	}

	@Test
	public void haiShowsTheHighResult() {
		checkResultScreen(90, Hai.class, R.id.adView1, R.id.haitext, R.id.lovehai);
	}

	@Test
	public void resultScreensReturnAfter30sUnlessClosed() throws InterruptedException {
		store("annbob", 60);
		Activity kept = Robolectric.buildActivity(Bye.class, calculate("Ann", "Bob")).setup().get();
		store("annbob", 90);
		ActivityController<Hai> closed = Robolectric.buildActivity(Hai.class, calculate("Ann", "Bob")).setup();
		Thread keptWait = null, closedWait = null;
		// The wait threads are found by scanning every live thread for one whose activity field is
		// the screen just built.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread instanceof DelayedEditLaunchThread && ((DelayedEditLaunchThread) thread).activity == kept) {
				keptWait = thread;
			} else if (thread instanceof DelayedEditLaunchThread2
					&& ((DelayedEditLaunchThread2) thread).activity == closed.get()) {
				closedWait = thread;
			}
		}
		// Destroying Hai while its wait still runs must stop it from returning to name entry.
		closed.pause().stop().destroy();
		// join blocks until each wait ends, so this test runs as long as the wait.
		keptWait.join();
		closedWait.join();
		Intent timedOut = shadowOf(kept).getNextStartedActivity();
		assertEquals(Edit_Text_Activity.class.getName(), timedOut.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, timedOut.getFlags());
		assertNull(shadowOf(closed.get()).getNextStartedActivity());
	}
}
