/*
 * Turns a gesture into a handled flag: an UP gesture launches a SwipeUp emission on the
 * controller's scope and returns true, and any other gesture returns false.
 */
package ads.nativead

import com.torsano.domain.ads.entities.StorytellerGamAdAction
import kotlinx.coroutines.launch

class GestureStateFilter(private val controller: NativeAdController) : (AdGestureType) -> Boolean {

    override fun invoke(gesture: AdGestureType): Boolean {
        var handled = true
        when (gesture) {
            AdGestureType.UP -> controller.scope.launch {
                controller.actionFlow.emit(StorytellerGamAdAction.SwipeUp)
            }

            else -> handled = false
        }
        return handled
    }
}
