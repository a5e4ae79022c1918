/*
 * Captures ad playback progress: the quartile reached, plus position and duration values.
 */
package tv.belsario.api.session

data class AdStatus(val quartile: AdQuartile,
                    val position: Long,
                    val duration: Long)
