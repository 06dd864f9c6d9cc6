/*
 * A live wallpaper service. On each onCreateEngine it builds a new LoveCoupleWallpaperEngine with
 * itself as the argument, keeps the latest one in engine, returns it, and clears engine in
 * onDestroy.
 */
package app.cymelor.love_test_calculator;

import android.service.wallpaper.WallpaperService;

public class Love_couple_wallpaper_service extends WallpaperService {
    private LoveCoupleWallpaperEngine engine;
    static int count = 0;

    @Override
    public void onCreate() {
    	super.onCreate();
     }
    @Override
    public Engine onCreateEngine() {
        System.out.println("Service: onCreateEngine");
        engine = new LoveCoupleWallpaperEngine(Love_couple_wallpaper_service.this);
        return engine;
    }
    @Override
    public void onDestroy() {
        engine = null;
        super.onDestroy();
    }
}
