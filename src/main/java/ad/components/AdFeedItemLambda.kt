/*
 * Builds a composable lambda that draws the provider's Taboola placeholder for a given ad format.
 */
package ad.components

import androidx.compose.runtime.Composable
import app.feed.ads.AdFormat

internal fun adFeedItemLambda(
    value: AdComponentProviderImpl
) = @Composable { taboolaItemLayoutType: AdFormat -> value.TaboolaAdPlaceholder(taboolaItemLayoutType) }
