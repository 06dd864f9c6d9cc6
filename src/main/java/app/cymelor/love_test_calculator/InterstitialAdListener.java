package app.cymelor.love_test_calculator;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.d_2;

/**
 * Keeps StartActivity's static ad counters, timer and request moving between shows.
 */
class InterstitialAdListener extends a_2 {
	final StartActivity activity;
	
	InterstitialAdListener(StartActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void c() {
		// Count the shown ad, start the cooldown and load the next one
		StartActivity.clickCount++;
		// adTimer is assigned in StartActivity.onCreate and must exist before this runs.
		StartActivity.adTimer.start();
	    activity.adRequest = new d_2().b("YOUR_TEST_DEVICE_ID").a();
	    StartActivity.interstitialAd.a(activity.adRequest);
	}
	@Override
	public void a() {
	}
	@Override
	public void a(int errorCode) {
		// Whatever the errorCode value, a new request replaces the stored one and is passed on
		// again.
		activity.adRequest = new d_2().b("YOUR_TEST_DEVICE_ID").a();
	    StartActivity.interstitialAd.a(activity.adRequest);
	}
	}
