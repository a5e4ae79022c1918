/*
 * Holds sync notification settings; unlike the sticky model it is not Parcelable.
 */
package app.homeitems

data class SyncNotificationModel(
    val isEnabled: Boolean,
    val installationId: String,
    val isVisibleSetByHost: Boolean?,
)
