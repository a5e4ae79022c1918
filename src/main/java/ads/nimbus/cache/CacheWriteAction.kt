/*
 * Forwards a feed ad item to the provider's requestAd, with a fixed screen name and the read view
 * model passed as adScreenActions.
 */
package ads.nimbus.cache

import ad.components.AdComponentProviderImpl
import app.feed.ads.FeedItem2
import app.read.viewmodel.ReadViewModel

        internal class CacheWriteAction(
            private val provider: AdComponentProviderImpl,
            private val viewModel: ReadViewModel
        ) : Function1<FeedItem2, Unit> {
            override fun invoke(adItem: FeedItem2) {
                
                provider.requestAd(
                    adItem = adItem,
                    screenName = "article_feed",
                    adScreenActions = viewModel
                )
            }
        }
