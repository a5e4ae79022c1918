package app.cache2

import ads.nimbus.cache.ConfigurationSource
import app.device.DeviceInfo2
import keys.Keyed
import logging.Logger2

/**
 * Reads cached business resources and decides whether they have to be refreshed.
 */
class AppCacheRepository(
    val cacheHandlerDao: ConfigurationSource,
    val deviceInfoUtil: DeviceInfo2
) {
    /**
     * The result is true whenever the stored language code differs from the current device
     * language, including when nothing is cached and the read yields null.
     */
    suspend fun isCacheOutdated(
        configKey: String
    ) = readCache(configKey) != deviceInfoUtil.getLanguage()

    suspend fun readCache(
        configKey: String
    ): String? = cacheHandlerDao.fetchConfiguration(configKey)
        ?.language
        .also {
            Logger2.tag("AppCache")
            Logger2.debug("Read: ($configKey, $it)")
        }

    /**
     * Resolves to `true` if any of [policies] has been met or [refreshCondition] holds.
     * [refreshCondition] is evaluated in both cases.
     */
    suspend fun <T : Keyed> shouldRefreshForPolicies(
        requestIntermediate: T,
        policies: CachePolicies,
        refreshCondition: ((T) -> Boolean)?
    ): Boolean {
        val shouldRefreshForPolicies = policies.policies.any { policy ->
            when (policy) {
                is DefaultCachePolicy -> {
                    // Each policy is checked against the cache entry under the request's own key.
                    isCacheOutdated(requestIntermediate.key)
                }
                // CachePolicyBase is an open Java type: a policy of another kind is not met.
                else -> false
            }
        }
        // A non-short-circuiting or, so the refresh condition always runs, even when a policy has
        // already matched.
        return shouldRefreshForPolicies or when (refreshCondition) {
            null -> false
            else -> refreshCondition(requestIntermediate)
        }
    }
}
