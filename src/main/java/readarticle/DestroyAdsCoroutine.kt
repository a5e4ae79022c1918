/*
 * Asks the view model's ads configuration repository to count feed items.
 */
package readarticle

internal class DestroyAdsCoroutine(private val viewModel: ReadArticleViewModel) {
    suspend fun run() {
        viewModel.adsConfigurationRepository.countFeedItems()
    }
}
