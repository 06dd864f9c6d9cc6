/*
 * Timer span and tick interval come from the creator; InterstitialAdListener starts it after an ad
 * closes, and StartButtonListener reads the flag it sets to decide whether another ad may show.
 */
package app.cymelor.love_test_calculator;

import android.os.CountDownTimer;

/**
 * Drives StartActivity.cooldownOver: false while counting, true once the span ends.
 */
class AdCooldownTimer extends CountDownTimer{
	
	final StartActivity activity;
	
	AdCooldownTimer(StartActivity startActivity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = startActivity;
	}

	@Override
	public void onFinish() {
		StartActivity.cooldownOver = true;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		StartActivity.cooldownOver = false;
	}

}
