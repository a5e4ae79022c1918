/*
 * Carries only a NoOpMarkerThree repository reference and has no behavior.
 */
package app.ads.usecases

import app.page.loading.NoOpMarkerThree

class StoryAdsRepoUser(
    val storyAdsRepository: NoOpMarkerThree
)
