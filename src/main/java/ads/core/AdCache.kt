/*
 * Keeps ads in a two-level map. The outer key comes from cacheKey, built from the config's runtime
 * class plus its placement or network fields, and the inner key is the config's adUnitId.
 * putIfAbsent never overwrites an entry, while replaceIfPresent writes only into an outer bucket
 * that already exists.
 */
package ads.core

import ads.config3.AdDetails
import ads.config3.AdRequestInfo
import ads.config3.NimbusAdConfig

abstract class AdCache<T : AdHolderData> {

    val cache = HashMap<String, HashMap<String, T>>()

    companion object {
        @JvmStatic
        fun cacheKey(adConfig: AdRequestInfo): String {
            val type = adConfig::class.qualifiedName.orEmpty()
            // Example: an AdDetails with networkName "net" and an sdkProvider of ordinal 2 adds
            // "net2" after the class name, while other config types use the class name alone.
            val baseKey = when (adConfig) {
                is NimbusAdConfig -> adConfig.adPlacement
                is AdDetails -> adConfig.networkName + adConfig.sdkProvider.ordinal
                else -> ""
            }
            return type + baseKey
        }
    }

    fun putIfAbsent(adConfig: AdRequestInfo, ad: T) {
        val key = cacheKey(adConfig)
        val innerCache = cache.getOrPut(key) { HashMap() }
        if (innerCache.containsKey(adConfig.adUnitId)) {
            return
        }
        innerCache[adConfig.adUnitId] = ad
    }

    operator fun get(adConfig: AdRequestInfo): T? {
        return cache[cacheKey(adConfig)]?.get(adConfig.adUnitId)
    }

    fun values(): ArrayList<T> {
        val res = arrayListOf<T>()
        cache.values.forEach {
            res.addAll(it.values)
        }
        return res
    }

    fun removeAll(configs: Set<AdRequestInfo>) {
        configs.forEach {
            cache[cacheKey(it)]?.remove(it.adUnitId)
        }
    }

    fun replaceIfPresent(adConfig: AdRequestInfo, ad: T) {
        cache[cacheKey(adConfig)]?.put(adConfig.adUnitId,ad)
    }
}
