/*
 * Notification toggles that hold no state and return true for both enabled and dismissible.
 */
package policy;

import app.notification9.NotificationToggles;

public final class DefaultPolicy implements NotificationToggles {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean getDismissible() {
        return true;
    }
}
