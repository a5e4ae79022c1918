package app.di

import app.branetra.ClipKey
import app.branetra.ClipModel
import app.player4.ThemeComponentFactory
import app.search.CategoryModel
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme

/** The per-clip screen's dependencies: ThemeComponentFactory's configuration of the clip's view model. */
@Suppress("UNCHECKED_CAST")
fun ClipDependencies(
    clip: ClipModel,
    feed: ClipKey,
    theme: UiTheme.Theme,
    settingsTheme: SettingsTheme,
    source: CategoryModel?,
    index: Int,
    parameters: HashMap<String, Any>,
) = ThemeComponentFactory(clip, feed, theme, settingsTheme, source, index, parameters as HashMap<Any, Any>)
