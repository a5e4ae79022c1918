package callback

import activity.StoryPageState
import android.content.ComponentName
import android.content.Intent
import androidx.core.content.IntentCompat
import app.sharing.ShareStoryCoroutine
import app.storyteller6.AppGraph2
import common.ContentHelper
import kotlinx.coroutines.launch
import scope.ScopeContainer

/**
 * What ShareStoryBroadcastReceiver hands StorytellerScopeManager.load: given the shared story's
 * scope, logs the share (ShareStoryCoroutine) from the extras ShareIntentLauncher put in the intent,
 * with the app the user picked in the chooser as the share method. Without a page id nothing is logged.
 */
internal class LoadCompletion(private val intent: Intent) : (ScopeContainer) -> Unit {
    override fun invoke(container: ScopeContainer) {
        val graph = container as AppGraph2
        val pageId = intent.getStringExtra("ARG_PAGE_ID") ?: return
        val chosen = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val analyticsContext = intent.getSerializableExtra("ARG_ANALYTICS_CONTEXT") as? HashMap<String, Any> ?: hashMapOf()
        val share = ShareStoryCoroutine(
            graph,
            pageId,
            graph.storySessionProvider.get() as StoryPageState,
            intent.getStringExtra("ARG_PLAYBACK_MODE"),
            chosen?.packageName,
            analyticsContext,
        )
        ContentHelper.getGlobalComponent().mainCoroutineScopeProvider.get().launch { share(this) }
    }
}
