/*
 * On click, launches StartActivity from the Close_App activity with a plain intent that carries no
 * flags or extras.
 */
package app.cymelor.love_test_calculator;

import android.content.Intent;
import android.view.View;

class ReturnToStartListener implements View.OnClickListener {
	final Close_App app;
	
	ReturnToStartListener(Close_App app) {
		this.app = app;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(app, StartActivity.class);
		app.startActivity(intent);
	}
}
