package app.content.mainactivity

import ad.components.AdsLoader

/**
 * Once the essential configs are fetched, the main activity prefetches the article feed's ads
 * (the read article screen's content repository does the same on its start).
 */
class ContentRepositoryImpl(private val adsLoader: AdsLoader) : ContentRepository {
    override suspend fun prefetch() {
        adsLoader.fetchAds()
    }
}
