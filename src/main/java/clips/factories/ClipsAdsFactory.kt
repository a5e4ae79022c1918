package clips.factories

import dagger.internal.Provider
import app.stories.pipeline.SettingsRepository
import app.ads.usecases.StoryStorageProvider

class ClipsAdsFactory(
    private val settingsRepositoryProvider: Provider<SettingsRepository>,
    private val getNoAdsUseCaseProvider: Provider<ClipGestureHandler>,
    private val getClientAdsUseCaseProvider: Provider<BraneTraState>,
    private val getStorytellerAdsUseCaseProvider: Provider<EvroNoEvent>,
    private val adsConfig: StoryStorageProvider,
    private val getGamClipAdUseCaseProvider: Provider<ActivityTracker>
) : Provider<NavigateEvent> {
  /**
   * Every provider is resolved in this order, so any failure in one surfaces here, though none of
   * the results reach the NavigateEvent returned.
   */
  override fun get(): NavigateEvent {
    val settingsRepository = settingsRepositoryProvider.get()
    val getNoAdsUseCase = getNoAdsUseCaseProvider.get()
    val getClientAdsUseCase = getClientAdsUseCaseProvider.get()
    val getStorytellerAdsUseCase = getStorytellerAdsUseCaseProvider.get()
    val config = adsConfig.get()
    val getGamClipAdUseCase = getGamClipAdUseCaseProvider.get()
    return NavigateEvent()
  }
}
