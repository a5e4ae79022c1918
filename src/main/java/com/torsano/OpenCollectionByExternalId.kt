/*
 * Opens the clip screen for one collection reached by deep link, after two guards that each report
 * a LoadingError to onResult and return: the collection must have categories, and the activity
 * must still be alive. The launch outcome later comes back through a MediaLoadingResultReceiver
 * that forwards to the same onResult.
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

internal suspend fun openCollectionByExternalId(
    collectionId: String,
    onResult: ResultListener,
    activity: Activity,
    path: String?,
) {
    val clipCollectionValidateUseCase = Storyteller.getClipCollectionValidateUseCase()
    val hasCategories = clipCollectionValidateUseCase.hasCategoriesForKey(collectionId)

    // An empty or invalid collection ends here as ContentNotFoundError, before the activity is
    // checked or used.
    if (!hasCategories) {
        val message = "Storyteller.openCollectionByExternalId: collection is empty or has no valid clips, collectionId: $collectionId"
        Storyteller.getLoggingService().error(message)
        onResult.onResult(LoadingError(StorytellerError.ContentNotFoundError))
        return
    }

    // The clip screen is not started from an activity that is going away.
    if (activity.isFinishing || activity.isDestroyed) {
        val errorMessage = "Storyteller.openCollectionByExternalId: activity is destroyed or finishing, cannot start ClipActivity"
        Storyteller.getLoggingService().error(errorMessage)
        val genericError = StorytellerError.GenericError(
            IllegalStateException("Activity is destroyed or finishing")
        )
        onResult.onResult(LoadingError(genericError))
        return
    }

    // The receiver posts results through this main-looper handler; a null path becomes an empty
    // clip id.
    val handler = Handler(Looper.getMainLooper())
    ClipNavigator.startClipActivity(
        activity,
        collectionId,
        path ?: "",
        OpenedReason.DEEPLINK,
        null,
        resultReceiver = MediaLoadingResultReceiver(LogErrorListener({}, onResult), handler),
    )
}
