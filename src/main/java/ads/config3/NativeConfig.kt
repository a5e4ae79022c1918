package ads.config3

/**
 * A native ad the ad server filled directly: its creative (title, description, image, logo) and
 * the AdChoices link, shown by the app's own native layout.
 */
internal data class NativeConfig(
    private val id: String,
    private val adUnitId: String,
    val adPlacement: String,
    val adType: AdFormat,
    val logoIconUrl: String,
    val imageUrl: String,
    val title: String,
    val description: String,
    val adChoiceUrl: String,
) : AdCreative {
    override fun getNetworkName(): String = adPlacement

    override fun getId() = id

    override fun getAdUnitId() = adUnitId
}
