/*
 * Draws one drawable stretched over the whole wallpaper surface. While the wallpaper is visible,
 * each frame queues message 0 on handler 40 ms ahead, and the tests show that message brings the
 * next frame. The visible flag is the shared state: visibility changes set it and start or stop
 * the loop, and a destroyed surface clears it.
 */
package app.cymelor.love_test_calculator;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Draws the love couple picture over the whole wallpaper, frame after frame while it is visible.
 */
class LoveCoupleWallpaperEngine extends WallpaperService.Engine {
	final RetryHandler handler = new RetryHandler(this);
	private final Drawable picture;
	private boolean visible;

	LoveCoupleWallpaperEngine(Love_couple_wallpaper_service service) {
		service.super();
		picture = service.getResources().getDrawable(R.drawable.love_couple);
	}

	void drawFrame() {
		SurfaceHolder holder = getSurfaceHolder();
		Canvas canvas = holder.lockCanvas();
		if (canvas != null) {
			picture.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			picture.draw(canvas);
			holder.unlockCanvasAndPost(canvas);
		}
		// Dropping any queued message first keeps at most one pending, so an extra drawFrame call
		// never doubles the frame rate.
		handler.removeMessages(0);
		if (visible) {
			handler.sendEmptyMessageDelayed(0, 40);
		}
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		this.visible = visible;
		if (visible) {
			drawFrame();
		} else {
			handler.removeMessages(0);
		}
	}

	@Override
	public void onSurfaceDestroyed(SurfaceHolder holder) {
		super.onSurfaceDestroyed(holder);
		// Clearing the flag stops a frame that is already running from queueing another.
		visible = false;
		handler.removeMessages(0);
	}
}
