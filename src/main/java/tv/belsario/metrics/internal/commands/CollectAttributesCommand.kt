/*
 * Gathers extra event attributes from every registered provider whose pattern fully matches the
 * event name, runs each provider's fetch as its own timed command, and merges all returned keys
 * into one JSON object. Results arrive on other threads, so merging and counting are guarded by a
 * lock on that object. The caller receives the object when the last provider succeeds or fails. A
 * wrapper around the caller's callback turns an EXCEEDED_TIMEOUT failure into a success that
 * carries a copy of what was merged so far, and passes other failures through.
 */
package tv.belsario.metrics.internal.commands

import java.util.regex.Pattern
import org.json.JSONObject
import tv.belsario.metrics.BelsarioAttributesProvider
import tv.belsario.metrics.internal.config.ProviderAttributesConfig
import tv.belsario.utils.Command
import tv.belsario.utils.ICommandCallback
import tv.belsario.utils.Logger
import tv.belsario.utils.BelsarioError

internal class CollectAttributesCommand(
    private val eventName: String,
    private val providers: Map<BelsarioAttributesProvider, Pattern>,
    private val config: ProviderAttributesConfig
) : Command<JSONObject>() {

    companion object {
        const val LOG_TAG_CLASS = "VZBMetrics_CollectAttributesCommand"
    }

    private var originalCallback: ICommandCallback<JSONObject>? = null
    /**
     * Set in action before any fetch starts; checkCompletion compares the completion count with
     * its size.
     */
    private lateinit var totalProviders: List<BelsarioAttributesProvider>
    private var completedProviders = 0
    internal val collectedAttributes = JSONObject()

    override fun execute(callback: ICommandCallback<JSONObject>) {
        originalCallback = callback
        super.execute(createTimeoutHandlingCallback(callback))
    }

    override fun action(callback: ICommandCallback<JSONObject>) {
        totalProviders = findMatchingProviders()

        // With no match, an empty object is returned at once, because no provider would ever
        // complete and trigger the callback.
        if (totalProviders.isEmpty()) {
            Logger.d(LOG_TAG_CLASS, "No matching providers found. Returning empty attributes.")
            callback.onSuccess(JSONObject())
            return
        }

        totalProviders.forEach { provider ->
            fetchAttributesFromProvider(provider, callback)
        }
    }

    private fun findMatchingProviders(): List<BelsarioAttributesProvider> {
        // matches() requires the whole name to match; for example, the pattern play.* matches
        // playStart but not autoplay.
        return providers.filter { (_, pattern) ->
            pattern.matcher(eventName).matches()
        }.map { it.key }
    }

    private fun fetchAttributesFromProvider(provider: BelsarioAttributesProvider, callback: ICommandCallback<JSONObject>) {
        val fetchCommand = createFetchCommand(provider)

        fetchCommand.execute(object : ICommandCallback<JSONObject> {
            override fun onSuccess(attributes: JSONObject?) {
                handleProviderSuccess(attributes, provider, callback)
            }

            override fun onFailure(e: BelsarioError?) {
                Logger.e(LOG_TAG_CLASS, "Failed to fetch attributes from provider $provider: error: ${e?.error}, message: ${e?.message}")
                handleProviderFailure(e, provider, callback)
            }
        })
    }

    private fun handleProviderSuccess(attributes: JSONObject?, provider: BelsarioAttributesProvider, callback: ICommandCallback<JSONObject>) {
        // Providers answer on background threads, so merging and counting share this one lock.
        // The callback is called after the lock is released: the timeout takes the command's lock,
        // then this one.
        val complete = synchronized(collectedAttributes) {
            try {
                mergeAttributes(attributes)
            } catch (e: Exception) {
                Logger.e(LOG_TAG_CLASS, "Error merging attributes from provider ${provider.javaClass.simpleName}", e)
            }
            checkCompletion()
        }
        // On success the caller receives the shared object itself, not a copy.
        if (complete) callback.onSuccess(collectedAttributes)
    }

    private fun handleProviderFailure(e: BelsarioError?, provider: BelsarioAttributesProvider, callback: ICommandCallback<JSONObject>) {
        // Even if a provider fails, we still want to check if all providers have completed
        val complete = synchronized(collectedAttributes) { checkCompletion() }
        if (complete) callback.onSuccess(collectedAttributes)
    }

    private fun mergeAttributes(attributes: JSONObject?) {
        // Keys are copied one by one, so a key already set by an earlier provider is overwritten
        // by a later one, and a null result adds nothing.
        attributes?.keys()?.forEach { key ->
            collectedAttributes.put(key, attributes[key])
        }
    }

    private fun checkCompletion(): Boolean {
        // Successes and failures both count, so with three matching providers the third to answer,
        // in any order, returns true.
        completedProviders++

        return completedProviders == totalProviders.size
    }

    private fun createFetchCommand(provider: BelsarioAttributesProvider): Command<JSONObject> {
        return FetchProviderAttributesCommand(provider).apply {
            // Each provider fetch is bounded by config.timeout on its own.
            setTimeout(config.timeout)
        }
    }

    private fun createTimeoutHandlingCallback(callback: ICommandCallback<JSONObject>): ICommandCallback<JSONObject> {
        return object : ICommandCallback<JSONObject> {
            override fun onSuccess(attributes: JSONObject?) {
                callback.onSuccess(attributes)
            }

            override fun onFailure(e: BelsarioError?) {
                Logger.e(LOG_TAG_CLASS, "Failure occurred while collecting attributes, error: ${e?.error}, message: ${e?.message}")
                // On timeout, return whatever attributes were collected so far
                if (e?.error == "EXCEEDED_TIMEOUT") {
                    // Copying through toString gives the caller an object that late provider
                    // answers cannot change.
                    val snapshot = synchronized(collectedAttributes) { JSONObject(collectedAttributes.toString()) }
                    callback.onSuccess(snapshot)
                } else {
                    callback.onFailure(e)
                }
            }
        }
    }
}
