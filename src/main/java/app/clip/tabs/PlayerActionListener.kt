/*
 * Handles values pushed by a caller, with the meaning of the value and of both held objects chosen
 * by the type code. Every value is cast unchecked, so a mismatched type code or value throws
 * ClassCastException.
 */
package app.clip.tabs

import androidx.compose.runtime.MutableState
import app.ui.components.BoolHolder
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.torsano.domain.ads.entities.StorytellerPlayerAction

// Type 0 mirrors a boolean into both holders; any other type drives the ad view from player actions
class PlayerActionListener(
    private val type: Int,
    private val state: Any,
    private val passedItem: Any
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The same boolean goes to the MutableState and to the holder's visibility, so the
                // two always agree after a call.
                val boolVal = value as Boolean
                (passedItem as MutableState<Boolean>).value = boolVal
                (state as BoolHolder).isVisible = boolVal
            }
            else -> {
                val action = value as StorytellerPlayerAction
                val view = passedItem as AdManagerAdView
                // Any action not matched below is ignored and leaves the ad view unchanged.
                when {
                    // Play is matched by equality while the other actions are matched by type.
                    action == StorytellerPlayerAction.Play -> {
                        view.resume()
                    }
                    action is StorytellerPlayerAction.Pause -> {
                        view.pause()
                    }
                    // Restart undoes Finished: it resumes the ad and shows and enables the view
                    // again.
                    action is StorytellerPlayerAction.Restart -> {
                        view.resume()
                        view.visibility = android.view.View.VISIBLE
                        view.isEnabled = true
                    }
                    // Finished pauses the ad, then removes the view from layout with GONE and
                    // disables it.
                    action is StorytellerPlayerAction.Finished -> {
                        view.pause()
                        view.visibility = android.view.View.GONE
                        view.isEnabled = false
                    }
                }
            }
        }
    }
}
