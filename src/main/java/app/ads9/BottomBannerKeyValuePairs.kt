package app.ads9

import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.modules.ads.StorytellerGamModule

/**
 * For our bottom banner ads, we need to provide key-value pairs to the ad manager.
 */
internal class BottomBannerKeyValuePairs(
  private val gamModule: StorytellerGamModule,
  private val requestInfo: StorytellerAdRequestInfo,
) : () -> Map<String, String> {
  override fun invoke(): Map<String, String> {
    val core = gamModule.clientKeyValuePairs()
    val modifiers = gamModule.kvpProvider.get().keyValuePairs(requestInfo)
    // On duplicate keys the request-specific modifiers win over the client pairs, since plus keeps
    // the right-hand value.
    return core + modifiers
  }
}
