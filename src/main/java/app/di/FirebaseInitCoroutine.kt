/*
 * Runs two startup steps in sequence: it tracks user properties on the notification provider, then
 * fetches feature flags.
 */
package app.di

import com.lanvora.content.ContentApplication

internal class FirebaseInitCoroutine(val application: ContentApplication) {

  suspend fun run() {
    application.notificationProvider.trackUserProperties()
    application.featureFlags.fetch()
  }
}
