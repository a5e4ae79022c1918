/*
 * Supplies a new FeedActions on every get(), while the companion builds a Taboola feed source from
 * the app config, with the given item loader as its Taboola service.
 */
package app.ads4

import app.feed.taboola.TaboolaFeedSource
import app.logging2.TaboolaModule
import taboola.loader.TaboolaItemCallback
import dagger.internal.Provider

class AdsModule2 : Provider<FeedActions> {
    companion object {
        fun provideTaboolaAdapter(dependency: TaboolaModule, taboolaModularItemLoader: TaboolaItemCallback, config: app.clip.dependencyInjection.AppConfig): TaboolaFeedSource {
            return TaboolaFeedSource(
                config = config,
                taboolaService = taboolaModularItemLoader
            )
        }
    }

    override fun get(): FeedActions {
        return FeedActions()
    }
}
