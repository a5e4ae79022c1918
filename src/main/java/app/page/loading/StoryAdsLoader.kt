/*
 * Keeps a cached ad and a next ad for stories and for pages, and fetches them on an IO scope. Each
 * load method takes the cached ad as the next ad when one is present. When none is present and no
 * request job is active, it starts a request that fills the cached ad from its use case. Every new
 * load or request cancels the previous job of its kind.
 */
package app.page.loading

import app.ads.usecases.PageAdsUseCase
import app.ads.usecases.StoryAdsUseCase
import app.cymeren.ServiceFactory
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import storyteller.ads.StorytellerAd2

class StoryAdsLoader(
    val loadAdsBetweenPagesUseCase: PageAdsUseCase,
    val loadAdsBetweenStoriesUseCase: StoryAdsUseCase
) {
    private val scope = CoroutineScope(Dispatchers.IO + ServiceFactory.createService())
    /**
     * The cached ads are written by the request jobs and read by the load jobs through resolveAd.
     */
    var adForStory: StorytellerAd2? = null
    var adForPage: StorytellerAd2? = null
    /**
     * The next ads are set by the load jobs: the cached ad, or null while a request is starting or
     * still running.
     */
    var nextStoryAd: StorytellerAd2? = null
    var nextPageAd: StorytellerAd2? = null
    var storyLoadJob: Job? = null
    var storyAdJob: Job? = null
    var pageLoadJob: Job? = null
    var pageAdJob: Job? = null

    fun loadStoryAds(story: Story, index: Int, categories: List<String>) {
        synchronized(this) {
            storyLoadJob?.cancel()
            // The launched block runs on an IO thread and locks the same object, so it waits until
            // this outer block has released the lock.
            storyLoadJob = scope.launch {
                synchronized(this@StoryAdsLoader) {
                    // Checking isActive inside the lock stops a job that was cancelled while it
                    // waited from overwriting nextStoryAd.
                    if (isActive) {
                        nextStoryAd = resolveAd(adForStory, storyAdJob) { requestStoryAds(story, index, categories) }
                    }
                }
            }
        }
    }

    fun loadPageAds(story: Story, page: Page, index: Int, categories: List<String>) {
        pageLoadJob?.cancel()
        pageLoadJob = scope.launch {
            nextPageAd = resolveAd(adForPage, pageAdJob) { requestPageAds(story, page, index, categories) }
        }
    }

    fun requestStoryAds(story: Story, index: Int, categories: List<String>) {
        storyAdJob?.cancel()
        // storyAdJob is replaced here, and resolveAd reads it to decide whether a story request is
        // still running.
        storyAdJob = scope.launch {
            adForStory = loadAdsBetweenStoriesUseCase.getStoryAd(story, index, categories)
        }
    }

    fun requestPageAds(story: Story, page: Page, index: Int, categories: List<String>) {
        pageAdJob?.cancel()
        pageAdJob = scope.launch {
            adForPage = loadAdsBetweenPagesUseCase.getPageAd(story, page, index, categories)
        }
    }

    companion object {
        // Returns the ad when present; otherwise starts loading unless a job is already running.
        fun resolveAd(
            ad: StorytellerAd2?,
            job: Job?,
            onEmpty: () -> Unit
        ): StorytellerAd2? {
            return when {
                ad != null -> ad
                // Example: with a null ad and a null job, job?.isActive is null, which is not
                // true, so onEmpty starts a request and null is returned. With an active job, null
                // is returned and no new request starts.
                job?.isActive != true -> {
                    onEmpty()
                    null
                }

                else -> null
            }
        }

        /**
         * Runs the same test as resolveAd but returns nothing, for callers that only want the
         * request started.
         */
        fun requestIfMissing(
            ad: StorytellerAd2?,
            job: Job?,
            onEmpty: () -> Unit
        ) {
            if (ad == null && job?.isActive != true) {
                onEmpty()
            }
        }
    }
}
