/*
 * Starts the full-screen briefing activity from a factory-built intent carrying a
 * local_full_screen source extra. It reports the outcome both as a BriefingLaunchResult and to the
 * error source.
 */
package app.briefings.launcher

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import wakeup.LaunchIntentFactory
import data.remote.ErrorSource
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class LocalFullScreenBriefingLauncher(
  private val activityIntentProvider: LaunchIntentFactory,
  private val context: Context,
  private val briefingsSessionRepository: ErrorSource,
) : BriefingSource {

  override suspend fun showBriefings(): BriefingLaunchResult {
    val intent = createFullScreenBriefingIntent()
    return try {
      Timber.tag("Briefings")
      Timber.d("Showing Local Full Screen Briefings Activity")
      context.startActivity(intent)
      // Errors are cleared only after startActivity returns without throwing.
      briefingsSessionRepository.clearErrors()
      BriefingLaunchResult.Success
    } catch (cancellation: CancellationException) {
      throw cancellation
    } catch (t: Throwable) {
      Timber.tag("Briefings")
      // Only the message is folded into the logged exception, while the original throwable goes to
      // reportError.
      Timber.e(IllegalStateException("Local Full Screen Briefing couldn't be launched: ${t.message}"))
      briefingsSessionRepository.reportError(t)
      BriefingLaunchResult.Failure
    }
  }

  private fun createFullScreenBriefingIntent(): Intent {
    val extras = bundleOf("source" to "local_full_screen")
    return activityIntentProvider.createIntentWithExtras(extras)
  }
}
