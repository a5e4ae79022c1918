/*
 * Dagger provider that builds a new object on every get call and picks the product by kind.
 */
package app.storyteller

import api.ClipApi
import app.time.TimeDateUtils

/**
 * Provides a [RepoHolder] or a [TimeDateUtils], depending on [kind].
 */
internal class ClipRepositoryFactory(private val source: dagger.internal.Provider<*>, private val kind: Int) : dagger.internal.Provider<Any?> {
    override fun get(): Any? = when (this.kind) {
        0 ->
        {
            // With kind 0 the source must yield a ClipApi, or the cast throws.
            val source = this.source.get() as ClipApi
            RepoHolder(source)
        }
        else ->
        {
            (this.source.get() as app.contract.ContractMarker)
            // With any other kind, the cast only enforces the source's type; the value is not
            // used.
            TimeDateUtils()
        }
    }
}
