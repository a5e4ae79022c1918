package app.notifications;

import com.lanvora.lib.notifications.NotificationDismissReceiver;

/**
 * Injection entry point for NotificationDismissReceiver.
 */
public interface NotificationDismissReceiverInjector {
    public void inject(NotificationDismissReceiver notificationDismissReceiver);
}
