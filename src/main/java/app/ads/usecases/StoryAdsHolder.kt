package app.ads.usecases

import app.page.loading.NoOpMarkerThree

/**
 * Wrapper class for story ads repository
 * 
 * Holds the story ads repository dependency for story ad operations.
 */
internal class StoryAdsHolder(
    val storyAdsRepository: NoOpMarkerThree
)
