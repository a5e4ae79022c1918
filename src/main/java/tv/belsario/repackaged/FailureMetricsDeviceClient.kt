package tv.belsario.repackaged

import tv.belsario.metrics.MetricsEvent
import tv.belsario.metrics.MetricsProperties

/**
 * Device client extension responsible for logging [MetricsEvent.GENERIC_FAILURE] for the wrapped
 * device client whenever metrics properties are reported to it.
 */
class FailureMetricsDeviceClient(deviceClientExtension: SyncChannelConnector, deviceClient: SyncChannelConnector) :
        DeviceClientExtension(deviceClientExtension), MetricsPropertiesListener {
    /**
     * The wrapped device client.
     */
    private val wrappedClient: SyncChannelConnector = deviceClient

    /**
     * Registers this extension as the wrapped client's config listener, when the client accepts
     * one.
     */
    init {
        if (deviceClient is ConfigListener) {
            (deviceClient as ConfigListener).onConfig(this)
        }
    }

    val client: SyncChannelConnector
        get() = wrappedClient

    /**
     * Every properties report is logged as GENERIC_FAILURE against the wrapped client's device,
     * whatever the properties contain.
     */
    override fun onMetricsProperties(properties: MetricsProperties) {
        MetricsLogger.logEventForDevice(MetricsEvent.GENERIC_FAILURE, properties, wrappedClient.device)
    }
}
