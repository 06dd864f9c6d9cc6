/*
 * Builds the exit screen. Six image buttons and six text views each get their own click listener,
 * built with this activity, and there is also a back button and an exit button. All six image
 * buttons are started on one swing animation loaded once. On destroy, the activity resets static
 * ad state held on StartActivity: it cancels adTimer, clears cooldownOver and zeroes shownAdCount
 * before calling super.
 */
package app.cymelor.love_test_calculator;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public class Close_App extends Activity implements Animation.AnimationListener{
	Button backButton, exitButton;
	ImageButton image1Button, image2Button, image3Button, image4Button, image5Button,image6Button ;
	Animation swingAnimation;
	TextView text1View,text2View,text3View,text4View,text5View,text6View;
	Uri appUri;
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exitapp);
		
		//-------------------button--find---------//
		backButton = (Button)findViewById(R.id.back);
		exitButton = (Button)findViewById(R.id.exit);
		
		//-------------------images--find---------//
		image1Button = (ImageButton)findViewById(R.id.img1);
		image2Button = (ImageButton)findViewById(R.id.img2);
		image3Button = (ImageButton)findViewById(R.id.img3);
		image4Button = (ImageButton)findViewById(R.id.img4);
		image5Button = (ImageButton)findViewById(R.id.img5);
		image6Button = (ImageButton)findViewById(R.id.img6);
		//--------------TextView--find---------//
		text1View = (TextView)findViewById(R.id.text1);
		text2View = (TextView)findViewById(R.id.text2);
		text3View = (TextView)findViewById(R.id.text3);
		text4View = (TextView)findViewById(R.id.text4);
		text5View = (TextView)findViewById(R.id.text5);
		text6View = (TextView)findViewById(R.id.text6);
		
		
		// ////////////////animation/////////////
		swingAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.swinging);
		image1Button.startAnimation(swingAnimation);
		image2Button.startAnimation(swingAnimation);
		image3Button.startAnimation(swingAnimation);
		image4Button.startAnimation(swingAnimation);
		image5Button.startAnimation(swingAnimation);
		image6Button.startAnimation(swingAnimation);
		
		// Each listener receives this activity. The image and the text for the same slot use
		// separate listener classes, for example CellPhoneTrackerListener and
		// CellPhoneTrackerAltListener.
		backButton.setOnClickListener(new ReturnToStartListener(Close_App.this));
		image1Button.setOnClickListener(new CellPhoneTrackerListener(Close_App.this));
		image2Button.setOnClickListener(new FlowerFrameListener(Close_App.this));
		image3Button.setOnClickListener(new MobileSimInfoAltListener(Close_App.this));
		image4Button.setOnClickListener(new SmartCallerNameAltListener(Close_App.this));
		image5Button.setOnClickListener(new BirthdayCardsAltListener(Close_App.this));
		image6Button.setOnClickListener(new FlashlightAltListener(Close_App.this));
		text1View.setOnClickListener(new CellPhoneTrackerAltListener(Close_App.this));
		text2View.setOnClickListener(new FlowerFrameAltListener(Close_App.this));
		text3View.setOnClickListener(new MobileSimInfoListener(Close_App.this));
		text4View.setOnClickListener(new SmartCallerNameListener(Close_App.this));
		text5View.setOnClickListener(new BirthdayCardsListener(Close_App.this));
		text6View.setOnClickListener(new FlashlightListener(Close_App.this));
		exitButton.setOnClickListener(new ExitCheckListener(Close_App.this));
	}
	/**
	 * The three AnimationListener callbacks have empty bodies.
	 */
	@Override
	public void onAnimationStart(Animation animation) {
		
	}
	@Override
	public void onAnimationEnd(Animation animation) {
		
	}
	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
	@Override
	protected void onDestroy() {
		// These StartActivity fields are static, so without this reset they would keep their
		// values after the activity is gone. adTimer must be non-null here, or cancel() throws.
		StartActivity.adTimer.cancel();
        StartActivity.cooldownOver = false;
        StartActivity.shownAdCount = 0;
        super.onDestroy();
	}
}
