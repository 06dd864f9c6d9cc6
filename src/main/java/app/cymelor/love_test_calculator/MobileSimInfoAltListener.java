package app.cymelor.love_test_calculator;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the same store URI as MobileSimInfoListener, also via Close_App.appUri.
 */
class MobileSimInfoAltListener implements View.OnClickListener {
	final Close_App app;
	
	MobileSimInfoAltListener(Close_App app) {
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
