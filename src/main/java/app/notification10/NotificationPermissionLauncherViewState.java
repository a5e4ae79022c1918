/*
 * Immutable view state holding one flag: whether the notification permission dialog may be shown.
 * DISABLED is the shared instance with the flag off.
 */
package app.notification10;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotificationPermissionLauncherViewState {

    @NotNull
    public static final NotificationPermissionLauncherViewState DISABLED = new NotificationPermissionLauncherViewState(false);
    public final boolean notificationsDialogAllowed;

    public NotificationPermissionLauncherViewState(boolean notificationsDialogAllowed) {
        this.notificationsDialogAllowed = notificationsDialogAllowed;
    }

    /**
     * Equality and hash depend only on the flag, so any two states with the same flag are
     * interchangeable, and a state flow skips a new state equal to its current one.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationPermissionLauncherViewState)) {
            return false;
        }
        return this.notificationsDialogAllowed == ((NotificationPermissionLauncherViewState) obj).notificationsDialogAllowed;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.notificationsDialogAllowed);
    }

    @Override
    @NotNull
    public final String toString() {
        return "NotificationPermissionLauncherViewState(notificationsDialogAllowed=" + this.notificationsDialogAllowed + ")";
    }
}
