package tv.belsario.metrics.internal.config

import org.json.JSONException
import org.json.JSONObject
import tv.belsario.utils.Logger

/**
 * Provider attributes configuration.
 *
 * @property enable Whether provider attributes are enabled. Defaults to true.
 * @property timeout Timeout for provider attributes. Defaults to 60000.
 */
data class ProviderAttributesConfig(
    val enable: Boolean,
    val timeout: Long
) {
    companion object {
        private const val DEFAULT_ENABLE = true
        private const val DEFAULT_TIMEOUT = 60000L

        /**
         * Both fields come from the constants above: enabled, with a 60000 timeout.
         */
        fun default(): ProviderAttributesConfig {
            return ProviderAttributesConfig(
                enable = DEFAULT_ENABLE,
                timeout = DEFAULT_TIMEOUT
            )
        }

        /**
         * Parse from JSON, falling back to defaults for any missing/invalid field.
         */
        fun fromJson(jsonObject: JSONObject): ProviderAttributesConfig {
            // optBoolean and optLong return the default on a missing or unconvertible key, so this
            // catch only covers a JSONException thrown by the JSONObject itself.
            return try {
                ProviderAttributesConfig(
                    enable = jsonObject.optBoolean("enable", DEFAULT_ENABLE),
                    timeout = jsonObject.optLong("timeout", DEFAULT_TIMEOUT)
                )
            } catch (e: JSONException) {
                Logger.e("BaseMetricsImpl", "Error parsing provider attributes config, falling back to defaults ", e)
                default()
            }
        }
    }
}
