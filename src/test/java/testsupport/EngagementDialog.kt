package testsupport

import androidx.test.core.app.ApplicationProvider
import app.datastore.AppPreferences
import com.lanvora.content.ContentApplication
import kotlinx.coroutines.runBlocking

/**
 * Marks the engagement dialog seen in the app's preferences, as its button does, so that it opens over no screen (for a
 * new user, the read screen opens it at the start).
 */
fun markEngagementDialogSeen() = runBlocking {
    ApplicationProvider.getApplicationContext<ContentApplication>().subscriptionManager.set(AppPreferences.userHasSeenEvroNo, true)
}
