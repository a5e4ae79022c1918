/*
 * Extends ContentDescriptor by keeping its own copy of each of the five values and overriding
 * every getter to return those copies. The inherited fields and these fields receive the same
 * arguments, so each getter yields the value the base class would have returned.
 */
package app.content.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ContentDescriptorWrapper extends ContentDescriptor {

    @NotNull
    public final String primary;
    @NotNull
    public final String secondary;
    @NotNull
    public final String tertiary;
    @NotNull
    public final String body;
    /**
     * May be null, like the base class's iconUrl.
     */
    @Nullable
    public final String icon;


    /**
     * Arguments follow the base constructor's order: primary, secondary, icon, tertiary, then
     * body, which becomes the description.
     */
    public ContentDescriptorWrapper(String primary, String secondary, String icon, String tertiary, String body) {
        super(primary, secondary, icon, tertiary, body);

        this.primary = primary;
        this.secondary = secondary;
        this.icon = icon;
        this.tertiary = tertiary;
        this.body = body;
    }

    @Override
    @NotNull
    public String getDescription() {
        return this.body;
    }

    @Override
    @NotNull
    public String getTertiaryText() {
        return this.tertiary;
    }

    @Override
    @Nullable
    public String getIconUrl() {
        return this.icon;
    }

    @Override
    @NotNull
    public String getPrimaryText() {
        return this.primary;
    }

    @Override
    @NotNull
    public String getSecondaryText() {
        return this.secondary;
    }
}
