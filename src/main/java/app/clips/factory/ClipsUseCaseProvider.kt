package app.clips.factory

class ClipsUseCaseProvider(val provider: Sv.d_2<*>) : Sv.d_2<Any> {

    override fun get(): Any {
        // Resolved for its side effects only; the result is discarded.
        provider.get()
        return SeekToUseCase()
    }
}
