/*
 * Checks the home-screen pieces that run outside any activity. The widget's image must start the
 * start screen. The live wallpaper engine must keep one frame message queued only while it is
 * visible, and it must fill a fake surface with its picture.
 */
package app.cymelor.love_test_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home-screen widget and the live wallpaper.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void widgetImageOpensStartScreen() {
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
		// createWidget inflates the view the provider set for the new id, so clicking its image
		// fires the intent the provider attached.
		int id = widgets.createWidget(Love_widget.class, R.layout.love_test_widget);
		widgets.getViewFor(id).findViewById(R.id.image).performClick();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void wallpaperDrawsFramesWhileVisible() {
		WallpaperService.Engine engine =
				Robolectric.setupService(Love_couple_wallpaper_service.class).onCreateEngine();
		RetryHandler handler = ((LoveCoupleWallpaperEngine) engine).handler;

		engine.onVisibilityChanged(true);
		assertTrue(handler.hasMessages(0));
		// Running the queued message draws one frame, and that frame must queue the next.
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertTrue("each frame asks for the next", handler.hasMessages(0));
		engine.onVisibilityChanged(false);
		assertFalse(handler.hasMessages(0));

		engine.onVisibilityChanged(true);
		// A destroyed surface stops the loop even while the wallpaper still counts as visible.
		engine.onSurfaceDestroyed(engine.getSurfaceHolder());
		assertFalse(handler.hasMessages(0));
	}

	@Test
	public void wallpaperFrameFillsTheSurface() {
		Bitmap surface = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
		// The proxy holder returns a canvas on a 30 by 20 bitmap from lockCanvas and null from
		// every other method, so the drawn pixels can be read back.
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
				new Class<?>[] {SurfaceHolder.class},
				(proxy, method, args) -> method.getName().equals("lockCanvas") ? new Canvas(surface) : null);
		Love_couple_wallpaper_service service = Robolectric.setupService(Love_couple_wallpaper_service.class);
		new LoveCoupleWallpaperEngine(service) {
			@Override
			public SurfaceHolder getSurfaceHolder() {
				return holder;
			}
		}.drawFrame();
		// love_couple.png is one colour, stretched over the whole surface.
		assertEquals(0xFF880E4F, surface.getPixel(0, 0));
		// Matching opposite corners shows the bounds cover all 30 by 20 pixels.
		assertEquals(0xFF880E4F, surface.getPixel(29, 19));
	}
}
