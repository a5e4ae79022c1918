/*
 * A provider that calls its upstream provider, discards the value, and returns a new
 * ClipsInteractor.
 */
package app.clips.factory

class ClipsRepositoryProvider2(val provider: dagger.internal.Provider<*>) : dagger.internal.Provider<Any> {

    override fun get(): Any {
        provider.get()
        return ClipsInteractor()
    }
}
