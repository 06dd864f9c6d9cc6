/*
 * When the watched animation ends, this listener passes the stored position and view to
 * LayoutAnimation1.startViewAnimation; start and repeat events do nothing.
 */
package app.cymelor.love_test_calculator;

import android.view.View;
import android.view.animation.Animation;

class AnimationEndListener2 implements Animation.AnimationListener{
	
	  private final View view;

	  /**
	   * Passed back as given to startViewAnimation; nothing here inspects or changes it.
	   */
	  private final int position;
	  
	  final LayoutAnimation1 animator;

	  AnimationEndListener2(LayoutAnimation1 animation2, int position, View view) {
		this.animator = animation2;
	    this.position = position;
	    this.view = view;
	  }

	  @Override
	  public void onAnimationEnd(Animation animation) {
	    animator.startViewAnimation(position, view);
	  }

	  @Override
	  public void onAnimationRepeat(Animation animation) {      
	  }

	  @Override
	  public void onAnimationStart(Animation animation) {      
	  }
	}
