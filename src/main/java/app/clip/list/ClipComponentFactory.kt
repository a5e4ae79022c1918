/*
 * Builds a ClipsConfiguration from the app's global component plus the clip-list arguments
 * captured at construction. This lets it serve as a factory lambda that takes a ComponentScope.
 * The scope passed to invoke is not used. Each call fetches the global component from
 * ContentHelper and calls ClipsConfiguration again.
 */
package app.clip.list

import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import app.clip.analytics.ClipTrackingState
import app.branetra.ClipKey
import app.branetra.BraneTraModel
import common.ContentHelper
import app.search.CategoryModel
import app.storyteller6.ClipsConfiguration
import app.storyteller6.ComponentScope

internal class ClipComponentFactory(
    private val clipId: String,
    private val clipSource: ClipKey,
    private val playlist: BraneTraModel?,
    private val feedSource: CategoryModel?,
    private val theme: UiTheme.Theme?,
    private val skipInitialLoad: Boolean,
    private val openedReason: OpenedReason,
    private val clipAnalyticsHolder: ClipTrackingState,
) : (ComponentScope) -> Any {
    override fun invoke(p0: ComponentScope): Any =
        ContentHelper.getGlobalComponent()
            .run {
                // The global component, as the run receiver, comes first, followed by the captured
                // arguments in declaration order.
                ClipsConfiguration(
                    this,
                    clipId,
                    clipSource,
                    playlist,
                    feedSource,
                    theme,
                    skipInitialLoad,
                    openedReason,
                    clipAnalyticsHolder,
                )
            }
}
