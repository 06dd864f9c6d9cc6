/*
 * Keeps StartActivity's shared interstitial reloaded. After a close it counts the ad and starts
 * the cooldown timer; after a failed load it simply requests again. Each reload builds a new
 * AdRequest and stores it in the activity's adRequest field.
 */
package app.cymelor.love_test_calculator;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class InterstitialAdListener extends AdListener {
	final StartActivity activity;
	
	InterstitialAdListener(StartActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAdClosed() {
		// Count the shown ad, start the cooldown and load the next one
		StartActivity.shownAdCount++;
		StartActivity.adTimer.start();
	    activity.adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
	    StartActivity.interstitialAd.loadAd(activity.adRequest);
	}
	@Override
	public void onAdLoaded() {
	}
	@Override
	public void onAdFailedToLoad(int errorCode) {
		activity.adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
	    StartActivity.interstitialAd.loadAd(activity.adRequest);
	}
	}
