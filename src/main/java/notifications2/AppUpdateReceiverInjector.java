/*
 * Hook that injects an AppUpdateReceiver's dependencies.
 */
package notifications2;

import com.lanvora.content.receivers.AppUpdateReceiver;

public interface AppUpdateReceiverInjector {
    void injectAppUpdateReceiver(AppUpdateReceiver appUpdateReceiver);
}
