/*
 * Starts an in-app update availability check once the main activity state is LOADED, running it in
 * the view model's scope with the given result starter. For any other status it does nothing.
 */
package app.di

import androidx.lifecycle.viewModelScope
import app.content.mainactivity.MainActivityViewModel
import app.content.mainactivity.MainActivityViewState
import app.device.LoadState
import app.ixrelix.CheckUpdateAvailabilityContinuation
import intentsender.IntentSenderListener

internal class LoadedStateCollector(
  private val viewModel: MainActivityViewModel,
  private val resultStarter: IntentSenderListener,
  private val state: MainActivityViewState
) {
  suspend fun collect() {
    if (state.status == LoadState.LOADED) {
      val scope = viewModel.viewModelScope
      // The continuation is constructed and invoked at once rather than stored.
      CheckUpdateAvailabilityContinuation(viewModel.inAppUpdater, scope, resultStarter)()
    }
  }
}
