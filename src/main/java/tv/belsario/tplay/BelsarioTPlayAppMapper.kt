package tv.belsario.tplay

/**
 * Configuration mapper for Belsario TPlay app IDs
 */
object BelsarioTPlayAppMapper {

    private const val TBS_APP_ID = "YOUR_TBS_BELSARIO_APP_ID"
    private const val TNT_APP_ID = "YOUR_TNT_BELSARIO_APP_ID"
    private const val PLEX_APP_ID = "YOUR_PLEX_BELSARIO_APP_ID"

    // App key constants for configuration
    private const val TBS_APP_KEY = "tbs"
    private const val TNT_APP_KEY = "tnt"
    private const val PLEX_APP_KEY = "plex"

    // Map of app keys to app IDs
    private val appIdMap = mapOf(
        TBS_APP_KEY to TBS_APP_ID,
        TNT_APP_KEY to TNT_APP_ID,
        PLEX_APP_KEY to PLEX_APP_ID
    )

    /**
     * Default supported apps configuration. Only Plex is supported by default.
     */
    val defaultSupportedApps = mapOf(
        "plex" to PLEX_APP_ID
    )

    /**
     * Get app ID for a given provider
     */
    fun getAppId(provider: TPlayVideoInfo.Provider): String? {
        return when (provider) {
            TPlayVideoInfo.Provider.TBS -> TBS_APP_ID
            TPlayVideoInfo.Provider.TNT -> TNT_APP_ID
            TPlayVideoInfo.Provider.PLEX -> PLEX_APP_ID
        }
    }

    /**
     * Get app ID for a given app key (for configuration lookup)
     */
    fun getAppId(appKey: String): String? {
        // Keys are stored in lowercase, so the lookup lowercases its input and "PLEX" matches
        // "plex".
        return appIdMap[appKey.lowercase()]
    }

    /**
     * Get app key for a given app ID (reverse lookup)
     */
    fun getAppKey(appId: String): String? {
        // If two keys ever share an app ID, the first entry in map order is returned.
        return appIdMap.entries.find { it.value == appId }?.key
    }

    /**
     * Get provider for a given app ID (for reverse lookup)
     */
    fun getProvider(appId: String): TPlayVideoInfo.Provider? {
        return when (appId) {
            TBS_APP_ID -> TPlayVideoInfo.Provider.TBS
            TNT_APP_ID -> TPlayVideoInfo.Provider.TNT
            PLEX_APP_ID -> TPlayVideoInfo.Provider.PLEX
            else -> null
        }
    }

    /**
     * Get provider display name
     */
    fun getProviderDisplayName(provider: TPlayVideoInfo.Provider): String {
        return when (provider) {
            TPlayVideoInfo.Provider.TBS -> "TBS"
            TPlayVideoInfo.Provider.TNT -> "TNT"
            TPlayVideoInfo.Provider.PLEX -> "Plex"
        }
    }

    /**
     * Get provider from deep link URL
     */
    fun getProviderFromDeepLink(deepLinkUrl: String): TPlayVideoInfo.Provider? {
        // This is a case-insensitive substring match on the key, so any URL that merely contains
        // "tnt" maps to TNT; keys are tried in map order.
        return appIdMap.keys.find {
            deepLinkUrl.contains(it, ignoreCase = true)
        }?.let { appKey ->
            appIdMap[appKey]?.let { appId ->
                getProvider(appId)
            }
        }
    }
}
