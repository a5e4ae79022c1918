/*
 * One accessor, shortcutFlow, returning a non-null ArticleGaldefenConfigModel.
 */
package data.remote;

import app.galdefen.config.ArticleGaldefenConfigModel;

import org.jetbrains.annotations.NotNull;

public interface ShortcutSource {
    @NotNull
    ArticleGaldefenConfigModel shortcutFlow();
}
