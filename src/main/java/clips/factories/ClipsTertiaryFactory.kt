package clips.factories

import dagger.internal.Provider
import app.ads4.StorytellerAdsRepositoryFactory
import app.contract.ContractMarker

class ClipsTertiaryFactory(
  private val clipsRepositoryProvider: Provider<ContractMarker>,
  private val initializer: StorytellerAdsRepositoryFactory
) : Provider<EvroNoEvent> {
  override fun get(): EvroNoEvent {
    // Dependencies are resolved but unused; every call returns a new EvroNoEvent.
    val context = initializer.get()
    val repository = clipsRepositoryProvider.get()
    return EvroNoEvent()
  }
}
