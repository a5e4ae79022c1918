/*
 * Provides a new RemoveNativeAdPageUseCase on each get(), after fetching the view model and
 * repository from the two injected providers.
 */
package app.ads.usecases

import app.page.loading.NoOpMarkerThree
import app.page.loading.StoryPagerViewModel
import dagger.internal.Provider

internal class StoryAdsUseCaseFactory(
    val storiesDataModelProvider: Provider<StoryPagerViewModel>,
    val storyAdsRepositoryProvider: Provider<NoOpMarkerThree>
) : Provider<RemoveNativeAdPageUseCase> {

    override fun get(): RemoveNativeAdPageUseCase {
        val storiesDataModel = storiesDataModelProvider.get()
        val storyAdsRepository = storyAdsRepositoryProvider.get()
        return RemoveNativeAdPageUseCase()
    }
}
