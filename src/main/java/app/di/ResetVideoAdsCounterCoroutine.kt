/*
 * Resets the stored videos-seen counter to zero by writing 0 through the subscription manager's
 * setValue.
 */
package app.di

import app.datastore.AppPreferences
import com.lanvora.content.ContentApplication

internal class ResetVideoAdsCounterCoroutine(val application: ContentApplication) {

  suspend fun run() {
    application
        .subscriptionManager
        .setValue(
            AppPreferences.videosSeenCounter,
            0
        )
  }
}
