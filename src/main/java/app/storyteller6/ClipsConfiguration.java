/*
 * Bundles a clips configuration into public final fields set once in the constructor: the app
 * graph, storyteller id, clip key, analytics model, category colors, theme, autoplay flag, opened
 * reason and tracking state.
 */
package app.storyteller6;

import app.search.CategoryModel;
import app.branetra.BraneTraModel;
import app.branetra.ClipKey;
import app.clip.analytics.ClipTrackingState;
import app.util.ClipsConfigSpec;

import com.torsano.domain.entities.OpenedReason;
import com.torsano.domain.entities.theme.builders.UiTheme;

public final class ClipsConfiguration implements ClipsConfigSpec {
    public final AppGraph component;
    public final String storytellerId;
    public final BraneTraModel analytics;
    public final ClipKey clipSource;
    public final CategoryModel colors;
    public final UiTheme.Theme theme;
    /**
     * Boxed Boolean, so autoplay may be null as well as true or false, and unboxing it without a
     * check throws NullPointerException.
     */
    public final Boolean autoplay;
    public final OpenedReason openedReason;
    public final ClipTrackingState eventTracker;

    /**
     * The parameter order differs from the field order because clipSource comes before analytics
     * here, so callers must follow this signature.
     */
    public ClipsConfiguration(AppGraph component,
                       String storytellerId,
                       ClipKey clipSource,
                       BraneTraModel analytics,
                       CategoryModel colors,
                       UiTheme.Theme theme,
                       Boolean autoplay,
                       OpenedReason openedReason,
                       ClipTrackingState eventTracker) {
        this.component = component;
        this.storytellerId = storytellerId;
        this.analytics = analytics;
        this.clipSource = clipSource;
        this.colors = colors;
        this.theme = theme;
        this.autoplay = autoplay;
        this.openedReason = openedReason;
        this.eventTracker = eventTracker;
    }
}
