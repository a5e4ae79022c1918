package app.remoteconfig3;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the two remote config sources of the engagement screens: the Stay Informed values
 * (options) and the notification dialog values (resolver).
 */
public final class NotificationsSheetConfig {
    @NotNull
    public final RemoteConfigSource options;
    @NotNull
    public final RemoteConfigSource resolver;

    public NotificationsSheetConfig(@NotNull RemoteConfigSource options, @NotNull RemoteConfigSource resolver) {
        this.options = options;
        this.resolver = resolver;
    }
}
