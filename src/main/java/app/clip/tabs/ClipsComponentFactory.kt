/*
 * Builds the list configuration for a clips tab from the captured tab data and tracking state when
 * invoked with a component scope. Its theme is the one passed in, or else one resolved from the
 * embedded clips state.
 */
package app.clip.tabs

import android.content.Context
import app.clip.analytics.ClipTrackingState
import app.branetra.ClipKey
import app.search.CategoryModel
import app.storyteller6.ComponentScope
import common.ContentHelper
import app.storyteller6.ListConfiguration
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState

internal class ClipsComponentFactory(
    private val theme: UiTheme.Theme?,
    private val clipsState: StorytellerEmbeddedClipsState?,
    private val context: Context,
    private val categoryKey: String,
    private val tabData: ClipKey,
    private val clipsDataSource: CategoryModel?,
    private val autoPlay: Boolean,
    private val trackingData: ClipTrackingState
) : (ComponentScope) -> ListConfiguration {
    override fun invoke(scope: ComponentScope): ListConfiguration {
        // An explicit theme wins. Otherwise the clips state's theme is resolved with the AUTO list
        // style. If both are null, the configuration gets a null theme.
        val resolvedTheme = theme
            ?: clipsState?.clipsTheme?.resolve(context, StorytellerListViewStyle.AUTO)
        // The arguments are positional, so their order must match the ListConfiguration
        // constructor.
        return ListConfiguration(
            ContentHelper.getGlobalComponent(),
            categoryKey,
            tabData,
            clipsDataSource,
            resolvedTheme,
            autoPlay,
            trackingData.clipsById
        )
    }
}
