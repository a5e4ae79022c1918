package tv.belsario.metrics

import android.content.Context
import org.json.JSONObject
import tv.belsario.config.api.ConfigManager

/**
 * Contract for metrics backends; BelsarioMetrics implements it as a guard that forwards to a sender
 * or receiver implementation.
 */
interface IMetrics {
    fun init(isRemote: Boolean, context: Context)
    fun initPostConfig(configManager: ConfigManager)
    fun enable()
    fun disable()
    fun addCustomAttributes(attributes: JSONObject)
    fun addDefaultAttributes(attributes: JSONObject)
    fun log(event: String, attributes: JSONObject, isRemote: Boolean = false)
    fun logToUrlWithoutDependencies(event: String, attributes: JSONObject, url: String)
    fun addProvider(provider: BelsarioAttributesProvider, eventRegex: String)
    fun removeProvider(provider: BelsarioAttributesProvider)
}
