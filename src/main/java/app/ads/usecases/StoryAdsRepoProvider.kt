/*
 * Wraps a NoOpMarkerThree repository reference; it declares no methods.
 */
package app.ads.usecases

import app.page.loading.NoOpMarkerThree

class StoryAdsRepoProvider(
    val storyAdsRepository: NoOpMarkerThree
)
