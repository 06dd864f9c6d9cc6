package app.cymelor.love_test_calculator;

import android.content.Intent;

/**
 * Background thread that opens Edit_Text_Activity from Hai after a fixed wait.
 */
class DelayedEditLaunchThread2 extends Thread {
	final Hai activity;
	
	DelayedEditLaunchThread2(Hai activity) {
		this.activity = activity;
	}
    @Override
    public void run() {
    	try {
            // The wait is 30000 ms, or 30 s. Hai interrupts it when it is destroyed, and then
            // nothing opens.
            sleep(30000);
        	Intent i = new Intent(activity.getApplicationContext(), Edit_Text_Activity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(i);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
