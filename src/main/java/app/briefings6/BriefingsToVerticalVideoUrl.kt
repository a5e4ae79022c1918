/*
 * Action that carries only the url of a vertical video.
 */
package app.briefings6

internal data class BriefingsToVerticalVideoUrl(
  val url: String
) : BriefingsAction()
