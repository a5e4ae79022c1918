/*
 * Receives Firebase Cloud Messaging pushes, turns each raw data map into a typed FirebaseMessage,
 * and then either handles it in-process or hands it to a background worker. onMessageReceived
 * gathers the shared fields into one FirebaseMessageExtraData and picks a subtype from
 * notification_type and then content_type. It maps the result to a TrackingModel that drives
 * analytics. Wake-up messages are logged, may schedule a re-notification, and launch config or
 * priority handling on the parser's scope. Every other message logs its arrival and, when
 * notifications are allowed, is serialized and enqueued as a network-constrained WorkManager job;
 * onNewToken forwards refreshed tokens on the subclass scope.
 */
package app.notifications

import ad.content.AdFieldsKt
import android.os.Build
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import app.analytics2.ErrorCategory
import app.mapping.ArticleMapper
import app.notifications.push.NotificationDependencies
import app.notifications.push.fetchAndActivateConfig
import app.notifications.push.handlePriorityNotification
import app.notifications2.FcmTokenRegistrar
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanvora.lib.notifications.ContentFirebaseMessagingWorker
import tracking.TrackingModel
import events.ActionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import notifications.firebase.model.FirebaseMessage
import notifications.firebase.model.FirebaseMessageExtraData
import app.notification9.TimedItem

/**
 * Subclasses supply the scope, dependencies and token registrar. dependencies is read once per
 * message, and its parts are kept in locals for the rest of the call.
 */
