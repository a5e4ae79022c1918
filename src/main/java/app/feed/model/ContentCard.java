/*
 * Abstract base for feed cards that carries an id plus tag and category lists. Subclasses must
 * pass an id, because the no-argument constructor always throws.
 */
package app.feed.model;

import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public abstract class ContentCard implements Identifiable {
    @NotNull
    public final String id;
    @NotNull
    public final List<String> tags;
    @NotNull
    public final List<String> categories;

    public ContentCard(String id) {
        // Both lists default to the shared empty Kotlin list.
        this(id, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    public ContentCard(String id, List tags, List categories) {
        this.id = id;
        this.tags = tags;
        this.categories = categories;
    }

    public ContentCard() {
        // Throwing null raises a NullPointerException, so this constructor never completes.
        throw null;
    }

    @NotNull
    public List<String> getTags() {
        return tags;
    }

    @Override
    @NotNull
    public String getId() {
        return id;
    }
}
