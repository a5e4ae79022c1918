package app.player

import theme2.ThemeProvider

internal class RepositoryProvider(
    private val host: StoryPagerFragment
) : () -> Any? {
    /**
     * Reading scopeLazy initializes it on the first call. The cast throws if another type comes
     * back.
     */
    override operator fun invoke(): Any? =
        ((host.scopeLazy.value as AppGraph2).atProvider.get()) as ThemeProvider
}
