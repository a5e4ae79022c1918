package app.player4

import app.branetra.ClipKey
import app.branetra.ClipModel
import common.ContentHelper
import app.search.CategoryModel
import app.storyteller6.ComponentScope
import app.storyteller6.ThemeConfiguration
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme
import kotlin.jvm.functions.Function1

class ThemeComponentFactory(
    private val categoryData: ClipModel,
    private val clipData: ClipKey,
    private val theme: UiTheme.Theme,
    private val settingsTheme: SettingsTheme?,
    private val uiConfig: CategoryModel?,
    private val position: Int,
    private val cache: HashMap<Any, Any>
) : Function1<ComponentScope, ThemeConfiguration> {
    /**
     * The passed scope is ignored. The component always is the global one, so every configuration
     * built here shares it.
     */
    override fun invoke(scope: ComponentScope): ThemeConfiguration {
        val host = ContentHelper.getGlobalComponent()
        // All other fields are the values captured at construction.
        return ThemeConfiguration(host, categoryData, clipData, theme, settingsTheme, uiConfig, position, cache)
    }
}
