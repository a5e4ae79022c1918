package app.init.config

/**
 * Holds the Amazon app key needed for initialization.
 */
data class AmazonInitializationConfig(
    val appKey: String
) : InitializationConfig
