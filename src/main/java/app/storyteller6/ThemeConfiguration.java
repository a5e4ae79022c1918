/*
 * Immutable bundle for a theme configuration: the app graph, a clip model, a clip key stored as
 * listener, the UI theme, a settings theme, category appearance, an optional position and an
 * options map, assigned in constructor order.
 */
package app.storyteller6;

import app.search.CategoryModel;
import app.branetra.ClipModel;
import app.branetra.ClipKey;
import app.util.ThemeConfigSpec;

import com.torsano.data.settings.theme.SettingsTheme;
import com.torsano.domain.entities.theme.builders.UiTheme;

import java.util.HashMap;

public final class ThemeConfiguration implements ThemeConfigSpec {
    public final AppGraph component;
    public final ClipModel dataSource;
    public final ClipKey listener;
    public final UiTheme.Theme theme;
    public final SettingsTheme settingsTheme;
    public final CategoryModel appearance;
    /**
     * Boxed Integer, so position may be null, and unboxing it without a check throws
     * NullPointerException.
     */
    public final Integer position;
    /**
     * Stored as passed, so changes the caller later makes to the map appear here too.
     */
    public final HashMap options;

    public ThemeConfiguration(AppGraph component,
                       ClipModel dataSource,
                       ClipKey listener,
                       UiTheme.Theme theme,
                       SettingsTheme settingsTheme,
                       CategoryModel appearance,
                       Integer position,
                       HashMap options) {
        this.component = component;
        this.dataSource = dataSource;
        this.listener = listener;
        this.theme = theme;
        this.settingsTheme = settingsTheme;
        this.appearance = appearance;
        this.position = position;
        this.options = options;
    }
}
