/*
 * A provider that calls its upstream provider, discards the value, and returns a new
 * SeekToUseCase.
 */
package app.clips.factory

class ClipsUseCaseProvider(val provider: dagger.internal.Provider<*>) : dagger.internal.Provider<Any> {

    override fun get(): Any {
        provider.get()
        return SeekToUseCase()
    }
}
