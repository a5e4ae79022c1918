/*
 * Tracks consecutive content provider failures in a preference store and reads a retry policy from
 * remote config. imageLoader wraps the observed counter, defaulting to 0, in
 * AboveFailuresThresholdFlow with this repository as its config source. fetchImage resets the
 * counter to 0 and decodeImage increments it, so a run of failures grows the count until the next
 * success. imageCache reads and parses the policy again on each call.
 */
package app.briefings4

import app.briefings5.AppPreferenceStore
import app.remoteconfig3.ConfigHolder
import app.briefing.typetokens.IntegerListTypeToken
import briefing.ContentResolverRetryPolicy
import data.remote.ImageSource
import data.remote.ModelRepository
import logging.Logger2
import com.google.gson.JsonParseException
import status.time.Seconds

class BriefingsRepositoryImpl(
    private val briefingsDataSource: AppPreferenceStore,
    val briefingsConfigurationRepository: ModelRepository,
    private val remoteConfig: ConfigHolder,
) : ImageSource {

    override fun imageLoader(): AboveFailuresThresholdFlow =
        AboveFailuresThresholdFlow(
            source = briefingsDataSource.observeValue(
                key = AppPreferenceStore.contentProviderConsecutiveFailures,
                defaultValue = 0,
            ),
            configRepository = this,
        )

    override suspend fun fetchImage() =
        briefingsDataSource.setValue(
            key = AppPreferenceStore.contentProviderConsecutiveFailures,
            value = 0,
        )

    override suspend fun decodeImage() =
        briefingsDataSource.incrementContentProviderFailures()

    override fun imageCache(): ContentResolverRetryPolicy {
        val key = "briefings_content_resolver_retry_policy"
        val json = remoteConfig.configValueReader.getString(key)
        Logger2.debug("JSON=$json")
        // Any error while parsing is logged and turns into null, so the policy becomes an empty
        // list. A value of [5, 30] becomes delays of 5 and 30 seconds.
        val policyList = try {
            remoteConfig.configValueReader.getDataStore()
                .fromJson<List<Int>>(json, IntegerListTypeToken().type)
        } catch (err: Throwable) {
            Logger2.error(
                JsonParseException("Error parsing JSON from Remote Config with key=$key and value $json"),
            )
            null
        }
        return ContentResolverRetryPolicy(policyList.orEmpty().map { Seconds(it.toLong()) })
    }
}
