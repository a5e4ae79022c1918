package app.ads.usecases

import app.story.wiring.PageReadTracker

/**
 * Holds the page read tracker used when merging ads into story pages
 */
internal class MergePagesWithAdsUseCase(
    val markPageAsReadUseCase: PageReadTracker
)
