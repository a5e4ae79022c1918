/*
 * Connects the Apptentive feedback SDK to the ContentSource interface. initialize deletes leftover
 * conversation folders and registers the SDK with the key, signature and settings. attachActivity
 * and clear add and remove the activity callback. loadContent engages an event, named by
 * currentTrackTitle, only when shouldEngage passes. That gate reads only PlaybackSource values:
 * isPlaying first, then two count-versus-threshold comparisons.
 */
package apptentive

import android.app.Activity
import app.device.deleteRecursively
import app.storage2.AppFileResolver
import com.lanvora.content.ContentApplication
import content.api.ContentSource
import data.remote.PlaybackSource
import apptentive.com.android.feedback.Apptentive
import apptentive.com.android.feedback.ApptentiveActivityInfo
import apptentive.com.android.feedback.ApptentiveConfiguration
import apptentive.com.android.util.LogLevel

class ApptentiveIntegration(
    val analyticsHolder: FirebaseAnalyticsHolder,
    val storage: AppFileResolver,
    val conversationManager: PlaybackSource,
) : ContentSource {
    override fun attachActivity(c: Activity) {
        // The cast throws ClassCastException unless the activity implements
        // ApptentiveActivityInfo.
        Apptentive.registerApptentiveActivityInfoCallback(c as ApptentiveActivityInfo)
    }

    override suspend fun loadContent() {
        // The engagement listener gets this instance, and the SDK's custom data is left null.
        if (shouldEngage()) {
            Apptentive.engage(
                conversationManager.currentTrackTitle(),
                customData = null,
                listener = EngagementListener(this)
            )
        }
    }

    override fun clear() {
        Apptentive.unregisterApptentiveActivityInfoCallback()
    }

    override fun initialize(
        apiKey: String,
        apiSignature: String,
        application: ContentApplication
    ) {
        // Clear conversation data left behind by older SDK storage layouts
        if (storage.resolveFile("/apptentive/conversations").exists()) {
            // The second folder is deleted only when the first one exists, so the second is never
            // checked on its own.
            deleteRecursively(storage.resolveFile("/apptentive/conversations"))
            deleteRecursively(storage.resolveFile("/apptentive.com.android.feedback/conversations"))
        }

        val configuration = ApptentiveConfiguration(
            apptentiveKey = apiKey,
            apptentiveSignature = apiSignature
        )

        configuration.shouldInheritAppTheme = true

        // Only error-level SDK messages are logged.
        configuration.logLevel = LogLevel.Error

        configuration.shouldSanitizeLogMessages = true

        // The empty callback discards the registration result, so a failed registration is not
        // reported here.
        Apptentive.register(
            application = application,
            configuration = configuration,
            callback = { }
        )
    }

    override suspend fun onAppToForeground() {
        conversationManager.queueItem()
    }

    override suspend fun handle() {
        conversationManager.pausePlayback()
    }


    suspend fun hasEnoughEvents(): Boolean {
        val positiveInteractionCount = conversationManager.playItem()
        val positiveInteractionThreshold = conversationManager.playbackPosition()

        // Inclusive comparison: a count of 5 against a threshold of 5 passes, and 4 fails.
        return positiveInteractionCount >= positiveInteractionThreshold
    }

    suspend fun hasEnoughSessions(): Boolean {
        val sessionTime = conversationManager.seekPlayback()
        val sessionThreshold = conversationManager.playbackDuration()

        // Same inclusive rule, using seekPlayback as the value and playbackDuration as the
        // threshold.
        return sessionTime >= sessionThreshold
    }

    suspend fun shouldEngage(): Boolean {
        // Checks run in order and stop at the first failure, so later suspend calls are skipped
        // when playback is not active.
        if (!conversationManager.isPlaying()) return false
        if (!hasEnoughEvents()) return false
        if (!hasEnoughSessions()) return false

        return true
    }
}
