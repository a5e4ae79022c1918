/*
 * Reports a NO_CONNECTION error through the view model's analytics when the given offline flag is
 * true; a false flag records nothing.
 */
package app.readarticle2

import androidx.compose.runtime.snapshotFlow
import readarticle.ReadArticleTracker
import readarticle.ReadArticleViewModel

internal suspend fun ReadArticleScreenEffect(
    isOffline: Boolean,
    viewModel: ReadArticleViewModel
) {
    snapshotFlow { isOffline }.collect { offline ->
        if (offline) viewModel.analytics.trackError(
            ReadArticleTracker.ErrorType.NO_CONNECTION
        )
    }
}
