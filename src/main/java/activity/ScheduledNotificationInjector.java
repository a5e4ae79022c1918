/*
 * Fills the dependencies of a ScheduledNotificationAlarmReceiver from a ToolbarAppComponent that
 * is handed in as a plain Object at construction. inject casts both the held component and its
 * argument, so either being another type ends in a ClassCastException.
 */
package activity;

import android.app.NotificationManager;
import android.content.Context;

import app.context.EventLogger;
import app.inject.dispatch.Injector;
import app.injection.ToolbarAppComponent;
import com.lanvora.toolbar.sdk.features.notification.presentation.receivers.ScheduledNotificationAlarmReceiver;
import com.lanvora.toolbar.sdk.features.notification.presentation.services.StickyNotificationController;
import interactor.provider.NotificationManagerWrapper;

public final class ScheduledNotificationInjector implements Injector {

    public final Object receiverHolder;

    public ScheduledNotificationInjector(Object obj) {
        this.receiverHolder = obj;
    }

    @Override
    public void inject(Object obj) {
        ToolbarAppComponent toolbarAppComponent = (ToolbarAppComponent) receiverHolder;
        ScheduledNotificationAlarmReceiver scheduledNotificationAlarmReceiver = (ScheduledNotificationAlarmReceiver) obj;
        scheduledNotificationAlarmReceiver.logger = (EventLogger) toolbarAppComponent.clientProvider.get();
        // Builds a new StickyNotificationController on every inject call from the context, the
        // sync use cases, a NotificationManagerWrapper over the manager taken from
        // repositoryProvider, user preferences, network status and the same logger provider as the
        // line above.
        scheduledNotificationAlarmReceiver.notificationService = new StickyNotificationController((Context) toolbarAppComponent.contextProvider.get(), toolbarAppComponent.createSyncUseCases(), new NotificationManagerWrapper((NotificationManager) toolbarAppComponent.repositoryProvider.get()), toolbarAppComponent.createUserPreferencesStore(), toolbarAppComponent.createNetworkStatus(), (EventLogger) toolbarAppComponent.clientProvider.get());
    }
}
