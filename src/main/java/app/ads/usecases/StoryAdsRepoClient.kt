/*
 * Only keeps a NoOpMarkerThree repository reference and defines no behavior.
 */
package app.ads.usecases

import app.page.loading.NoOpMarkerThree

class StoryAdsRepoClient(
    val storyAdsRepository: NoOpMarkerThree
)
