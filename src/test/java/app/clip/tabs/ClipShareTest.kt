package app.clip.tabs

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import app.branetra.ClipKey
import app.branetra.ClipModel
import app.settings.entities.ActionType
import app.storyteller6.ListConfiguration
import com.torsano.cliprefactoring.domain.providers.ShareClipResultReceiver
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.UserActivity
import common.ContentHelper
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A clip's share action, through the clip screen's view model, ends in ShareClipResultReceiver's SHARE_SUCCESS. */
@RunWith(RobolectricTestRunner::class)
class ClipShareTest {
    @Test
    fun aSharedClipIsLoggedAsShareSuccessOnceATargetIsChosen() {
        val app = RuntimeEnvironment.getApplication()
        // The SDK's start: its manifest provider (as StorytellerTest's fixture starts it).
        app.contentResolver.acquireContentProviderClient("com.lanvora.content.storyteller")!!.close()
        val component = ContentHelper.getGlobalComponent()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val viewModel = ClipTabsViewModelFactory(
            ListConfiguration(component, "", ClipKey("c1"), null, null, false, null),
        ).create(ClipTabsViewModel::class.java) as ClipTabsViewModel
        val clip = ClipModel.EMPTY.copy(id = "clip1", title = "Clip one", collectionId = "c1")
        viewModel.uiState.update { it.copy(currentClip = clip) }

        viewModel.handleAction(activity, Action(type = ActionType.SHARE))
        shadowOf(Looper.getMainLooper()).idle()

        val chooser = shadowOf(app).nextStartedActivity!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The user picks a target: the chooser sends the share's PendingIntent (its chosen-component sender)
        // with the chosen component.
        PendingIntent.getBroadcast(
            app, 0, Intent(app, ShareClipResultReceiver::class.java), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE,
        )!!.send(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.chat", "Send")))
        shadowOf(Looper.getMainLooper()).idle()

        val logged = component.interactionServiceProvider.get().state.userActions.toList()
            .filterIsInstance<UserActivity>().last { it.type == UserActivity.EventType.SHARE_SUCCESS }
        assertEquals("clip1", logged.clipId)
        assertEquals("Clip one", logged.clipTitle)
    }
}
