package clips.factories

import dagger.internal.Provider
import app.ads4.StorytellerAdsRepositoryFactory
import app.contract.ContractMarker

class ClipsPrimaryFactory(
    private val clipsRepositoryProvider: Provider<ContractMarker>,
    private val initializer: StorytellerAdsRepositoryFactory
) : Provider<BraneTraState> {
  override fun get(): BraneTraState {
    // Both providers are resolved for their side effects only; the results are unused and a fresh
    // BraneTraState is returned each call.
    val context = initializer.get()
    val repository = clipsRepositoryProvider.get()
    return BraneTraState()
  }
}
