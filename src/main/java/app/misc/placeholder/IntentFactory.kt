/*
 * Builds launch intents that start in a new task and clear any existing one. The plain intent
 * opens the main screen as a view action. The intent with extras opens the briefings screen
 * without a transition animation and carries the caller's extras.
 */
package app.misc.placeholder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.device.DataSource
import com.lanvora.content.MainActivity
import com.lanvora.content.features.briefings.launcher.view.BriefingsActivity
import wakeup.LaunchIntentFactory

class IntentFactory(
    private val context: Context,
    private val activityClassProvider: DataSource,
) : LaunchIntentFactory {

    override fun createIntent(): Intent {
        return Intent(context, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            // Assigning flags replaces any set earlier, whereas createIntentWithExtras ORs its
            // flags in with addFlags.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }

    override fun createIntentWithExtras(extras: Bundle): Intent {
        return Intent(context, BriefingsActivity::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION,
            )
            // Extras are merged into the intent, and a key already present is overwritten by the
            // bundle's value.
            putExtras(extras)
        }
    }
}
