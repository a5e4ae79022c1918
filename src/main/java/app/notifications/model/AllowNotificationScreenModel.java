/*
 * Immutable value holding an enabled flag and a delay in milliseconds. equals, hashCode and
 * toString all compare or print both fields. The shared DISABLED and ENABLED instances both use a
 * zero delay.
 */
package app.notifications.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AllowNotificationScreenModel {
    public final boolean enabled;
    public final long delayBeforeVisibleMs;
    @NotNull
    public static final AllowNotificationScreenModel DISABLED = new AllowNotificationScreenModel(false, 0L);
    @NotNull
    public static final AllowNotificationScreenModel ENABLED = new AllowNotificationScreenModel(true, 0L);

    public AllowNotificationScreenModel(boolean enabled, long delayBeforeVisibleMs) {
        this.enabled = enabled;
        this.delayBeforeVisibleMs = delayBeforeVisibleMs;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Identity short-circuit first. After that, any object that is not this type, including
        // null, is unequal, and both fields must match.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllowNotificationScreenModel)) {
            return false;
        }
        AllowNotificationScreenModel model = (AllowNotificationScreenModel) other;
        if (this.enabled != model.enabled) {
            return false;
        }
        return this.delayBeforeVisibleMs == model.delayBeforeVisibleMs;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the flag's hash plus the delay's hash. For example, true with 0 ms
        // gives 1231*31 + 0 = 38161.
        int enabledHash = Boolean.hashCode(this.enabled) * 31;
        return Long.hashCode(this.delayBeforeVisibleMs) + enabledHash;
    }

    @Override
    @NotNull
    public final String toString() {
        return "AllowNotificationScreenModel(enabled=" + this.enabled + ", delayBeforeVisibleMs=" + this.delayBeforeVisibleMs + ")";
    }
}
