/*
 * An immutable base for content items. It carries four display strings (primary, secondary and
 * tertiary text and a description) plus an optional icon URL, all set once in the constructor.
 * Each getter returns its field unchanged, and subclasses may override them to serve other values.
 */
package app.content.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ContentDescriptor {

    @NotNull
    public final String description;

    @NotNull
    public final String primaryText;

    @NotNull
    public final String secondaryText;

    @NotNull
    public final String tertiaryText;

    /**
     * This is the only field allowed to be null.
     */
    @Nullable
    public final String iconUrl;

    /**
     * The parameter order differs from the field order. The icon URL comes third and the
     * description comes last, so callers must pass arguments in this sequence.
     */
    public ContentDescriptor(String primaryText, String secondaryText, String iconUrl, String tertiaryText, String description) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.iconUrl = iconUrl;
        this.tertiaryText = tertiaryText;
        this.description = description;
    }

    @NotNull
    public String getDescription() {
        return this.description;
    }

    @NotNull
    public String getTertiaryText() {
        return this.tertiaryText;
    }

    @Nullable
    public String getIconUrl() {
        return this.iconUrl;
    }

    @NotNull
    public String getPrimaryText() {
        return this.primaryText;
    }

    @NotNull
    public String getSecondaryText() {
        return this.secondaryText;
    }
}
