/*
 * Checks a validator on the app scope and, if it passes, launches the full-screen briefing; on
 * success it then broadcasts a move-to-front action to a configured package.
 * validateAndShowBriefing returns at once. The coroutine it starts holds the mutex across both
 * evaluate and launchBriefing, so overlapping calls wait their turn.
 */
package app.briefings.launcher

import android.content.Intent
import ads.policy.ExtendedAdDecisionSource
import app.briefing.fullscreen.BriefingsDependencies
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope as AppScope

class FullScreenBriefingHandlerImpl internal constructor(
  private val fullScreenBriefingValidatorProvider: Provider<ExtendedAdDecisionSource>,
  private val briefingLauncher: BriefingSource,
  private val scope: AppScope,
  private val briefingContext: BriefingsDependencies,
) {
  // Serializes validation and launching so only one runs at a time.
  private val mutex = Mutex()

  fun validateAndShowBriefing() {
    scope.launch {
      mutex.withLock {
        // A validator is taken from the provider on each call, and a false result skips the
        // launch.
        if (fullScreenBriefingValidatorProvider.get().evaluate()) {
          launchBriefing()
        }
      }
    }
  }

  private suspend fun launchBriefing() {
    when (briefingLauncher.showBriefings()) {
      BriefingLaunchResult.Success -> {
        val packageName = briefingContext.briefingsConfigurationRepository.modelConfig().headlinesPackageNotifyMoveToFront
        // A blank configured package name skips the broadcast entirely.
        if (packageName.isNotBlank()) {
          val intent =
            Intent(HEADLINES_MOVE_TO_FRONT).apply {
              `package` = packageName
              // This flag lets the broadcast reach the target package even while it is in the
              // stopped state.
              flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
            }
          briefingContext.context.sendBroadcast(intent)
        }
      }
      // A failure is only logged here and is not retried.
      BriefingLaunchResult.Failure -> {
        Timber.tag("Briefings")
        Timber.d("Error launching Full Screen Briefing")
      }
    }
  }

  companion object {
    private const val HEADLINES_MOVE_TO_FRONT = "com.lanvora.action.HEADLINES_MOVE_TO_FRONT"
  }
}
