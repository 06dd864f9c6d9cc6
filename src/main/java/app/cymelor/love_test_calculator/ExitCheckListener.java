/*
 * On click, finishes Close_App only when its launching intent has the boolean extra EXIT set to
 * true; a missing extra counts as false.
 */
package app.cymelor.love_test_calculator;

import android.annotation.SuppressLint;
import android.view.View;

class ExitCheckListener implements View.OnClickListener {
	final Close_App app;
	
	ExitCheckListener(Close_App app) {
		this.app = app;
	}
	@Override
	@SuppressLint("NewApi")
	public void onClick(View v) {
		if (app.getIntent().getBooleanExtra("EXIT", false))
			app.finish();
	}
}
