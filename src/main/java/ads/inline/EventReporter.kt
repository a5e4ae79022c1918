/*
 * Reports VAST tracking URLs for an inline ad by collecting them from its creatives and sending
 * them off the caller's thread. Click and linear event URLs come only from creatives that have
 * media files, while companion view URLs come from every creative.
 */
package ads.inline

import ads.inline.VastDocument.VastEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.nimbus.AdInitializer
import sdk.backgroundScope
import sdk.fallbackSender

/**
 * A missing ad or creative list yields an empty list, which is still handed to sendEvents.
 */
fun VastDocument.reportClicks(
  macroToValue: Map<String, String>?
) {
  ad?.inlineAd
      ?.creatives?.creatives
      .orEmpty()
      .filter { !it.getMediaFiles().isNullOrEmpty() }
      .mapNotNull { it.linear?.tracker?.clickTracking }
      .sendEvents(macroToValue, "Click")
}

fun VastDocument.reportEvent(
  event: VastEvent,
  macroToValue: Map<String, String>?
) {
  when (event) {
    // reportEvent sends no URLs for clicks; click URLs are sent by reportClicks.
    VastEvent.Click -> emptyList<String>()
    // Companion tracking is collected from every creative, with or without media files
    VastEvent.CompanionCreativeView -> ad?.inlineAd
        ?.creatives?.creatives
        ?.flatMap { it.companionAds?.companions.orEmpty() }
        .orEmpty()
        .flatMap { companion ->
          companion.trackingEvents.trackingEvent
              .filter { it.getEvent() == event }
              .map { it.url }
        }
    else ->
      ad?.inlineAd
          ?.creatives?.creatives
          .orEmpty()
          .filter { !it.getMediaFiles().isNullOrEmpty() }
          .flatMap { creative ->
            creative.linear?.trackingEvents?.trackingEvent
                .orEmpty()
                .filter { it.getEvent() == event }
                .map { it.url }
          }
  }.sendEvents(macroToValue, event.toString())
}

// Uses the default handler when none has been configured
private fun List<String>.sendEvents(
  macros: Map<String, String>?,
  eventName: String
) = (AdInitializer.requestHandler ?: fallbackSender)
    .run {
      // Inside run, this is the handler, so the URL list is named by its label; the launch does
      // not wait for sending to finish.
      backgroundScope.launch(Dispatchers.IO) { this@sendEvents.sendUrls(macros, eventName) }
    }
