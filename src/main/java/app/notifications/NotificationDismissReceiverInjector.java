/*
 * Hilt entry point in the singleton component. The receiver base casts the component obtained from
 * the context to this type to inject NotificationDismissReceiver.
 */
package app.notifications;

import com.lanvora.lib.notifications.NotificationDismissReceiver;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface NotificationDismissReceiverInjector {
    public void inject(NotificationDismissReceiver notificationDismissReceiver);
}
