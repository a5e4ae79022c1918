/*
 * Wraps one ContentItemMapper, set at construction and exposed as the public source field.
 */
package app.feed.mapping;

import org.jetbrains.annotations.NotNull;

public final class ItemSource {
    @NotNull
    public final ContentItemMapper source;

    public ItemSource(@NotNull ContentItemMapper source) {
        this.source = source;
    }
}
