package clips.factories

import Sv.d_2
import app.stories.pipeline.SettingsRepository
import app.ads.usecases.StoryStorageProvider

class ClipsAdsFactory(
    private val settingsRepositoryProvider: d_2<SettingsRepository>,
    private val getNoAdsUseCaseProvider: d_2<ClipGestureHandler>,
    private val getClientAdsUseCaseProvider: d_2<BraneTraState>,
    private val getStorytellerAdsUseCaseProvider: d_2<EvroNoEvent>,
    private val adsConfig: StoryStorageProvider,
    private val getGamClipAdUseCaseProvider: d_2<ActivityTracker>
) : d_2<NavigateEvent> {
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
