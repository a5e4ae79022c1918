/*
 * Holds the injected NoOpMarkerThree instance as the story ads repository.
 */
package app.ads.usecases

import app.page.loading.NoOpMarkerThree
import javax.inject.Inject

class StoryAdsRepositoryHolder @Inject constructor(
    val storyAdsRepository: NoOpMarkerThree,
)
