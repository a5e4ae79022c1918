package notifications2;

import com.lanvora.content.receivers.InAppUpdateNotificationAlarmReceiver;

/**
 * Hilt entry point that fills the fields of an InAppUpdateNotificationAlarmReceiver.
 */
public interface InAppUpdateNotificationAlarmReceiverInjector {
    void injectInAppUpdateNotificationAlarmReceiver(
            InAppUpdateNotificationAlarmReceiver inAppUpdateNotificationAlarmReceiver);
}
