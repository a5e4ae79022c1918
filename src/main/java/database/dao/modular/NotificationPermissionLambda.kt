package database.dao.modular

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat
import androidx.sqlite.SQLiteConnection
import app.analytics11.NotificationAnalytics
import article.ArticleEntity
import garretix.viewmodel.GarretixViewModel

/**
 * Inserts one article entity on the connection it is given.
 */
class ArticleInsertLambda(
    private val modularDaoImpl: ModularDaoImpl,
    private val article: ArticleEntity
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val _connection = p1 as SQLiteConnection
        modularDaoImpl.articleInsertionAdapter.insert(_connection, article)
    }
}

/**
 * Triggers the proper callback when the user has given or denied permission.
 */
internal class NotificationPermissionResultHandler(
    private val activity: Activity,
    private val viewModel: GarretixViewModel
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        // Checked first, so a result for which a rationale should be shown counts as declined even
        // if isGranted is true.
        val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            activity, Manifest.permission.POST_NOTIFICATIONS
        )
        if (shouldShowRationale) {
            viewModel.onNotificationPermissionDeclined(activity)
            viewModel.garretixAnalytics.trackOnboardingClick(NotificationAnalytics.PermissionAnswer.DONT_ALLOW)
        } else if (isGranted) {
            // Reached only when no rationale is due and permission was granted.
            viewModel.onNotificationPermissionGranted(activity)
            // When permission is denied and no rationale is due, no callback or tracking happens.
            viewModel.garretixAnalytics.trackOnboardingClick(NotificationAnalytics.PermissionAnswer.ALLOW)
        }
    }
}
