/*
 * Hook that injects an AppUpdateAlarmReceiver's dependencies.
 */
package notifications2;

import com.lanvora.content.receivers.AppUpdateAlarmReceiver;

public interface AppUpdateAlarmReceiverInjector {
    void injectAppUpdateAlarmReceiver(AppUpdateAlarmReceiver appUpdateAlarmReceiver);
}
