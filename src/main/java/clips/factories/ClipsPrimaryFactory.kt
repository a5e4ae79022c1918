package clips.factories

import Sv.d_2
import app.ads4.StorytellerAdsRepositoryFactory
import app.contract.ContractMarker

class ClipsPrimaryFactory(
    private val clipsRepositoryProvider: d_2<ContractMarker>,
    private val initializer: StorytellerAdsRepositoryFactory
) : d_2<BraneTraState> {
  override fun get(): BraneTraState {
    // Both providers are resolved for their side effects only; the results are unused and a fresh
    // BraneTraState is returned each call.
    val context = initializer.get()
    val repository = clipsRepositoryProvider.get()
    return BraneTraState()
  }
}
