package app.feed.model;

import org.jetbrains.annotations.NotNull;

/**
 * Implementors must return a non-null id.
 */
public interface Identifiable {
    /** Identifier of the item */
    @NotNull
    String getId();
}
