/*
 * Home-screen widget provider that, on each update, inflates love_test_widget into RemoteViews,
 * makes its image view launch StartActivity through a PendingIntent, and applies those same views
 * to every widget id it receives.
 */
package app.cymelor.love_test_calculator;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class Love_widget extends AppWidgetProvider {

		@Override
		public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.love_test_widget);
		    PendingIntent appIntent= PendingIntent.getActivity(context, 0, new Intent(context, StartActivity.class), 0);
		    views.setOnClickPendingIntent(R.id.image, appIntent);
		    appWidgetManager.updateAppWidget(appWidgetIds, views);
	    }

		}
