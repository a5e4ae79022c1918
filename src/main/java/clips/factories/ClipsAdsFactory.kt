package clips.factories

import dagger.internal.Provider
import app.stories.pipeline.SettingsRepository
import app.ads.usecases.StoryStorageProvider
import app.misc.placeholder.ActivityTracker

class ClipsAdsFactory(
    private val settingsRepositoryProvider: Provider<SettingsRepository>,
    private val getNoAdsUseCaseProvider: Provider<ClipGestureHandler>,
    private val getClientAdsUseCaseProvider: Provider<BraneTraState>,
    private val getStorytellerAdsUseCaseProvider: Provider<EvroNoEvent>,
    private val adsConfig: StoryStorageProvider,
    private val getGamClipAdUseCaseProvider: Provider<ActivityTracker>
) : Provider<LoadClipAdUseCase> {
  /**
   * Every provider is resolved in this order, so any failure in one surfaces here, though none of
   * the results reach the LoadClipAdUseCase returned.
   */
  override fun get(): LoadClipAdUseCase {
    val settingsRepository = settingsRepositoryProvider.get()
    val getNoAdsUseCase = getNoAdsUseCaseProvider.get()
    val getClientAdsUseCase = getClientAdsUseCaseProvider.get()
    val getStorytellerAdsUseCase = getStorytellerAdsUseCaseProvider.get()
    val config = adsConfig.get()
    val getGamClipAdUseCase = getGamClipAdUseCaseProvider.get()
    return LoadClipAdUseCase()
  }
}
