/*
 * Runs one of two deferred actions chosen by kind. Kind 0 reads whether the feed popup is showing,
 * updates the popup with that value and stores it. Any other kind calls onBackPressed on the
 * activity.
 */
package app.ui

import androidx.activity.ComponentActivity
import app.feed.FeedActions

class DeferredTask(val target: Any, val kind: Int) : Runnable {

  override fun run() {
    when (kind) {
      0 -> {
        val feedActions = target as FeedActions
        val isPopupShowing = feedActions.popup.isPopupShowing()
        feedActions.updatePopup(isPopupShowing)
        feedActions.popupShowing = isPopupShowing
        return
      }
      else -> {
        val activity = target as ComponentActivity
        try {
          activity.onBackPressed()
        } catch (e: IllegalStateException) {
          // Only these two exact messages are swallowed; the same exception types with any other
          // message are rethrown.
          if (e.message != "Can not perform this action after onSaveInstanceState") {
            throw e
          }
        } catch (e: NullPointerException) {
          if (e.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") {
            throw e
          }
        }
      }
    }
  }
}
