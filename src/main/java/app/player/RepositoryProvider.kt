/*
 * Each call resolves the pager's lazily built app graph and takes a ThemeProvider from its theme
 * binding.
 */
package app.player

import app.storyteller6.AppGraph2
import theme2.ThemeProvider

internal class RepositoryProvider(
    private val host: StoryPagerFragment
) : () -> Any? {
    override operator fun invoke(): Any? =
        ((host.scopeLazy.value as AppGraph2).theme.get()) as ThemeProvider
}
