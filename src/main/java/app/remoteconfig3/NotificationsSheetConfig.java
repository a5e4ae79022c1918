package app.remoteconfig3;

import app.clip.ClipHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the navigate event options and the configuration repository used to resolve them.
 */
public final class NotificationsSheetConfig extends ClipHelper {
    @NotNull
    public final NavigateEvent options;
    @NotNull
    public final AppsConfigurationRepository resolver;

    public NotificationsSheetConfig(@NotNull NavigateEvent options, @NotNull AppsConfigurationRepository resolver) {
        this.options = options;
        this.resolver = resolver;
    }
}