abstract class IContentFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Only onNewToken launches on this scope; message handling launches on messageParser.scope
     * instead.
     */
    abstract val scope: CoroutineScope
    abstract val dependencies: NotificationDependencies
    abstract val tokenRepository: FcmTokenRegistrar

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        timber.log.Timber.d("FCM notification received. message: ${remoteMessage.data}")

        val notificationDependencies = dependencies
        val messageParser = notificationDependencies.messageParser
        val pendingIntentFactory = notificationDependencies.pendingIntentFactory
        val notificationManager = notificationDependencies.notificationManager
        val channelFactory = notificationDependencies.channelFactory

        // Extract extra data from RemoteMessage
        val messageId = remoteMessage.messageId ?: "0"
        // Only a missing key triggers the fixed default channel id; an empty-string channel_id is
        // kept as is, because the elvis operator reacts to null alone.
        val channelId = remoteMessage.data["channel_id"] ?: "magenta Daily"
        val campaignId = remoteMessage.data["campaign_id"]
        val layoutType = AdFieldsKt.getLayoutType(remoteMessage)
        val analyticsLabel = remoteMessage.data["analytics_label"]
        val sentTime = remoteMessage.sentTime
        val ttl = remoteMessage.ttl
        val runId = remoteMessage.data["run_id"]
        val analyticsMetadata = remoteMessage.data["analytics_metadata"]
        val notificationType = remoteMessage.data["notification_type"]
        val contentType = remoteMessage.data["content_type"]
        val stackId = remoteMessage.data["stack_id"]

        val deliveredPriority = remoteMessage.priority
        val originalPriority = remoteMessage.originalPriority
        val from = remoteMessage.from

        // The arguments are positional, so their order must match the FirebaseMessageExtraData
        // constructor. Swapping two nullable strings, such as campaignId and analyticsLabel, would
        // still compile and silently mislabel the data.
        val firebaseMessageExtraData =
            FirebaseMessageExtraData(
                messageId,
                channelId,
                stackId,
                campaignId,
                layoutType,
                analyticsLabel,
                notificationType,
                sentTime,
                ttl,
                runId,
                analyticsMetadata,
                contentType,
                deliveredPriority,
                originalPriority,
                from,
            )

        // A missing or unrecognized notification_type yields Unknown. Only generic messages read
        // title, body and image, and each generic content type applies its own minimum-field check
        // before a typed message is built.
        val firebaseMessage =
            when (notificationType) {
                "briefings_wake_up" -> {
                    FirebaseMessage.BriefingsWakeUp(
                        firebaseExtraData = firebaseMessageExtraData,
                    )
                }

                "remote_content" -> {
                    FirebaseMessage.RemoteContent(
                        firebaseExtraData = firebaseMessageExtraData,
                    )
                }

                "generic" -> {
                    val title = AdFieldsKt.getTitle(remoteMessage)
                    val body = AdFieldsKt.getBody(remoteMessage)
                    val imageUrl = AdFieldsKt.getImageUrl(remoteMessage)

                    // A null or unlisted content_type falls through to else and becomes Unknown.
                    when (contentType) {
                        "article" -> {
                            // A missing article_id defaults to "0" instead of rejecting the
                            // message; only the URL decides whether the article is valid.
                            val articleId = remoteMessage.data["article_id"] ?: "0"
                            val publisher = remoteMessage.data["publisher"]
                            // deep_link is used only when article_url is absent, not when it is
                            // blank. So a blank article_url leads to Unknown even when deep_link
                            // holds a value.
                            val articleUrl =
                                remoteMessage.data["article_url"]
                                    ?: remoteMessage.data["deep_link"]

                            if (
                                articleUrl.isNullOrBlank()
                            ) {
                                FirebaseMessage.Unknown(firebaseMessageExtraData)
                            } else {
                                FirebaseMessage.Generic.Article(
                                    imageURL = imageUrl,
                                    contentTitle = title,
                                    contentText = body,
                                    firebaseExtraData = firebaseMessageExtraData,
                                    articleUrl = articleUrl,
                                    id = articleId,
                                    publisher = publisher,
                                    layoutType = layoutType,
                                )
                            }
                        }

                        "deeplink" -> {
                            val deepLink = remoteMessage.data["deep_link"]

                            // Deeplink is accepted when any one of the four values is non-blank.
                            // For example, a payload with only a title still produces Deeplink,
                            // with deeplink null.
                            if (
                                listOf(title, body, imageUrl, deepLink).all { it.isNullOrBlank() }
                            ) {
                                FirebaseMessage.Unknown(firebaseMessageExtraData)
                            } else {
                                FirebaseMessage.Generic.Deeplink(
                                    imageURL = imageUrl,
                                    contentTitle = title,
                                    contentText = body,
                                    deeplink = deepLink,
                                    layoutType = layoutType,
                                    firebaseExtraData = firebaseMessageExtraData,
                                )
                            }
                        }

                        "briefing" -> {
                            val deepLink = remoteMessage.data["deep_link"]

                            // This is the same check as for deeplink, but here the deep link only
                            // gates validity and is not passed to Briefing.
                            if (
                                listOf(title, body, imageUrl, deepLink).all { it.isNullOrBlank() }
                            ) {
                                FirebaseMessage.Unknown(firebaseMessageExtraData)
                            } else {
                                FirebaseMessage.Generic.Briefing(
                                    imageURL = imageUrl,
                                    contentTitle = title,
                                    contentText = body,
                                    firebaseExtraData = firebaseMessageExtraData,
                                    layoutType = layoutType,
                                )
                            }
                        }

                        "garretix" -> {
                            // garretix_id takes precedence; article_id is read only when
                            // garretix_id is absent.
                            val garretixId = remoteMessage.data["garretix_id"] ?: remoteMessage.data["article_id"]

                            // A blank garretix_id is not replaced by article_id, because the
                            // fallback above fires only on null.
                            if (
                                garretixId.isNullOrBlank()
                            ) {
                                FirebaseMessage.Unknown(firebaseMessageExtraData)
                            } else {
                                FirebaseMessage.Generic.Garretix(
                                    contentTitle = title,
                                    contentText = body,
                                    imageURL = imageUrl,
                                    id = garretixId,
                                    firebaseExtraData = firebaseMessageExtraData,
                                    layoutType = layoutType,
                                )
                            }
                        }

                        else -> {
                            FirebaseMessage.Unknown(firebaseMessageExtraData)
                        }
                    }
                }

                else -> {
                    FirebaseMessage.Unknown(firebaseMessageExtraData)
                }
            }

        // The tracking model is built for every type, Unknown included, so both branches below log
        // the same tracking fields.
        val trackingModel: TrackingModel = ArticleMapper.toArticle(firebaseMessage)

        when (firebaseMessage) {
            is FirebaseMessage.BriefingsWakeUp -> {
                // The wake-up event is logged only for priority 1; other priorities still run the
                // scheduling and launch steps below.
                if (trackingModel.priority == 1) {
                    messageParser.analytics.logEvent(
                        "c_push_wakeup",
                        messageParser.analytics.buildEventParams(trackingModel),
                    )
                }

                // Schedule a re-notification only for time-window schedules
                val renotifyScheduler = messageParser.renotifyScheduler
                // Both the schedule type and the feature flag must agree. The config is read again
                // on each message, so a change takes effect at the next wake-up.
                if (renotifyScheduler.configProvider.get().type == TimedItem.TimingType.TIME_WINDOW &&
                    renotifyScheduler.featureFlag.isEnabled()
                ) {
                    renotifyScheduler.scheduler.schedule()
                }

                // The config fetch runs only when no action event is current and the mapped
                // original priority is 1. It is launched rather than awaited, so this method
                // returns at once.
                val persistsWakeupOnDisplay = trackingModel.originalPriority == 1
                if (messageParser.actionEventProvider.current() == ActionEvent.NONE && persistsWakeupOnDisplay) {
                    messageParser.scope.launch {
                        fetchAndActivateConfig(messageParser)
                    }
                }

                // This check reads originalPriority from the extra data, not from the tracking
                // model. When both conditions hold, both coroutines run on the same scope with no
                // ordering between them.
                val trackAsAdClick = firebaseMessage.firebaseExtraData.originalPriority == 1
                if (trackAsAdClick) {
                    messageParser.scope.launch {
                        handlePriorityNotification(messageParser)
                    }
                }
            }

            else -> {
                // Arrival is logged before the permission check, so pushes dropped for lack of
                // permission still count as arrived.
                pendingIntentFactory.logEvent("c_push_arrive", pendingIntentFactory.buildEventParams(trackingModel))

                // Without permission nothing is enqueued; the drop is only recorded as a
                // PERMISSION error.
                if (!notificationManager.areNotificationsEnabled()) {
                    pendingIntentFactory.logPushError(
                        trackingModel = trackingModel,
                        error = "Notification permission not granted",
                        ErrorCategory.PERMISSION,
                    )
                } else {
                    // The message travels as one JSON string because WorkManager Data holds only
                    // primitives and strings within a size limit. The receiving worker has to read
                    // the same key and decode it with a matching serializer.
                    val inputData =
                        Data.Builder()
                            .putString(
                                "firebase_remote_message",
                                Json.encodeToString(FirebaseMessage.serializer(), firebaseMessage),
                            )
                            .build()
                    // The work waits for a network connection, so a push received offline is
                    // processed once connectivity returns.
                    val requestBuilder =
                        OneTimeWorkRequest.Builder(ContentFirebaseMessagingWorker::class.java)
                            .setInputData(inputData)
                            .setConstraints(
                                Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build(),
                            )
                    // Expedited work is requested only on API 31 and newer. If the expedited quota
                    // is used up, the policy runs the job as normal work instead of dropping it.
                    if (Build.VERSION.SDK_INT >= 31) {
                        requestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    }
                    // Each push enqueues a separate, non-unique request, so a push delivered twice
                    // produces two jobs.
                    channelFactory.workManager.enqueue(requestBuilder.build())
                }
            }
        }
    }

    /**
     * Registration runs asynchronously on the subclass scope, and any failure surfaces there
     * rather than in this callback.
     */
    override fun onNewToken(token: String) {
        scope.launch {
            timber.log.Timber.d("New FCM token received")
            tokenRepository.registerFcmToken(token)
        }
    }
}
