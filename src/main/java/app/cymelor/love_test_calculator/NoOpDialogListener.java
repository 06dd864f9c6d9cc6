/*
 * Dialog click handler that ignores both the dialog and which button was pressed, so a click has
 * no effect here.
 */
package app.cymelor.love_test_calculator;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener{
	final Edit_Text_Activity activity;
	
	NoOpDialogListener (Edit_Text_Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {}
}
