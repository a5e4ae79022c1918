/*
 * An EnabledCheck that asks the Android NotificationManager afresh on each isEnabled call and
 * returns the inverse of areNotificationsEnabled, so nothing is cached between calls.
 */
package app.briefings7;

import android.app.NotificationManager;

import org.jetbrains.annotations.NotNull;

public final class NotificationsEnabledCheck implements EnabledCheck {

    @NotNull
    public final NotificationManager notificationManager;

    // enabled only while the app's notifications are turned off
    @Override
    public final boolean isEnabled() {
        return !this.notificationManager.areNotificationsEnabled();
    }

    public NotificationsEnabledCheck(@NotNull NotificationManager notificationManager) {
        this.notificationManager = notificationManager;
    }
}
