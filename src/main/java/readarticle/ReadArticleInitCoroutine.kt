/*
 * Fetches ads through the view model's content repository; nothing else runs.
 */
package readarticle

internal class ReadArticleInitCoroutine(private val viewModel: ReadArticleViewModel) {
    suspend fun run() {
        viewModel.contentRepository.fetchAds()
    }
}
