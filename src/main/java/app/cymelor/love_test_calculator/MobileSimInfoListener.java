package app.cymelor.love_test_calculator;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Stores the store URI in Close_App.appUri, then opens it with ACTION_VIEW.
 */
class MobileSimInfoListener implements View.OnClickListener {
	final Close_App app;
	
	MobileSimInfoListener(Close_App app) {
		this.app = app;
	}
	
	@Override
	public void onClick(View v) {
		app.appUri = Uri.parse("market://details?id=apptrends.mobile_sim_and_location_info");
		Intent intent = new Intent(Intent.ACTION_VIEW);
	    intent.setData(app.appUri);
	    app.startActivity(intent);
	}
}
