package app.cymelor.love_test_calculator;

import android.os.CountDownTimer;

/**
 * Drives StartActivity.cooldownActive: false while counting, true once the span ends.
 */
class AdCooldownTimer extends CountDownTimer{
	
	final StartActivity activity;
	
	AdCooldownTimer(StartActivity startActivity, long i, long j) {
		super(i, j);
		this.activity = startActivity;
	}

	@Override
	public void onFinish() {
		StartActivity.cooldownActive = true;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Each tick sets false, so restarting the timer clears a true flag on its first tick.
		StartActivity.cooldownActive = false;
	}

}
