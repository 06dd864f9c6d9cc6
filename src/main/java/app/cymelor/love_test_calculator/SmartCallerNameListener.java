package app.cymelor.love_test_calculator;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Stores the store URI in Close_App.appUri, then opens it with ACTION_VIEW.
 */
class SmartCallerNameListener implements View.OnClickListener {
	final Close_App app;
	
	SmartCallerNameListener(Close_App app) {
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
