/*
 * Resolves a concrete theme for a context, using the AUTO list view style. It tries, in order, the
 * theme captured from Storyteller at construction, then the current one, then a built
 * light-and-dark theme named default.
 */
package theme2;

import android.content.Context;

import app.theme2.ThemeMode;

import com.torsano.Storyteller;
import com.torsano.domain.entities.StorytellerListViewStyle;
import com.torsano.domain.entities.theme.builders.UiTheme;
import com.torsano.domain.entities.theme.builders.UiThemeBuilder;

public final class ThemeResolver {
    public final Context context;
    public final UiTheme theme;
    public final StorytellerListViewStyle listViewStyle = StorytellerListViewStyle.AUTO;

    public ThemeResolver(Context context) {
        this.context = context;
        Storyteller.Companion companion = Storyteller.Companion;
        this.theme = companion.getTheme();
    }

    public final UiTheme.Theme resolveTheme() {
        UiTheme uiTheme = this.theme;
        if (uiTheme == null) {
            // Reads the companion again, so a theme set after construction is still picked up.
            uiTheme = Storyteller.Companion.getTheme();
            if (uiTheme == null) {
                UiThemeBuilder builder = new UiThemeBuilder();
                builder.setName("default");
                uiTheme = builder.build(ThemeMode.LIGHT_AND_DARK);
            }
        }
        return uiTheme.resolve(this.context, this.listViewStyle);
    }
}
