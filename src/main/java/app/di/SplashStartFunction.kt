/*
 * When the splash screen starts, reports the screen open under the label "splash", then launches
 * two coroutines on main: one for the CMP retry dialog and one that passes the view model to
 * collectLatch for every latch emission.
 */
package app.di

import app.content.mainactivity.MainActivityViewModel

internal fun MainActivityViewModel.onSplashStart(from: String, deeplink: String) {
  featureFlags.onScreenOpened(from, deeplink, "splash")
  launchOnMain { startCmpRetryDialogIfRequired() }
  launchOnMain {
    splashStartLatchCheckFlow.collect { collectLatch(this@onSplashStart) }
  }
}
