/*
 * Buffers, enriches and hands off metrics events for an abstract metrics implementation. Until
 * initPostConfig supplies a ConfigManager that is in active mode, log calls are queued in
 * savedMetricsModels. initPostConfig then loads the provider-attribute settings, builds the
 * MetricsRouter, fills the base properties and replays the queue. Once logging is allowed, each
 * event is merged with custom properties, then with base properties refreshed with a timestamp and
 * timezone, and optionally with attributes from registered providers. It then goes through the
 * post-processing director before the router sends it.
 */
package tv.belsario.metrics.internal

import android.content.Context
import android.util.Pair
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject
import tv.belsario.config.api.ConfigManager
import tv.belsario.metrics.IMetrics
import tv.belsario.metrics.MetricsProperties
import tv.belsario.metrics.BelsarioAttributesProvider
import tv.belsario.metrics.internal.commands.CollectAttributesCommand
import tv.belsario.metrics.internal.config.ProviderAttributesConfig
import tv.belsario.metrics.workers.MetricsDirector
import tv.belsario.metrics.workers.disable.MetricsDisableWorker
import tv.belsario.metrics.workers.postprocessing.MetricsPostProcessingDirector
import tv.belsario.utils.ICommandCallback
import tv.belsario.utils.Logger
import tv.belsario.utils.BelsarioError

abstract class BaseMetricsImpl(private val context: Context) : IMetrics {
    /**
     * Stays null until initPostConfig runs; shouldLog treats null or an inactive manager as not
     * ready, so events logged earlier are queued.
     */
    var configManager: ConfigManager? = null
    var metricsRouter: MetricsRouter? = null

    /**
     * Maps each provider to the pattern compiled in addProvider; registering the same provider
     * again replaces its pattern.
     */
    private val attributeProviders: MutableMap<BelsarioAttributesProvider, Pattern> = ConcurrentHashMap()
    /**
     * Holds ProviderAttributesConfig.default() until initPostConfig replaces it with the values
     * read from config.
     */
    private var providerAttributesConfig: ProviderAttributesConfig

    /* Default app-level properties */
    val baseProperties: JSONObject = JSONObject()
    val customProperties: JSONObject = JSONObject()

    /* We save events that we dont know if we can log yet */
    private val savedMetricsModels: MutableList<Pair<String, SavedEventData>> = mutableListOf()

    /**
     * Keeps the bypass flag with the queued properties, so a replayed event skips or uses
     * providers exactly as the original call asked.
     */
    data class SavedEventData(val properties: MetricsProperties, val bypassAttributeProviders: Boolean)

    init {
        providerAttributesConfig = ProviderAttributesConfig.default()
    }

    override fun init(isDebugEnv: Boolean, context: Context) {}

    override fun initPostConfig(configManager: ConfigManager) {
        Logger.v(LOG_TAG, "[INIT_POST_CONFIG]")
        this.configManager = configManager

        // If the config path is absent, an empty JSONObject is passed to fromJson.
        providerAttributesConfig = ProviderAttributesConfig.fromJson(
                configManager.getFeatureJSONObjectConfig(CONFIG_METRICS_PROVIDER_ATTRS_REL_PATH, JSONObject())
        )
        metricsRouter = MetricsRouter(configManager)

        // Base properties and the router must be set before the replay below; otherwise replayed
        // events would miss APP_ID and distinct_id, or reach a null router and never be sent.
        populateDefaultProperties(configManager)

        checkAndLogSavedMetrics()
    }

    /**
     * Wraps the raw attributes in a fresh MetricsProperties, so the caller's JSONObject is not the
     * object that later merges mutate.
     */
    override fun log(event: String, attributes: JSONObject, bypassAttributeProviders: Boolean) {
        val properties = MetricsProperties()
        properties.append(attributes)
        log(event, properties, bypassAttributeProviders)
    }

