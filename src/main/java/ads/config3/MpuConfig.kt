package ads.config3

/**
 * An MPU the ad server filled with ready markup of the given size, shown in a web view.
 */
internal data class MpuConfig(
    val height: Int,
    val width: Int,
    private val id: String,
    private val adUnitId: String,
    val adPlacement: String,
    val markup: String,
) : AdPlacement {
    override fun getNetworkName(): String = adPlacement

    override fun getId() = id

    override fun getAdUnitId() = adUnitId
}
