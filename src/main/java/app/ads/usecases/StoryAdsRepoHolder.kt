/*
 * Stores one NoOpMarkerThree repository reference and adds no logic.
 */
package app.ads.usecases

import app.page.loading.NoOpMarkerThree

class StoryAdsRepoHolder(
    val storyAdsRepository: NoOpMarkerThree
)
