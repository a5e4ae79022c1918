/*
 * A Hilt entry point, installed in the singleton component, that injects the dependencies of an
 * InAppUpdateNotificationAlarmReceiver.
 */
package notifications2;

import com.lanvora.content.receivers.InAppUpdateNotificationAlarmReceiver;

@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface InAppUpdateNotificationAlarmReceiverInjector {
    void injectInAppUpdateNotificationAlarmReceiver(
            InAppUpdateNotificationAlarmReceiver inAppUpdateNotificationAlarmReceiver);
}
