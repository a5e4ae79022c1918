/*
 * Groups a Picasso instance with a ThemeContext, an ItemDiffCallback and a DiffCallback into one
 * immutable holder.
 */
package image.loading;

import app.ui.viewholder.DiffCallback;
import app.ui5.ThemeContext;
import appssettings.list.ItemDiffCallback;

import com.squareup.picasso.Picasso;

public final class ImageLoaderComponents {
    public final Picasso picasso;
    public final ThemeContext cache;
    public final ItemDiffCallback config;
    public final DiffCallback coreComponent;

    /**
     * The parameters take the DiffCallback first and Picasso second, an order unlike the field
     * declarations that callers must follow.
     */
    public ImageLoaderComponents(
            DiffCallback coreComponent, Picasso picasso,
            ThemeContext cache, ItemDiffCallback config) {

        this.coreComponent = coreComponent;
        this.picasso = picasso;
        this.cache = cache;
        this.config = config;
    }
}
