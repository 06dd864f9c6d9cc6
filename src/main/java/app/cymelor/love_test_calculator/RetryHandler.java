/*
 * Message handler for LoveCoupleWallpaperEngine: a message with what equal to 0 calls drawFrame,
 * retrying once if that throws NullPointerException; other codes are ignored.
 */
package app.cymelor.love_test_calculator;

import android.os.Handler;
import android.os.Message;

class RetryHandler extends Handler {
	final LoveCoupleWallpaperEngine target;
	
	RetryHandler(LoveCoupleWallpaperEngine target) {
		this.target = target;
	}
	  @Override
	  public void handleMessage(Message msg) 
	  {
	    super.handleMessage(msg);
	    switch (msg.what) {
	    case 0:{
	    	try {
	    		target.drawFrame();
	    	}
	    	catch (NullPointerException e) {
	    		target.drawFrame();
	    	}
	    }
	    break;

	    default:
	    }
	  }
	}
