package clip.navigation

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry

/**
 * Reloads clips once when returning to a destination that was flagged for refresh.
 */
class ResumeRefreshObserver(
    val navController: NavHostController,
    val clipsState: StorytellerEmbeddedClipsState?,
    val backStackEntry: NavBackStackEntry
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // The flag is read from and removed from the observed entry, even if another
            // destination is on top at resume.
            val savedStateHandle = backStackEntry.savedStateHandle
            // A "refresh" flag left in the saved state triggers one reload, then is cleared.
            if (savedStateHandle?.get<Boolean>("refresh") == true) {
                // With a null clipsState nothing reloads, yet the flag is still removed.
                clipsState?.reloadData()
                backStackEntry.savedStateHandle.remove<Boolean>("refresh")
            }
        }
    }

}
