/*
 * Bundles the flags, launching state and configuration read when deciding what the host triggers.
 */
package coordinator

import app.notifications.model.EngagementConfigurationModel

data class EngagementHostViewState(
  val evroNoOverlayAllowed: Boolean,
  val evroNoLaunchingState: ViewState,
  val isApplyingBlur: Boolean,
  val engagementConfigurationModel: EngagementConfigurationModel
)
