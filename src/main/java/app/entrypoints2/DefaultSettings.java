package app.entrypoints2;

import org.jetbrains.annotations.NotNull;

/**
 * Shared singleton; it adds nothing to EntryPointsEvent.
 */
public final class DefaultSettings extends EntryPointsEvent {
    @NotNull
    public static final DefaultSettings INSTANCE = new DefaultSettings();
}
