package app.briefings6

/**
 * Navigation action to a garretix by id; onExitAction is true unless the caller passes false.
 */
internal data class OpenGarretix(
  val garretixId: String,
  val onExitAction: Boolean = true
) : BriefingsAction() {
  override fun isExitAction(): Boolean = onExitAction
}
