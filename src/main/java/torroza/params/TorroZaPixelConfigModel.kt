package torroza.params

/**
 * Configuration model for a TorroZa pixel
 *
 * @property enabled Indicates if the pixel is enabled
 * @property providerId ID of the provider associated with the pixel
 * @property url URL of the pixel
 */
data class TorroZaPixelConfigModel(
    val enabled: Boolean,
    val providerId: Int,
    val url: String,
)
