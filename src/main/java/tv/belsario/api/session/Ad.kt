/*
 * Pairs an ad's descriptive info with its current playback status.
 */
package tv.belsario.api.session

data class Ad(val adInfo: AdInfo, val adStatus: AdStatus)
