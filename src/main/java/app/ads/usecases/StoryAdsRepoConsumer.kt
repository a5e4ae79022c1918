/*
 * Holds a single NoOpMarkerThree repository reference, with no methods.
 */
package app.ads.usecases

import app.page.loading.NoOpMarkerThree

class StoryAdsRepoConsumer(
    val storyAdsRepository: NoOpMarkerThree
)
