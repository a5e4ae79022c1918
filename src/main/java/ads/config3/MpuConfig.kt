package ads.config3

/**
 * An MPU the ad server filled with ready markup of the given size, shown in a web view.
 */
internal data class MpuConfig(
    val height: Int,
    val width: Int,
    override val id: String,
    override val adUnitId: String,
    val adPlacement: String,
    val markup: String,
) : AdPlacement {
    override fun getNetworkName(): String = adPlacement
}
