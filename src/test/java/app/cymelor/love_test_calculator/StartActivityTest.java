/*
 * Launches the start screen from the manifest's launch intent and checks its banner, animations,
 * interstitial cooldown, menu intents and back, then the exit screen. A shadow makes every
 * interstitial count as loaded, records each request passed to loadAd and closes a shown ad at
 * once, so all ad handling runs inside the click. StartActivity keeps the shown-ad count and the
 * cooldown flag in static fields, which outlive one activity, so each test resets them first.
 */
package app.cymelor.love_test_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start screen, its interstitial, menu and back, and the exit screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartActivityTest.LoadedInterstitial.class)
public class StartActivityTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/** No ad can load here, so the interstitial counts as loaded, and a shown one is closed at once. */
	@Implements(InterstitialAd.class)
	public static class LoadedInterstitial {
		/**
		 * Static, so a test can compare the last request loaded with the one the activity holds.
		 */
		static AdRequest lastRequest;
		@RealObject
		InterstitialAd ad;

		@Implementation
		protected boolean isLoaded() {
			return true;
		}

		@Implementation
		protected void loadAd(AdRequest request) {
			lastRequest = request;
		}

		@Implementation
		protected void show() {
			// Calling the listener's close at once makes the count and the next request happen
			// within performClick.
			ad.getAdListener().onAdClosed();
		}
	}

	@Before
	public void resetAdState() {
		StartActivity.shownAdCount = 0;
		StartActivity.cooldownOver = false;
	}

	/** The manifest's launcher activity, built with its launch intent as Android starts it. */
	private ActivityController<StartActivity> launcher() {
		// The launch intent must name StartActivity, so these tests also check the manifest's
		// launcher entry.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(StartActivity.class, intent);
	}

	private StartActivity launch() {
		return launcher().setup().get();
	}

	@Test
	public void startScreenShowsBannerAndAnimatedButtons() {
		// Before the first frame, while the one-shot animations still run.
		StartActivity activity = launcher().create().get();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
		int[] animated = {R.id.imageButton1, R.id.Button01, R.id.Button02, R.id.Button03, R.id.Button04,
				R.id.Button05, R.id.Button06, R.id.Button09, R.id.Button10, R.id.Button11, R.id.Button12,
				R.id.Button13, R.id.Button14, R.id.Button15, R.id.Button16, R.id.Button17, R.id.imageButton2};
		for (int id : animated) {
			assertNotNull(activity.findViewById(id).getAnimation());
		}
	}

	@Test
	public void bannerIsHiddenWithNoActiveNetwork() {
		// With null active network info, the banner is set to GONE.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertEquals(View.GONE, launch().findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void startButtonOpensNameEntryAndShowsInterstitialOutsideCooldown() {
		StartActivity activity = launch();
		ShadowActivity shadow = shadowOf(activity);
		View start = activity.findViewById(R.id.imageButton1);
		// Kept to show that closing the ad builds a new request.
		AdRequest first = activity.adRequest;

		start.performClick();
		assertEquals(Edit_Text_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		assertEquals(R.anim.slide_right_in, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.slide_left_out, shadow.getPendingTransitionExitAnimationResourceId());
		assertEquals("the first tap shows the ad, its close counts it", 1, StartActivity.shownAdCount);
		// A new request object replaces the first one, and the shadow saw it passed to loadAd.
		assertNotSame(first, activity.adRequest);
		assertSame("the next ad is asked for", activity.adRequest, LoadedInterstitial.lastRequest);

		// 30 s after the first ad the cooldown has not run out, so the tap opens name entry with
		// no ad.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		start.performClick();
		assertEquals("no ad during the cooldown", 1, StartActivity.shownAdCount);

		// Another 31 s, 61 s in all, ends the cooldown; by then a delayed task on the main looper
		// has set the flag.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
		assertTrue(StartActivity.cooldownOver);
		start.performClick();
		assertEquals("an ad once the cooldown has run out", 2, StartActivity.shownAdCount);
		// Running the tasks posted by that ad's close clears the flag again, which starts a new
		// cooldown.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse("the cooldown starts again", StartActivity.cooldownOver);
	}

	@Test
	public void failedInterstitialLoadAsksAgain() {
		StartActivity activity = launch();
		AdRequest first = activity.adRequest;
		// A network failure reported to the listener makes the activity build and load a fresh
		// request.
		StartActivity.interstitialAd.getAdListener().onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
		assertNotSame(first, activity.adRequest);
		assertSame(activity.adRequest, LoadedInterstitial.lastRequest);
	}

	@Test
	public void menuRatesSharesAndOpensMore() {
		StartActivity activity = launch();
		ShadowActivity shadow = shadowOf(activity);

		assertTrue(shadow.clickMenuItem(R.id.rateus));
		Intent rate = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// Rating opens the store page for the listed package id by a market URI.
		assertEquals("market://details?id=s.cymelor.love_test_calculator", rate.getDataString());

		assertTrue(shadow.clickMenuItem(R.id.shareapp));
		Intent chooser = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(activity.getString(R.string.share_title), share.getStringExtra(Intent.EXTRA_SUBJECT));
		// The text is the prefix string followed directly by the content string.
		assertEquals(activity.getString(R.string.share_text_prefix) + activity.getString(R.string.share_text_content),
				share.getStringExtra(Intent.EXTRA_TEXT));

		assertTrue(shadow.clickMenuItem(R.id.more));
		// More opens a publisher search on the store.
		assertEquals("market://search?q=pub:AppTrends&hl=en", shadow.getNextStartedActivity().getDataString());
	}

	/** Back on the start screen opens the exit screen; its buttons lead on, and its end resets the ads. */
	@Test
	public void backOpensExitScreen() {
		StartActivity activity = launch();
		activity.onBackPressed();
		Intent exitIntent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Close_App.class.getName(), exitIntent.getComponent().getClassName());
		// StartActivity marks the exit intent with EXIT true; without it, Close_App does not
		// finish on exit, as the last test shows.
		assertTrue(exitIntent.getBooleanExtra("EXIT", false));

		ActivityController<Close_App> controller = Robolectric.buildActivity(Close_App.class, exitIntent).setup();
		Close_App exit = controller.get();
		ShadowActivity shadow = shadowOf(exit);
		int[] views = {R.id.img1, R.id.text1, R.id.img2, R.id.text2, R.id.img3, R.id.text3,
				R.id.img4, R.id.text4, R.id.img5, R.id.text5, R.id.img6, R.id.text6};
		String[] apps = {"s.cymelor.cell_phone_location_tracker", "apptrends.live_wallpaper.flower_photo_frames_hd_new",
				"apptrends.mobile_sim_and_location_info", "apptrends.smart_caller_name_announcer",
				"s.cymelor.make_birthday_cards_with_photo", "apptrends.smart_flashlight_onclap"};
		// Views come in image-and-text pairs for one app, so index i maps to apps[i / 2]; for
		// example, text2 at i = 3 gives apps[1].
		for (int i = 0; i < views.length; i++) {
			exit.findViewById(views[i]).performClick();
			Intent market = shadow.getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, market.getAction());
			assertEquals("market://details?id=" + apps[i / 2], market.getDataString());
		}
		exit.findViewById(R.id.back).performClick();
		assertEquals(StartActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

		exit.findViewById(R.id.exit).performClick();
		assertTrue(exit.isFinishing());
		// Setting the statics away from their defaults lets the destroy below show that it resets
		// them to zero and false.
		StartActivity.shownAdCount = 2;
		StartActivity.cooldownOver = true;
		controller.pause().stop().destroy();
		assertEquals(0, StartActivity.shownAdCount);
		assertFalse(StartActivity.cooldownOver);
	}

	@Test
	public void exitStaysWithoutExitTrue() {
		Close_App exit = Robolectric.buildActivity(Close_App.class,
				new Intent(context, Close_App.class).putExtra("EXIT", false)).setup().get();
		exit.findViewById(R.id.exit).performClick();
		assertFalse(exit.isFinishing());
	}
}
