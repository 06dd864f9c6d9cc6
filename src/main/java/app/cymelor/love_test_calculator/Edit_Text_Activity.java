/*
 * Collects the user's and partner's names, rejects bad input with one of several alert dialogs,
 * and sends valid pairs to Bye (50–75) or Hai (85–100) with a percentage. The percentage for each
 * lowercased name pair is kept in the default SharedPreferences. A stored value of 1–75 or 85–100
 * is reused, while a missing one is drawn fresh and then saved. onCreate loads the banner ad,
 * finds the views and starts the LayoutAnimation icons and button animations. onResume re-arms
 * that layout's staggered start.
 */
package app.cymelor.love_test_calculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class Edit_Text_Activity extends Activity{
	EditText nameInput,partnerNameInput;
	Button calculateButton;
	ImageButton loveImageButton;
	Animation scaleAnimation,zoomAnimation;
	private LayoutAnimation iconLayout;
	/**
	 * Math.random() is in [0,1); times 51 it is in [0,51); plus 50 it is in [50,101). The int cast
	 * truncates, so results run from 50 to 100 inclusive. For example, 0.999 gives 100.949, which
	 * becomes 100.
	 */
	public int randomPercent() {
		return (int) (50+(Math.random()*51));
		}

		/**
		 * The key is the two names joined with no separator. A missing key yields "0", so 0 means
		 * nothing stored. parseInt throws NumberFormatException on a non-numeric stored string;
		 * calculate only ever saves Integer.toString output.
		 */
		public int loadLovePercent(String username, String loveName) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		String num = prefs.getString(username+loveName, "0");
		return Integer.parseInt(num);
		}

		/** Saves the love percentage into a preference */
		public void saveLovePercent(String username, String loveName, String
		value) {
		// commit() writes synchronously on the calling thread, so the value is on disk before
		// calculate returns.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putString(username+loveName, value);
		edit.commit();
	}
    /**
     * The checks run in a fixed order: equal names, both empty, user empty, partner empty, both
     * short, partner short, user short. Only input that passes all of them reaches the percentage
     * logic, and each failure shows one dialog with its own no-op OK listener.
     */
    public void calculate(View view) {
    	
    	final String username = nameInput.getText().toString();
    	final String userLoveName =
    	partnerNameInput.getText().toString();
    	int numPercent; // A love percentage.
    	// String.equals is case-sensitive on the typed text, so "Ann" and "ann" pass this check.
    	// Two empty fields fall through to the next branch.
    	if(username.length()!=0 && userLoveName.length()!=0 && username.equals(userLoveName)){
    		AlertDialog.Builder checkAlertDialog = new AlertDialog.Builder(Edit_Text_Activity.this,R.style.ThemeDialogCustom);
            checkAlertDialog.setTitle("Love Test Calculator");  
            checkAlertDialog.setMessage("Please enter different names");
            checkAlertDialog.setIcon(R.drawable.lovetestcalculator_icon); 
            checkAlertDialog.setPositiveButton("OK",
                    new NoOpDialogListener(Edit_Text_Activity.this));
            checkAlertDialog.show();
    	}else
    		if(username.length()==0 && userLoveName.length()==0 ) {
    			
    			AlertDialog.Builder loveCAlertDialog = new AlertDialog.Builder(Edit_Text_Activity.this,R.style.ThemeDialogCustom);
                loveCAlertDialog.setTitle("Love Test Calculator");  
                loveCAlertDialog.setMessage("Please Enter Names");
                loveCAlertDialog.setIcon(R.drawable.lovetestcalculator_icon); 
                loveCAlertDialog.setPositiveButton("OK",
                        new NoOpDialogListener2(Edit_Text_Activity.this));
                loveCAlertDialog.show();	
    		} else if(username.length()==0){
    			
    			AlertDialog.Builder loveCAlertDialog2 = new AlertDialog.Builder(Edit_Text_Activity.this,R.style.ThemeDialogCustom);
                loveCAlertDialog2.setTitle("Love Test Calculator");  
                loveCAlertDialog2.setMessage("Please enter your Name");
                loveCAlertDialog2.setIcon(R.drawable.lovetestcalculator_icon); 
                loveCAlertDialog2.setPositiveButton("OK",
                        new NoOpDialogListener3(Edit_Text_Activity.this));
                loveCAlertDialog2.show();	
    		}
    		else  if(userLoveName.length()==0){
    			
    			AlertDialog.Builder loveCAlertDialog3 = new AlertDialog.Builder(Edit_Text_Activity.this,R.style.ThemeDialogCustom);
                loveCAlertDialog3.setTitle("Love Test Calculator");  
                loveCAlertDialog3.setMessage("Please enter your partner's name");
                loveCAlertDialog3.setIcon(R.drawable.lovetestcalculator_icon); 
                loveCAlertDialog3.setPositiveButton("OK",
                        new NoOpDialogListener4(Edit_Text_Activity.this));
                loveCAlertDialog3.show();	
    		}
    		
    		else  	if(username.length()<= 2 && userLoveName.length()<= 2){
    			
    			AlertDialog.Builder loveCAlertDialog5 = new AlertDialog.Builder(Edit_Text_Activity.this,R.style.ThemeDialogCustom);
                loveCAlertDialog5.setTitle("Love Test Calculator");  
                loveCAlertDialog5.setMessage("Please enter you & Your Partner's name minimum 3 charachters");
                loveCAlertDialog5.setIcon(R.drawable.lovetestcalculator_icon); 
                loveCAlertDialog5.setPositiveButton("OK",
                        new NoOpDialogListener5(Edit_Text_Activity.this));
                loveCAlertDialog5.show();	
    			
    			}else		if(userLoveName.length()<= 2 && username.length()>= 3 ){
							            			
					    AlertDialog.Builder loveCAlertDialog6 = new AlertDialog.Builder(Edit_Text_Activity.this,R.style.ThemeDialogCustom);
					                loveCAlertDialog6.setTitle("Love Test Calculator");  
					                loveCAlertDialog6.setMessage("Please enter your partner's name Correctly minimum 3 charachters");
					                loveCAlertDialog6.setIcon(R.drawable.lovetestcalculator_icon); 
					                loveCAlertDialog6.setPositiveButton("OK",
					                        new NoOpDialogListener6(Edit_Text_Activity.this));
					                loveCAlertDialog6.show();							    			
					    				}else			if(username.length()<= 2 && userLoveName.length()>= 3 ){
											            			
									    AlertDialog.Builder loveCAlertDialog7 = new AlertDialog.Builder(Edit_Text_Activity.this,R.style.ThemeDialogCustom);
									                loveCAlertDialog7.setTitle("Love Test Calculator");  
									                loveCAlertDialog7.setMessage("Please enter your name Correctly minimum 3 charachters");
									                loveCAlertDialog7.setIcon(R.drawable.lovetestcalculator_icon); 
									                loveCAlertDialog7.setPositiveButton("OK",
									                        new NoOpDialogListener7(Edit_Text_Activity.this));
									                loveCAlertDialog7.show();							    			
									    				}else {
    	// Lowercasing the key makes "Ann"/"BOB" and "ann"/"bob" share one stored value. The
    	// screens still show the names as typed.
    	numPercent = loadLovePercent(username.toLowerCase(), userLoveName.toLowerCase());
    	// A stored 1–75 goes to Bye, for example "60" gives Bye with LovePer "60". 0 is excluded
    	// because it means nothing is stored.
    	if (numPercent != 0 && numPercent <= 75) {
    		Intent intent = new Intent(getApplicationContext(),Bye.class);
    		intent.putExtra("Name", username);
    		intent.putExtra("PatnerName",userLoveName);
    		// The value is passed as a String because Bye and Hai read it with getStringExtra. An
    		// int extra would read back as null there.
    		intent.putExtra("LovePer",""+numPercent);
    		startActivity(intent);
    		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    		} else if (numPercent != 0 && numPercent >= 85){
    			Intent intent = new Intent(getApplicationContext(),Hai.class);
    			intent.putExtra("Name", username);
    			intent.putExtra("PatnerName",userLoveName);
    			intent.putExtra("LovePer", ""+numPercent);
    			startActivity(intent);
    			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    			} else {
    				// Reached when nothing is stored, and also for a stored value from 76 to 84. A
    				// fresh draw in 50..100 replaces it, drawn again while it is in 76..84, which no
    				// screen shows.
    				do { numPercent = randomPercent(); } while (numPercent > 75 && numPercent < 85);
    				// The loop leaves numPercent in 50–75 or 85–100, so exactly one of these two
    				// branches runs.
    				if(numPercent <= 75){
    					Intent intent = new Intent(getApplicationContext(),Bye.class);
    					intent.putExtra("Name", username);
    		    		intent.putExtra("PatnerName",userLoveName);
    		    		intent.putExtra("LovePer",""+numPercent);
    		    		startActivity(intent);
    		    		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    				}else if(numPercent >= 85){
    					Intent intent = new Intent(getApplicationContext(),Hai.class);
    					intent.putExtra("Name", username);
    		    		intent.putExtra("PatnerName",userLoveName);
    		    		intent.putExtra("LovePer",""+numPercent);
    		    		startActivity(intent);
    		    		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    				}
    				// The value is saved only on the fresh-draw path, after the screen is started.
    				// Reused values are not rewritten.
    				saveLovePercent(username.toLowerCase(), userLoveName.toLowerCase(),
    						Integer.toString(numPercent));
    		}
    	}
    	}
    @Override
    public void onBackPressed() {
    	super.onBackPressed();
    	}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    				setContentView(R.layout.edittextpage);
    				AdView mAdView = (AdView) findViewById(R.id.adView);
    			    mAdView.loadAd(new AdRequest.Builder()
    				        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
    				        .addTestDevice("89C24318758E4F4EEF0B577AFB129D9D")
    				        .build());
    				calculateButton = (Button)findViewById(R.id.button1);
    				// The view with id content must be a LayoutAnimation, or this cast throws.
    				// animateAll makes its ten icons visible and starts them.
    				iconLayout = (LayoutAnimation)findViewById(R.id.content);
    				iconLayout.animateAll();
    				//-----------インスタント初期化-----------
    				nameInput = (EditText)findViewById(R.id.urname);
    				partnerNameInput = (EditText)findViewById(R.id.partnername);
    				loveImageButton = (ImageButton)findViewById(R.id.lovesimage);

    				// ////////////////animation/////////////
    				scaleAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
    				zoomAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zooming);
    				calculateButton.startAnimation(scaleAnimation);
    				loveImageButton.startAnimation(zoomAnimation);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // This re-arms the staggered offsets for the next animateView round.
        iconLayout.startAnimating();
    }
}
