/*
 * Chooses the data source for a playback fragment: the global scope container in SINGLE mode,
 * otherwise the page repository's observation of the fragment's query.
 */
package app.player

import app.graph.Graph
import app.page.loading.PageRepository
import com.torsano.domain.entities.PlaybackMode

class RepositoryLambda(
    val owner: PlaybackFragment
) : Function0<Any> {
    override fun invoke(): Any {
        val fragment = owner

        return if (fragment.playbackMode == PlaybackMode.SINGLE) {
            Graph.global.storytellerGlobalScopeContainer
        } else {
            val globalComponent = Graph.global
            (globalComponent.pageRepositoryProvider.get() as PageRepository).observeQuery(fragment.query)
        }
    }
}
