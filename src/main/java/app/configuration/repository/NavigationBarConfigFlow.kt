/*
 * Converts each navigation bar configuration entity emitted upstream into a NavigationBarModel,
 * emitting exactly one model per upstream value. The flow is cold: collect wraps the downstream
 * collector in NavigationBarConfigCollector and only then starts collecting upstream.
 */
package app.configuration.repository

import app.feed6.FeedType
import app.feed6.NavigationBarModel
import app.navbar.NavigationBarConfigurationEntity
import app.navbar.FeedType as NavigationBarItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.collections.immutable.toImmutableList

/**
 * Transforms [NavigationBarConfigurationEntity] to [NavigationBarModel] by mapping
 * each NavigationBarItem to the corresponding FeedType.
 */
class NavigationBarConfigFlow(
    val upstream: Flow<NavigationBarConfigurationEntity?>
) : Flow<NavigationBarModel?> {

    override suspend fun collect(collector: FlowCollector<NavigationBarModel?>) {
        upstream.collect(NavigationBarConfigCollector(collector))
    }

    class NavigationBarConfigCollector(
        val collector: FlowCollector<NavigationBarModel?>
    ) : FlowCollector<NavigationBarConfigurationEntity?> {

        override suspend fun emit(value: NavigationBarConfigurationEntity?) {
            // A null entity stays null rather than becoming an empty model, and an empty item list
            // yields a model with no items. For example, [VIDEO_WEBVIEW, PLEX] becomes
            // [VERTICAL_VIDEO, PLEX], keeping the order.
            val result = value?.let { config ->
                val items = config.navigationBarItems.mapNotNull { item ->
                    when (item) {
                        NavigationBarItem.ARTICLE_FEED -> FeedType.ARTICLE_FEED
                        NavigationBarItem.VIDEO_FEED -> FeedType.VIDEO_FEED
                        NavigationBarItem.VIDEO_WEBVIEW -> FeedType.VERTICAL_VIDEO
                        NavigationBarItem.PLEX -> FeedType.PLEX
                        NavigationBarItem.STORYTELLER -> FeedType.STORYTELLER
                    }
                }
                NavigationBarModel(items = items.toImmutableList())
            }
            collector.emit(result)
        }
    }
}
