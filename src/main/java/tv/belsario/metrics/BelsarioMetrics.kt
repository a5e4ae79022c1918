/*
 * Routes metrics calls to a single backend chosen once at init: a remote caller gets a sender
 * implementation, anyone else a receiver implementation. Every other method checks the initialized
 * flag first. If init has not run, it logs a warning and returns without touching the backend.
 * initPostConfig and logToUrlWithoutDependencies hand their work to AsyncManager's background
 * runner. The remaining methods run on the caller's thread. So init must come before any other
 * call, and the first init fixes the backend for the object's lifetime.
 */
package tv.belsario.metrics

import android.content.Context
import org.json.JSONObject
import tv.belsario.config.api.ConfigManager
import tv.belsario.metrics.internal.ReceiverMetricsImpl
import tv.belsario.metrics.internal.SenderMetricsImpl
import tv.belsario.utils.Async.AsyncManager
import tv.belsario.utils.Logger

open class BelsarioMetrics: IMetrics {

    /**
     * Becomes true on the first init and is never reset, so no later call can swap the backend.
     */
    var isInitialized: Boolean = false
    /**
     * Assigned only inside init; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var metricsImpl: IMetrics

    companion object {
        private const val LOG_TAG = "BelsarioMetrics"
    }

    /**
     * Only the first call has any effect; a second call with a different isRemote or context is
     * logged and ignored.
     */
    override fun init(isRemote: Boolean, context: Context) {
        if (!isInitialized) {
            isInitialized = true
            Logger.i(LOG_TAG,"[INIT]")

            // isRemote true selects the sending side, false the receiving side.
            metricsImpl = if (isRemote)
                SenderMetricsImpl(context)
            else
                ReceiverMetricsImpl(context)

        } else {
            Logger.v(LOG_TAG,"[DUPLICATE_INIT] Metrics is already initialized")
        }
    }

    override fun initPostConfig(configManager: ConfigManager) {
        Logger.i(LOG_TAG,"[INIT_POST_CONFIG] isInitialized = $isInitialized")

        if (!isInitialized) {
            Logger.w(LOG_TAG,"[NOT_INITIALIZED] Call init(isRemote: Boolean, context: Context) before calling initPostConfig(configManager: ConfigManager)")
            return
        }

        // Runs off the calling thread, so backend configuration may still be in progress after
        // this method returns.
        AsyncManager.runInBackground {
            metricsImpl.initPostConfig(configManager)
        }
    }


    override fun enable() {
        // Tests the lateinit field itself in addition to the flag before forwarding.
        if (isInitialized && this::metricsImpl.isInitialized) {
            metricsImpl.enable()
        } else {
            Logger.w(LOG_TAG,"[NOT_INITIALIZED] Call init(isRemote: Boolean, context: Context) before calling enable()")
        }
    }

    override fun disable() {
        if (isInitialized && this::metricsImpl.isInitialized) {
            metricsImpl.disable()
        } else {
            Logger.w(LOG_TAG,"[NOT_INITIALIZED] Call init(isRemote: Boolean, context: Context) before calling disable()")
        }
    }

    override fun addCustomAttributes(attributes: JSONObject) {
        if (!isInitialized) {
            Logger.w(LOG_TAG,"[NOT_INITIALIZED] Call init(isRemote: Boolean, context: Context) before calling addCustomAttributes(attributes: JSONObject)")
            return
        }

        metricsImpl.addCustomAttributes(attributes)
    }

    override fun addDefaultAttributes(attributes: JSONObject) {
        if (!isInitialized) {
            Logger.w(LOG_TAG,"[NOT_INITIALIZED] Call init(isRemote: Boolean, context: Context) before calling addDefaultAttributes(attributes: JSONObject)")
            return
        }
        metricsImpl.addDefaultAttributes(attributes)
    }

    /**
     * This isRemote applies to the single event and is separate from the backend choice made in
     * init.
     */
    override fun log(event: String, attributes: JSONObject, isRemote: Boolean) {
        if (!isInitialized) {
            Logger.w(LOG_TAG,"[NOT_INITIALIZED] Call init(isRemote: Boolean, context: Context) before calling log()")
            return
        }
        metricsImpl.log(event, attributes, isRemote)
    }

    override fun logToUrlWithoutDependencies(event: String, attributes: JSONObject, url: String) {
        if (!isInitialized) {
            Logger.w(LOG_TAG,"[NOT_INITIALIZED] Call init(isRemote: Boolean, context: Context) before calling logToUrlWithoutDependencies(event: String, attributes: JSONObject, url: String)")
            return
        }

        // The lambda captures the caller's attributes object, so changes the caller makes after
        // this returns may be seen when the send runs.
        AsyncManager.runInBackground {
            metricsImpl.logToUrlWithoutDependencies(event, attributes, url)
        }

    }

    override fun addProvider(provider: BelsarioAttributesProvider, eventRegex: String) {
        if (!isInitialized) {
            Logger.w(LOG_TAG,"[NOT_INITIALIZED] Call init(isRemote: Boolean, context: Context) before calling registerAttributeProvider()")
            return
        }

        metricsImpl.addProvider(provider, eventRegex)
    }

    override fun removeProvider(provider: BelsarioAttributesProvider) {
        if (!isInitialized) {
            Logger.w(LOG_TAG,"[NOT_INITIALIZED] Call init(isRemote: Boolean, context: Context) before calling deregisterAttributeProvider()")
            return
        }

        metricsImpl.removeProvider(provider)
    }

}
