package app.ads9

import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.modules.ads.StorytellerGamModule

/**
 * Builds the key-value pairs passed to the ad manager for banner ads.
 */
internal class NativeAdKeyValuePairs(
  private val gamModule: StorytellerGamModule,
  private val requestInfo: StorytellerAdRequestInfo,
) : () -> Map<String, String> {
  override fun invoke(): Map<String, String> {
    val core = gamModule.clientKeyValuePairs()
    val modifiers = gamModule.kvpProvider.get().keyValuePairs(requestInfo)
    // Plus keeps the right-hand value on duplicate keys, so request-specific pairs override
    // client-wide ones.
    return core + modifiers
  }
}
