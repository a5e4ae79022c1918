/*
 * Holds the settings for a sticky notification, with Parcelize generating the parcel code;
 * isVisibleSetByHost may be null.
 */
package app.homeitems

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StickyNotificationModel(
    val isEnabled: Boolean,
    val notificationChannelConfigModel: NotificationChannelConfigModel,
    val notificationDisplayModel: NotificationDisplayModel,
    val isVisibleSetByHost: Boolean?,
) : Parcelable
