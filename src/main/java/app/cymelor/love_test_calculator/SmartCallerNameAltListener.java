package app.cymelor.love_test_calculator;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the same store URI as SmartCallerNameListener, also via Close_App.appUri.
 */
class SmartCallerNameAltListener implements View.OnClickListener {
	final Close_App app;
	
	SmartCallerNameAltListener(Close_App app) {
		this.app = app;
	}
	
	@Override
	public void onClick(View v) {
		app.appUri = Uri.parse("market://details?id=apptrends.smart_caller_name_announcer");
		Intent intent = new Intent(Intent.ACTION_VIEW);
	    intent.setData(app.appUri);
	    app.startActivity(intent);
	}
}
