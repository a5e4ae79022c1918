/*
 * Turns events from the Belsario TPlay casting SDK into named analytics events and logs each one
 * through the Firebase strategy held by DeviceParamsMapper. onEvent picks a branch by event
 * subtype. Device events take their parameters from toDeviceParams, and device lists become one
 * JSON string built with the mapper's Gson. Optional error or reason text is added only when
 * present. The only state is the last playback state name, which lets video state events through
 * only when the state changes.
 */
package app.analytics.belsario

import analytics.AnalyticsEvent
import tv.belsario.tplay.analytics.BelsarioTPlayAnalyticsEvent
import tv.belsario.tplay.analytics.BelsarioTPlayAnalyticsListener

/**
 * Maps Belsario TPlay analytics events to named analytics events, logged through the mapper's
 * Firebase strategy.
 */
class BelsarioAnalyticsListener(
    private val deviceMapper: DeviceParamsMapper,
) : BelsarioTPlayAnalyticsListener {

    /**
     * Name of the last playback state that was logged. It is shared across all videos, so a new
     * video that arrives in the same state as the previous one is not reported.
     */
    private var lastVideoStatus = ""

    override fun onEvent(event: BelsarioTPlayAnalyticsEvent) {
        val strategy = deviceMapper.firebaseAnalyticsStrategy
        val gson = deviceMapper.gson

        // Matching is by event subtype, and an event that fits no branch logs nothing.
        when (event) {
            is BelsarioTPlayAnalyticsEvent.DeviceSelectionDialogShown -> {
                // The whole device list is serialised into one JSON string, stored under the
                // devices key.
                val devicesJson = gson.toJson(event.devices)
                strategy.logEvent(AnalyticsEvent("c_castingdialog_show", mapOf("devices" to devicesJson)))
            }

            is BelsarioTPlayAnalyticsEvent.DeviceSelectionDialogUpdated -> {
                val devicesJson = gson.toJson(event.devices)
                strategy.logEvent(AnalyticsEvent("c_castingdialog_update", mapOf("devices" to devicesJson)))
            }

            BelsarioTPlayAnalyticsEvent.DeviceSelectionDialogDismissed -> {
                strategy.logEvent(AnalyticsEvent("c_castingdialog_dismiss", emptyMap()))
            }

            is BelsarioTPlayAnalyticsEvent.UserSelection.TVSelected -> {
                strategy.logEvent(AnalyticsEvent("c_castingdialog_tvselect", deviceMapper.toDeviceParams(event.device)))
            }

            BelsarioTPlayAnalyticsEvent.UserSelection.MobileSelected -> {
                strategy.logEvent(AnalyticsEvent("c_castingdialog_mobileselect", emptyMap()))
            }

            is BelsarioTPlayAnalyticsEvent.TVConnection.Connecting -> {
                strategy.logEvent(AnalyticsEvent("c_tvconnect_start", deviceMapper.toDeviceParams(event.device)))
            }

            is BelsarioTPlayAnalyticsEvent.TVConnection.Connected -> {
                strategy.logEvent(AnalyticsEvent("c_tvconnect_success", deviceMapper.toDeviceParams(event.device)))
            }

            is BelsarioTPlayAnalyticsEvent.TVConnection.Failed -> {
                // toMutableMap copies the device parameters so an entry can be added; the error
                // entry is added only when the event carries one.
                val params = deviceMapper.toDeviceParams(event.device).toMutableMap()
                event.error?.let { params["error"] = it }
                strategy.logEvent(AnalyticsEvent("c_tvconnect_fail", params))
            }

            is BelsarioTPlayAnalyticsEvent.TVConnection.Disconnected -> {
                val params = deviceMapper.toDeviceParams(event.device).toMutableMap()
                // The disconnect reason goes under the same error key that c_tvconnect_fail uses.
                event.reason?.let { params["error"] = it }
                strategy.logEvent(AnalyticsEvent("c_tvconnect_disconnect", params))
            }

            is BelsarioTPlayAnalyticsEvent.VideoStateChanged -> {
                val title = event.videoTitle
                val duration = event.duration
                val error = event.error
                val index = event.position
                val status = event.state.name
                val deepLink = event.videoDeepLink

                // Only a change of the playback state is reported.
                if (status != lastVideoStatus) {
                    lastVideoStatus = status
                    val params = mutableMapOf(
                        "title" to title,
                        "duration" to duration.toString(),
                        "index" to index.toString(),
                        "status" to status,
                        "destination" to deepLink,
                    )
                    error?.let { params["error"] = it }
                    strategy.logEvent(AnalyticsEvent("c_ontv_statuschange", params))
                }
            }
        }
    }
}
