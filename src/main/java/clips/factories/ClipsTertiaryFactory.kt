package clips.factories

import Sv.d_2
import app.ads4.StorytellerAdsRepositoryFactory
import app.contract.ContractMarker

class ClipsTertiaryFactory(
  private val clipsRepositoryProvider: d_2<ContractMarker>,
  private val initializer: StorytellerAdsRepositoryFactory
) : d_2<EvroNoEvent> {
  override fun get(): EvroNoEvent {
    // Dependencies are resolved but unused; every call returns a new EvroNoEvent.
    val context = initializer.get()
    val repository = clipsRepositoryProvider.get()
    return EvroNoEvent()
  }
}
