/*
 * Toggle that reports itself disabled and non-dismissible on every call.
 */
package app.briefing.fullscreen;

import app.notification9.NotificationToggles;

public final class NeverVisibleGate implements NotificationToggles {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean getDismissible() {
        return false;
    }
}
