package ads

/**
 * What one valuation-engine fetch gave: markup, native or Taboola sponsored content, or NoAd when
 * the response carried no content.
 */
sealed class AdResult {
    data class MarkupAdResult(val markupAdResult: MarkupAdContent) : AdResult()

    data class NativeAdResult(val nativeAdResult: NativeAdContent) : AdResult()

    data class TaboolaAdResult(val taboolaAdResult: TaboolaSponsoredAdContent) : AdResult()

    object NoAd : AdResult()
}
