// Stand-in for the in-app survey SDK (Apptentive, com.apptentive:apptentive-feedback, which no
// reachable registry serves) behind the app's content.api.ContentSource: it keeps the
// configuration it was started with and shows no survey.
package standins

import android.app.Activity
import com.lanvora.content.ContentApplication
import content.api.ContentSource

class InAppSurveyStandIn : ContentSource {
    /** The app key and survey id given to initialize, or null before it runs. */
    var configuration: Pair<String, String>? = null
        private set

    override fun attachActivity(permit: Activity) {}

    override suspend fun loadContent() {}

    override fun clear() {}

    override fun initialize(toolbarId: String, intent: String, lifecycleOwner: ContentApplication) {
        configuration = toolbarId to intent
    }

    override suspend fun onAppToForeground() {}

    override suspend fun handle() {}
}
