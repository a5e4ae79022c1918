/*
 * The constructor used decides what this Provider returns. The one-argument form wraps the
 * delegate's repository in a StoryAdsRepoProvider, and the marker form builds a DiskImageCache
 * from the delegate's Context.
 */
package app.ads.usecases

import app.imagecache.DiskImageCache
import app.page.loading.NoOpMarkerThree
import android.content.Context
import dagger.internal.Provider

class StoryAdsFactoryProvider : Provider<Any> {
    // 0 provides a StoryAdsRepoProvider, anything else a DiskImageCache
    val mode: Int
    val delegateProvider: Provider<*>

    constructor(delegateProvider: Provider<NoOpMarkerThree>) {
        mode = 0
        this.delegateProvider = delegateProvider
    }

    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?, delegateProvider: Provider<Context>) {
        mode = 1
        this.delegateProvider = delegateProvider
    }

    /**
     * Each call builds a new object and casts the delegate's value, which throws on a mismatched
     * type.
     */
    override fun get(): Any {
        return when (mode) {
            0 -> StoryAdsRepoProvider(
                storyAdsRepository = delegateProvider.get() as NoOpMarkerThree
            )
            else -> DiskImageCache(
                context = delegateProvider.get() as Context
            )
        }
    }
}
