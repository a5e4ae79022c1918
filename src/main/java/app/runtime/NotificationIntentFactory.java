package app.runtime;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.notification7.NotificationPendingIntentFactory;
import app.webbridge.AppInfo;
import tracking.TrackingModel;

/**
 * Builds the click and dismiss pending intents of a notification; both carry the tracking data as
 * "notification_data".
 */
public final class NotificationIntentFactory {
    private final Context context;
    private final AppInfo appInfo;
    private final NotificationPendingIntentFactory pendingIntentFactory;

    public NotificationIntentFactory(Context context, AppInfo appInfo, NotificationPendingIntentFactory pendingIntentFactory) {
        this.context = context;
        this.appInfo = appInfo;
        this.pendingIntentFactory = pendingIntentFactory;
    }

    public Context getContext() {
        return context;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public PendingIntent createContentIntent(TrackingModel trackingModel, int requestCode) {
        Intent intent = pendingIntentFactory.getActivityIntentProvider().createIntent();
        intent.putExtra("notification_data", trackingModel);
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public PendingIntent createDismissIntent(TrackingModel trackingModel) {
        return pendingIntentFactory.createDismissPendingIntent(trackingModel);
    }
}
