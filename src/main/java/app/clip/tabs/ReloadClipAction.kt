/*
 * Abandons audio focus and restarts the delayed volume update, cancelling any running volume job
 * first so only one runs at a time.
 */
package app.clip.tabs

import androidx.lifecycle.viewModelScope
import app.player.runDelayedVolumeUpdate
import kotlinx.coroutines.launch

class ReloadClipAction(private val viewModel: ClipTabsViewModel) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit {
        viewModel.audioFocusManager.abandon()
        viewModel.__volumeJob?.cancel()
        viewModel.__volumeJob = viewModel.viewModelScope.launch { viewModel.runDelayedVolumeUpdate() }
    }
}
