package ads.compose

import android.view.View
import android.view.ViewGroup

/**
 * Keeps the Google ad view that the update callback last attached to the Compose host frame, and
 * releases it when the composable leaves: the view is detached from its frame, so a cached view can
 * be attached again elsewhere.
 */
class GoogleAdDisposer {
    var adView: View? = null

    fun dispose() {
        val view = adView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        adView = null
    }
}
