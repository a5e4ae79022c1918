/*
 * Immutable bundle for a list configuration: app graph, storyteller id, clip key, category colors,
 * theme, boxed autoplay flag that may be null, and an options map.
 */
package app.storyteller6;

import app.search.CategoryModel;
import app.branetra.ClipKey;
import app.util.ListConfigSpec;

import com.torsano.domain.entities.theme.builders.UiTheme;

import java.util.HashMap;

public final class ListConfiguration implements ListConfigSpec {
    public final AppGraph component;
    public final String storytellerId;
    public final ClipKey clipSource;
    public final CategoryModel colors;
    public final Boolean autoplay;
    public final UiTheme.Theme theme;
    public final HashMap options;

    /**
     * theme comes before autoplay in this signature. The options map is stored as passed, so later
     * changes the caller makes to it show through this field.
     */
    public ListConfiguration(AppGraph component,
                      String storytellerId,
                      ClipKey clipSource,
                      CategoryModel colors,
    UiTheme.Theme theme,
    Boolean autoplay,
    HashMap options) {
        this.component = component;
        this.storytellerId = storytellerId;
        this.clipSource = clipSource;
        this.colors = colors;
        this.autoplay = autoplay;
        this.theme = theme;
        this.options = options;
    }
}
