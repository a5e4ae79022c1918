/*
 * Starts a video on a device through the BelsarioTPlay singleton and turns the result into
 * analytics. Success records a cast event with the destination's name. Each failure kind records
 * either a modal interaction or an error. Connection and unknown errors also run a reset that
 * posts the idle side effect.
 */
package app.navigation4

import android.content.Context
import analytics.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import tv.belsario.tplay.StartVideoError
import tv.belsario.tplay.StartVideoResult
import tv.belsario.tplay.TPlayVideoInfo
import tv.belsario.tplay.BelsarioTPlay

internal class LaunchOnBelsarioContinuation(
    private val context: Context,
    private val videoInfo: TPlayVideoInfo,
    private val viewModel: PlexViewModel
) {
    suspend fun CoroutineScope.invoke() {
        val result = BelsarioTPlay.getInstance().startVideo(context, videoInfo)

        when (result) {
            is StartVideoResult.Success -> {
                // Lowercased so the device parameter does not depend on case; for example "Living
                // Room TV" is sent as "living room tv".
                val deviceName = result.destination.name.lowercase()
                val event = AnalyticsEvent(
                    "c_plex_cast",
                    mapOf("screen" to "plex_feed", "device" to deviceName)
                )
                viewModel.interactor.firebaseAnalyticsStrategy.track(event)
            }

            is StartVideoResult.Failure -> {
                when (val error = result.error) {
                    is StartVideoError.DeviceSelectionCancelled -> {
                        // Cancelling device selection is tracked as CLOSE, while cancelling the
                        // connection below is tracked as CANCEL.
                        viewModel.interactor.trackModalInteraction(PlexAnalyticsTracker.ModalAction.CLOSE)
                    }

                    is StartVideoError.DeviceConnectionError -> {
                        viewModel.interactor.trackError("device_selection", error.message, error.reason)
                        viewModel.launch { with(ResetOnConnectionError()) { invoke() } }
                    }

                    is StartVideoError.DeviceConnectionCancelled -> {
                        viewModel.interactor.trackModalInteraction(PlexAnalyticsTracker.ModalAction.CANCEL)
                    }

                    is StartVideoError.UnknownError -> {
                        // Unknown errors carry no reason, so null is passed and trackError leaves
                        // error_reason out of the event.
                        viewModel.interactor.trackError("device_selection", error.message, null)
                        viewModel.launch { with(ResetOnUnknownError()) { invoke() } }
                    }
                }
            }
        }
    }
}