    /**
     * Skips the config check, the queue, all property merging, the workers and the router, and
     * transmits straight to the given url.
     */
    override fun logToUrlWithoutDependencies(event: String, attributes: JSONObject, url: String) {
        val metricsTransport = MetricsTransport()
        metricsTransport.encodeAndTransmitData(event, attributes, url, null)
    }

    private fun log(event: String, properties: MetricsProperties, bypassAttributeProviders: Boolean) {
        if (!shouldLog()) {
            Logger.w(LOG_TAG, "Metrics is not setup with config, configManager = ${configManager} " +
                    "is config active? = ${configManager?.isActiveMode()}, saving " +
                    "for later")

            /* Save this event if we can't send yet */
            addToSavedMetrics(event, properties, bypassAttributeProviders)
            return
        }

        // Custom properties are merged first and base properties second, each under the lock that
        // addCustomAttributes or the dynamic refresh also uses.
        synchronized(this) {
            properties.combine(customProperties)
        }
        // The refresh and the merge share one lock, so a concurrent log cannot overwrite the
        // timestamp between the two steps.
        synchronized(baseProperties) {
            populateDynamicProperties()
            properties.combine(baseProperties)
        }
        // Providers are consulted only when the caller did not bypass them and the config enables
        // them; the command's timeout also comes from that config.
        if (!bypassAttributeProviders && providerAttributesConfig.enable) {
            val collectAttributesCommand = CollectAttributesCommand(event, attributeProviders, providerAttributesConfig)
            collectAttributesCommand.setTimeout(providerAttributesConfig.timeout)
            collectAttributesCommand.execute(object : ICommandCallback<JSONObject> {
                override fun onSuccess(attributesFromProviders: JSONObject?) {
                    properties.combine(attributesFromProviders ?: JSONObject())
                    sendMetrics(event, properties)
                }

                // Provider failure does not drop the event; it is sent with the properties
                // gathered so far.
                override fun onFailure(error: BelsarioError?) {
                    Logger.e(LOG_TAG, "Failed to collect attributes from providers: ${error?.message}")
                    sendMetrics(event, properties)
                }
            })
        } else {
            sendMetrics(event, properties)
        }
    }

    private fun addToSavedMetrics(event: String, properties: MetricsProperties, bypassAttributeProviders: Boolean) {
        // Save the event for later
        synchronized(savedMetricsModels) {
            // Checks again under the list's lock: if config became active after log's check, the
            // event is logged directly instead of being queued after the replay has already
            // drained the list.
            if (!shouldLog()) {
                savedMetricsModels.add(Pair(event, SavedEventData(properties, bypassAttributeProviders)))
                return
            }
        }
        log(event, properties, bypassAttributeProviders)
    }

    private fun checkAndLogSavedMetrics() {
        if (!shouldLog()) {
            Logger.w(LOG_TAG, "Metrics is not setup with config, configManager = ${configManager} " +
                    "is config active? = ${configManager?.isActiveMode()} ")
            return
        }
        // The list is copied and cleared in one locked step, so events queued during the replay
        // are not lost or sent twice.
        val pending = synchronized(savedMetricsModels) {
            savedMetricsModels.toList().also { savedMetricsModels.clear() }
        }
        Logger.v(LOG_TAG, "have saved metrics models? = ${pending.isNotEmpty()}")
        if (pending.isNotEmpty()) {
            // The list is taken and cleared under its lock before the saved events are handed to log.
            for (pair in pending) {
                Logger.v(LOG_TAG, "logging saved event = ${pair.first}")
                log(pair.first, pair.second.properties, pair.second.bypassAttributeProviders)
            }
        }
    }

