package app.runtime;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.UUID;

import app.webbridge.AppInfo;
import com.lanvora.lib.notifications.NotificationDismissReceiver;
import tracking.TrackingModel;
import wakeup.LaunchIntentFactory;

/**
 * Builds the click and dismiss pending intents of a notification; both carry the tracking data as
 * "notification_data".
 */
public final class NotificationIntentFactory {
    private final Context context;
    private final AppInfo appInfo;
    private final LaunchIntentFactory launchIntentFactory;

    public NotificationIntentFactory(Context context, AppInfo appInfo, LaunchIntentFactory launchIntentFactory) {
        this.context = context;
        this.appInfo = appInfo;
        this.launchIntentFactory = launchIntentFactory;
    }

    public Context getContext() {
        return context;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public PendingIntent createContentIntent(TrackingModel trackingModel, int requestCode) {
        Intent intent = launchIntentFactory.createIntent();
        intent.putExtra("notification_data", trackingModel);
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public PendingIntent createDismissIntent(TrackingModel trackingModel) {
        Intent intent = new Intent(context, NotificationDismissReceiver.class);
        intent.setAction(UUID.randomUUID().toString());
        intent.putExtra("notification_data", trackingModel);
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
