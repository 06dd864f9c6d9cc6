package app.cymelor.love_test_calculator;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the same store URI as CellPhoneTrackerListener, also via Close_App.appUri.
 */
class CellPhoneTrackerAltListener implements View.OnClickListener {
	final Close_App app;
	
	CellPhoneTrackerAltListener(Close_App app) {
		this.app = app;
	}
	
	@Override
	public void onClick(View v) {
		app.appUri = Uri.parse("market://details?id=s.cymelor.cell_phone_location_tracker");
		Intent intent = new Intent(Intent.ACTION_VIEW);
	    intent.setData(app.appUri);
	    app.startActivity(intent);
	}
}
