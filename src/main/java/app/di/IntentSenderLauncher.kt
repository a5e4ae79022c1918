/*
 * Adapts an IntentSender into an IntentSenderRequest and hands it to the ActivityLauncher, letting
 * code that only has a sender start it through the launcher.
 */
package app.di

import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import app.intentsender.IntentSenderListener
import app.launch.ActivityLauncher

internal class IntentSenderLauncher(
  private val navigator: ActivityLauncher
) : IntentSenderListener {
  override fun launch(sender: IntentSender) {
    val request = IntentSenderRequest.Builder(sender).build()
    navigator.launch(request)
  }
}
