/*
 * Sends one event to up to two endpoints taken from config, each gated by its own event regex.
 * URLs, filters and the token are read fresh from the metrics config on every send. A read error
 * or missing value gives an empty URL, which skips that route, or ".*" for a filter, which matches
 * every event. Before transmitting, the properties are pruned with the attribute filter and handed
 * to MetricsTransport.
 */
package tv.belsario.metrics.internal

import android.text.TextUtils
import java.util.regex.Pattern
import tv.belsario.config.api.ConfigManager
import tv.belsario.metrics.MetricsProperties
import tv.belsario.utils.Logger

/**
 * MetricsRouter routes the events to Belsario console and eventually to 3p clients according to BelsarioConfig
 */
open class MetricsRouter {
    private val configManager: ConfigManager
    private val metricsTransport: MetricsTransport

    /**
     * The public constructor builds its own transport, while the internal one lets another
     * MetricsTransport be supplied.
     */
    constructor(configManager: ConfigManager) : this(configManager, MetricsTransport())
    internal constructor(configManager: ConfigManager, metricsTransport: MetricsTransport) {
        this.configManager = configManager
        this.metricsTransport = metricsTransport
    }

    /**
     * Routes the event according to the configuration
     */
    fun send(event: String, properties: MetricsProperties) {
        // The Belsario copy is sent before the token is added, so only the Mixpanel send carries it.
        // The same properties object is reused, so sanitizing for the first send also affects the
        // second.
        send(event, properties, getBelsarioURL(), getBelsarioFilter())
        properties.put(MetricsProperties.Key.token, getMixpanelToken())
        send(event, properties, getMixpanelURL(), getMixpanelFilter())
    }

    fun send(event: String, properties: MetricsProperties, url: String, filter: String) {
        // An empty URL disables that route entirely, whatever the filter says.
        if (!TextUtils.isEmpty(url) && shouldLog(event, filter)) {
            // Sanitizes the caller's object in place, so the properties object itself is changed,
            // not a copy.
            properties.sanitizeProperties(getAttributeFilter())
            val jsonProperties = properties.properties
            metricsTransport.encodeAndTransmitData(event, jsonProperties, url, null)
        }
    }

    private fun getBelsarioURL(): String {
        var ret = ""
        try {
            // The elvis return yields "" when the metrics config or URL is null; after an
            // exception ret also stays "".
            ret = configManager.getMetricsConfig()?.getBelsarioURL() ?: return ""
        } catch (e: Exception) {
            Logger.e(LOG_TAG, "Exception thrown when getting belsario URL", e)
        }

        return ret
    }

    private fun getMixpanelURL(): String {
        var ret = ""
        try {
            ret = configManager.getMetricsConfig()?.getMixpanelURL() ?: return ""
        } catch (e: Exception) {
            Logger.e(LOG_TAG, "Exception thrown when getting Mixpanel URL", e)
        }

        return ret
    }

    private fun getBelsarioFilter(): String {
        var ret = ""
        try {
            val metricsConfig = configManager.getMetricsConfig()
            ret = metricsConfig?.getBelsarioFilter() ?: ""
        } catch (e: Exception) {
            Logger.e(LOG_TAG, "Exception thrown when getting belsario filter", e)
        }

        // An empty or missing filter becomes ".*", so every event passes this route.
        return if (TextUtils.isEmpty(ret)) {
            ".*" // match all anything
        } else {
            ret
        }
    }

    private fun getMixpanelFilter(): String {
        var ret = ""
        try {
            val metricsConfig = configManager.getMetricsConfig()
            ret = metricsConfig?.getMixpanelFilter() ?: ""
        } catch (e: Exception) {
            Logger.e(LOG_TAG, "Exception thrown when getting Mixpanel filter", e)
        }

        return if (TextUtils.isEmpty(ret)) {
            ".*" // match all anything
        } else {
            ret
        }
    }

    private fun getAttributeFilter(): String {
        var ret = ""
        try {
            val metricsConfig = configManager.getMetricsConfig()
            ret = metricsConfig?.getAttributeFilter() ?: ""
        } catch (e: Exception) {
            Logger.e(LOG_TAG, "Exception thrown when getting attribute filter", e)
        }

        return if (TextUtils.isEmpty(ret)) {
            ".*" // match all anything
        } else {
            ret
        }
    }

    private fun getMixpanelToken(): String {
        try {
            val metricsConfig = configManager.getMetricsConfig()
            // A null config or token yields "", which is still put into the properties as the
            // token.
            return metricsConfig?.getMixpanelToken() ?: return ""
        } catch (e: Exception) {
            Logger.e(LOG_TAG, "Exception thrown when getting Mixpanel token", e)
        }

        return ""
    }

    fun shouldLog(event: String, filter: String): Boolean {
        var ret = true
        try {
            // Matching ignores case and uses find, so a partial match is enough: filter "PLAY"
            // accepts event "video_play_start"; anchor with ^ and $ to require the whole name.
            val pattern = Pattern.compile(filter, Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(event)
            ret = matcher.find()
        } catch (e: Exception) {
            // An invalid filter regex leaves ret true, so the event is still sent rather than
            // dropped.
            Logger.e(LOG_TAG, "Exception thrown when checking event filter: ", e);
        }

        return ret
    }

    companion object {
        private const val LOG_TAG = "MetricsRouter"
    }
}
