/*
 * Dagger provider that builds a new object on every get: kind 0 gives a ClipIdWriter over the
 * source's ClipApi, and any other kind gives a SeekToUseCase.
 */
package app.storyteller

import api.ClipApi
import app.clips.factory.SeekToUseCase

/**
 * Provides a [ClipIdWriter] or a [ClipsUseCase], depending on [kind].
 */
internal class ClipWriterFactory(private val source: dagger.internal.Provider<*>, private val kind: Int) : dagger.internal.Provider<Any?> {
    override fun get(): Any? = when (this.kind) {
        0 ->
        {
            val source = this.source.get() as ClipApi
            ClipIdWriter(source)
        }
        else ->
        {
            (this.source.get() as app.contract.ContractMarker)
            // The source is still resolved and cast before this line runs.
            SeekToUseCase()
        }
    }
}
