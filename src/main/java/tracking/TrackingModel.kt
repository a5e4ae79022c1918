package tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Tracking data of one notification, sent as analytics event parameters and carried in intents
 * as "notification_data".
 */
@Parcelize
data class TrackingModel(
    val id: String?,
    val remoteMessageId: String?,
    val campaignId: String?,
    val source: String? = null,
    val destination: String?,
    val layoutType: String?,
    val notificationType: String?,
    val channelId: String?,
    val title: String?,
    val text: String? = null,
    val runId: String? = null,
    val analyticsMetadata: String? = null,
    val contentType: String? = null,
    val priority: Int? = null,
    val originalPriority: Int? = null,
    val from: String? = null,
) : Parcelable
