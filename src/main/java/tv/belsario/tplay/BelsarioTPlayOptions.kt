package tv.belsario.tplay

/**
 * Configuration options for BelsarioTPlayManager initialization
 *
 * @param debugMode Enable debug logging for troubleshooting
 * @param supportedApps Custom app-to-appID map for configurable app support. Defaults to the default supported apps.
 */
class BelsarioTPlayOptions(
    var debugMode: Boolean = false,

    /**
     * Custom app-to-appID map for configurable app support.
     * Key: app name/provider identifier (e.g., "tbs", "tnt", "plex")
     * Value: Belsario appID string
     *
     * Use [BelsarioTPlayAppMapper.defaultSupportedApps] for the default apps,
     * or provide a custom map with only the apps you want to support.
     */
    var supportedApps: Map<String, String> = BelsarioTPlayAppMapper.defaultSupportedApps
)
