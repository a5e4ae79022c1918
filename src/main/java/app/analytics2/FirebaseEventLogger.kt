package app.analytics2

import tracking.TrackingModel
import app.device.DeviceInfo2
import analytics.AnalyticsEvent
import app.analytics9.FirebaseAnalyticsStrategy

/**
 * Builds string parameter maps from tracking models and sends them as analytics events.
 */
class FirebaseEventLogger(val deviceInfoUtil: DeviceInfo2,
                          val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy) {

    /**
     * LinkedHashMap keeps keys in insertion order, so events list parameters in the order they are
     * put below.
     */
    fun buildEventParams(trackingModel: TrackingModel): LinkedHashMap<String, String> {
        val contentId = trackingModel.id
        val notificationId = trackingModel.remoteMessageId
        val campaignId = trackingModel.campaignId
        val layoutType = trackingModel.layoutType
        val contentType = trackingModel.contentType
        val source = trackingModel.source
        val destination = trackingModel.destination
        val notificationType = trackingModel.notificationType
        val transferNetwork = trackingModel.channelId
        val title = trackingModel.title
        val summary = trackingModel.text
        // device_secure is taken from isTablet, so the reported flag reflects that property.
        val deviceSecure = deviceInfoUtil.isTablet

        val runId = trackingModel.runId
        val analyticsMetadata = trackingModel.analyticsMetadata

        val priority = trackingModel.priority
        val originalPriority = trackingModel.originalPriority

        val from = trackingModel.from

        // Null fields are left out instead of being sent as empty values.
        return LinkedHashMap<String, String>().apply {
            contentId?.let { put("id", it) }
            notificationId?.let { put("remote_message_id", it) }
            campaignId?.let { put("campaign_id", it) }
            layoutType?.let { put("layout_type", it) }
            contentType?.let { put("content_type", it) }
            source?.let { put("source", it) }
            destination?.let { put("destination", it) }
            notificationType?.let { put("notification_type", it) }
            transferNetwork?.let { put("channelId", it) }
            title?.let { put("title", it) }
            summary?.let { put("text", it) }
            // device_secure, priority and original_priority are always present, even when every
            // nullable field is null.
            put("device_secure", deviceSecure.toString())

            // The same id is sent again as content_id, matching the key that logPushError uses.
            contentId?.let { put("content_id", contentId) }
            runId?.let { put("run_id", runId) }
            analyticsMetadata?.let { put("analytics_metadata", analyticsMetadata) }

            put("priority", priority.toString())
            put("original_priority", originalPriority.toString())

            from?.let { put("from", from) }
        }
    }

    fun logEvent(eventName: String, params: Map<String, String>) {
        val triggerPushEvent = AnalyticsEvent(eventName, params)
        this.firebaseAnalyticsStrategy.track(triggerPushEvent)
    }

    /**
     * A null trackingModel is accepted so errors can still be logged before a model exists.
     */
    fun logPushError(trackingModel: TrackingModel?,
                     error: String,
                     type: ErrorCategory) {
        // Missing values become empty strings, so this event always carries all seven keys.
        val remoteMessageId = trackingModel?.remoteMessageId?:""
        val contentId = trackingModel?.id?:""
        val runId = trackingModel?.runId?:""
        val analyticsMetadata = trackingModel?.analyticsMetadata?:""

        logEvent(eventName = "c_push_error",
            params = mapOf(
                Pair("remote_message_id", remoteMessageId),
                Pair("error", error),
                Pair("type", type.toString()),
                Pair("device_secure", deviceInfoUtil.isTablet.toString()),
                Pair("content_id", contentId),
                Pair("run_id", runId),
                Pair("analytics_metadata", analyticsMetadata)))
    }

}
