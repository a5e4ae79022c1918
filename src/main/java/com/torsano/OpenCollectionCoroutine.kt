/*
 * Launches the clip screen for a collection with a caller-chosen origin, analytics context,
 * embedded category and validation mode. Unlike the deep-link opener, validation can be switched
 * off, and a missing or blank collection id passes through unchecked. Failures before launch reach
 * eventListener as a LoadingError; results after launch arrive later through a result receiver
 * bound to the main looper.
 */
package com.torsano

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.clip4.ClipNavigator
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerError
import resources.LoadingError
import resources.LogErrorListener
import app.action.MediaLoadingResultReceiver
import resources.ResultListener

/**
 * Shared launch body for the collection openers: validates the collection
 * unless bypassed, then starts the clip screen.
 */
internal suspend fun openCollection(
    bypassValidation: Boolean,
    externalId: String?,
    path: String?,
    activity: Activity,
    openOrigin: OpenedReason,
    feedPosition: HashMap<String, String>?,
    eventListener: ResultListener,
    customPlacementId: String?,
    isEngagementOnly: Boolean,
    closeButton: Boolean,
) {
    // Validation is skipped when bypassed or when there is no collection id.
    if (!bypassValidation && externalId != null && externalId.isNotBlank()) {
        // Only a non-blank id reaches this lookup; for externalId "  " validation is skipped and
        // the launch gets collectionId "  ", while null becomes "".
        val clipCollectionValidateUseCase = Storyteller.getClipCollectionValidateUseCase()
        val hasCategories = clipCollectionValidateUseCase.hasCategoriesForKey(externalId)
        // A failed check stops before the activity state is even examined, so this error takes
        // precedence.
        if (!hasCategories) {
            val message = "Storyteller.openCollection: collection is empty or has no valid clips, collectionId: $externalId"
            Storyteller.getLoggingService().error(message)
            eventListener.onResult(LoadingError(StorytellerError.ContentNotFoundError))
            return
        }
    }

    // The clip screen is not started from an activity that is going away.
    if (activity.isFinishing || activity.isDestroyed) {
        val errorMessage = "Storyteller.openCollection: activity is destroyed or finishing, cannot start ClipActivity"
        Storyteller.getLoggingService().error(errorMessage)
        val genericError = StorytellerError.GenericError(
            IllegalStateException("Activity is destroyed or finishing")
        )
        eventListener.onResult(LoadingError(genericError))
        return
    }

    // Results from the clip screen are posted to eventListener on the main thread through this
    // handler.
    val handler = Handler(Looper.getMainLooper())
    // feedPosition is passed on as HashMap<String, Any>? by an unchecked cast, and null stays
    // null.
    ClipNavigator.startClipActivity(
        context = activity,
        collectionId = externalId ?: "",
        clipId = path ?: "",
        openedReason = openOrigin,
        analyticsContext = feedPosition as HashMap<String, Any>?,
        resultReceiver = MediaLoadingResultReceiver(LogErrorListener({}, eventListener), handler),
        embeddedCategoryId = customPlacementId,
    )
}
