package notifications.firebase.model

import kotlinx.serialization.Serializable

// Extra data carried by a Firebase push message.
@Serializable
data class FirebaseMessageExtraData(
    val messageId: String,
    val channelId: String,

    val stackId: String?,
    val campaignId: String?,
    val layoutType: String?,
    val analyticsLabel: String?,
    val notificationType: String?,
    val sentTime: Long,
    val ttl: Int,
    val runId: String?,
    val analyticsMetaData: String?,
    val contentType: String?,
    val priority: Int?,
    val originalPriority: Int?,
    val from: String?
)
