package app.cymelor.love_test_calculator;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Stores the store URI in Close_App.appUri, then opens it with ACTION_VIEW.
 */
class BirthdayCardsListener implements View.OnClickListener {
	final Close_App app;
	
	BirthdayCardsListener(Close_App app) {
		this.app = app;
	}
	
	@Override
	public void onClick(View v) {
		app.appUri = Uri.parse("market://details?id=s.cymelor.make_birthday_cards_with_photo");
		Intent intent = new Intent(Intent.ACTION_VIEW);
	    intent.setData(app.appUri);
	    app.startActivity(intent);
	}
}
