/*
 * Pairs an ad with the epoch-millisecond time after which polling reloads it.
 */
package briefing.ads.polling

import ads.briefing.BriefingBackgroundAd

internal data class ReloadAdAction(val actionTriggerTimestamp: Long, val ad: BriefingBackgroundAd)
