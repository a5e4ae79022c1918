/*
 * Immutable holder that ties a storyteller category and its UI theme to an app graph. The
 * constructor only assigns the three fields and checks none of them.
 */
package app.storyteller6;

import com.torsano.domain.entities.StorytellerCategory;
import com.torsano.domain.entities.theme.builders.UiTheme;

import app.util.CategoryConfigSpec;

public final class CategoryConfiguration implements CategoryConfigSpec {
    public final AppGraph component;
    public final StorytellerCategory category;
    public final UiTheme.Theme theme;

    public CategoryConfiguration(AppGraph component,
                          StorytellerCategory category,
                          UiTheme.Theme theme) {
        this.component = component;
        this.category = category;
        this.theme = theme;
    }
}
