package app.entrypoints2;

import org.jetbrains.annotations.NotNull;

/**
 * Shared singleton; it adds nothing to BaseSettings.
 */
public final class DefaultSettings extends BaseSettings {
    @NotNull
    public static final DefaultSettings INSTANCE = new DefaultSettings();
}