    /**
     * Creates a new MetricsPostProcessingDirector on each call; the router sends only from
     * onSuccess, and if metricsRouter is still null the event is silently discarded.
     */
    fun sendMetrics(event: String, properties: MetricsProperties) {
        val metricsWorker: MetricsDirector = MetricsPostProcessingDirector(context)
        try {
            metricsWorker.update(event, properties.properties, JSONObject(), object: ICommandCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    metricsRouter?.run {
                        send(event, properties)
                    }
                }

                override fun onFailure(error: BelsarioError?) {
                    Logger.w(LOG_TAG, "DROPPING event $event")
                }
            })
        } catch (e: JSONException) {
            // A JSONException thrown synchronously by update means neither callback fires and the
            // event is not sent.
            Logger.e(LOG_TAG, "Exception while post processing through workers", e)
        }
    }

    private fun shouldLog(): Boolean {
        return configManager != null && configManager!!.isActiveMode()
    }

    @Synchronized
    override fun addCustomAttributes(attributes: JSONObject) {
        val keyIterator = attributes.keys()
        while (keyIterator.hasNext()) {
            val key = keyIterator.next()
            try {
                // A key such as "sku" becomes "CUSTOM_SKU"; keys that differ only by case map to
                // the same name, and the later one replaces the earlier value.
                customProperties.put(
                        String.format("CUSTOM_%s", key).uppercase(Locale.ROOT),
                        attributes.opt(key))
            } catch (e: Exception) {
                Logger.e(LOG_TAG, "Error prefixing custom attribute keys", e)
            }
        }
    }

    override fun addDefaultAttributes(attributes: JSONObject) {
        val keyIterator = attributes.keys()
        while (keyIterator.hasNext()) {
            val key = keyIterator.next()
            try {
                // Keys are stored without a prefix, so they can overwrite APP_ID, distinct_id or
                // the dynamic keys until the next refresh.
                baseProperties.put(key, attributes.opt(key))
            } catch (e: Exception) {
                Logger.e(LOG_TAG, "Error prefixing default attribute keys", e)
            }
        }
    }

    override fun addProvider(provider: BelsarioAttributesProvider, eventRegex: String) {
        // An invalid regex throws PatternSyntaxException out of this method, and the provider is
        // not registered.
        val pattern = Pattern.compile(eventRegex)
        attributeProviders[provider] = pattern
    }

    override fun disable() {
        // The flag lives on MetricsDisableWorker rather than on this object, so disable and enable
        // affect every instance.
        MetricsDisableWorker.disableAllEvents = true
    }

    override fun enable() {
        MetricsDisableWorker.disableAllEvents = false
    }

    /**
     * Open so subclasses can add further defaults; it runs once, from initPostConfig.
     */
    open fun populateDefaultProperties(configManager: ConfigManager) {
        try {
            baseProperties.put(MetricsProperties.Key.APP_ID.name, configManager.appID)
            baseProperties.put(MetricsProperties.Key.distinct_id.name, configManager.deviceID)
        } catch (e: JSONException) {
            Logger.e(LOG_TAG, "Error populating default metrics properties: ", e)
        }
    }

    open fun populateDynamicProperties() {
        try {
            // Milliseconds since the epoch, rewritten before every event is merged.
            baseProperties.put(MetricsProperties.Key.VZB_TIMESTAMP.name, Calendar.getInstance().timeInMillis)

            // Timezone.
            var tz = ""
            try {
                // Formats the current zone offset; if formatting throws, tz stays empty and the
                // empty value is still stored.
                val simpleDateFormat = SimpleDateFormat("ZZZZ")
                tz = simpleDateFormat.format(Date())
            } catch (e: Exception) {
                Logger.e(LOG_TAG, "Exception while getting time zone", e)
            }
            baseProperties.put(MetricsProperties.Key.TIMEZONE.name, tz)
        } catch (e: JSONException) {
            Logger.e(LOG_TAG, "Error populating dynamic metrics properties: ", e)
        }
    }

    /**
     * Subclasses must supply this; nothing in this class calls it.
     */
    abstract fun getDeviceType(): String

    override fun removeProvider(provider: BelsarioAttributesProvider) {
        attributeProviders.remove(provider)
    }

    companion object {
        const val LOG_TAG = "BaseMetricsImpl"
        const val CONFIG_METRICS_PROVIDER_ATTRS_REL_PATH = "metricsParams.providerAttributes"
    }
}
