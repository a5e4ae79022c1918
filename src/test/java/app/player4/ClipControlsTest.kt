package app.player4

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.lifecycle.ViewModelProvider
import activity.AdEventTracker
import activity.StorytellerClipEventLogger
import app.branetra.BraneTraModel
import app.branetra.ClipKey
import app.branetra.ClipModel
import app.clip.analytics.ClipTrackingState
import app.clip.list.ClipListDirection
import app.clip.tabs.ActionHandler
import app.clip.tabs.ApplyClipToState
import app.clip.tabs.ClipTabsViewModel
import app.clip.tabs.ClipTabsViewModelFactory
import app.clip.tabs.DispatchLambda2
import app.clip.tabs.PlaybackStateUpdater
import app.clip.tabs.TabSelectionHandler
import app.clip.tabs.TriggerActionLauncher
import app.clip.tabs.rememberFollowableLayoutState
import app.mute.FeatureFlag
import app.storyteller6.ListConfiguration
import audio.focus.StrategyChannelHolder
import com.torsano.cliprefactoring.domain.providers.ShareClipResultReceiver
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.UserActivity
import common.ContentHelper
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.composeRoot
import testsupport.idleMain
import testsupport.waitFor

/**
 * An opened clip's controls, on the clip list's page (ClipListDirection → BraneTraContent → ClipScreenContent) with
 * the clip screen's handlers: like and mute change the clip's state, and share ends in ShareClipResultReceiver's
 * SHARE_SUCCESS once a target is chosen.
 */
@RunWith(RobolectricTestRunner::class)
class ClipControlsTest {
    @Test
    fun anOpenedClipsLikeMuteAndShareControlsWork() {
        val app = RuntimeEnvironment.getApplication()
        // The SDK's start: its manifest provider (as ClipShareTest starts it).
        app.contentResolver.acquireContentProviderClient("com.lanvora.content.storyteller")!!.close()
        val component = ContentHelper.getGlobalComponent()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val key = ClipKey("c1")
        val tabs = ClipTabsViewModelFactory(ListConfiguration(component, "clip1", key, null, null, false, null))
            .create(ClipTabsViewModel::class.java) as ClipTabsViewModel
        val clip = ClipModel.EMPTY.copy(id = "clip1", title = "Clip one", collectionId = "c1")
        val feed = BraneTraModel("", "", persistentListOf(clip), false, false, null, 0L, 1, false, false)
        val tracking = ClipTrackingState(
            component.storyConstantsProvider.get() as StorytellerClipEventLogger, component.storyPlaybackPolicyProvider.get() as AdEventTracker, null,
        )
        activity.setContent {
            val scope = rememberCoroutineScope()
            val panel = rememberFollowableLayoutState()
            val tabsState = remember { mutableStateOf(tabs.uiState.value) }
            ClipListDirection(
                "clip1", key, null, true, feed, tabs.uiState.value.theme, null, StrategyChannelHolder(), false, false, false,
                OpenedReason.CLIP_LIST_TAPPED, null, tracking, null, {}, TriggerActionLauncher(scope, panel, tabsState, tabs, activity),
                TabSelectionHandler(tabs, {}, panel, { _, _ -> }, tabsState), ActionHandler(tabs, activity), {},
                startClipIndex = 0, onPageChanged = {}, onLiveChanged = {}, onClipOpened = {}, pagerScrollListener = ApplyClipToState(tabs),
                clipOverlayProvider = PlaybackStateUpdater(tabs), isScrollLocked = false, scrollLockController = DispatchLambda2(tabs, 0),
            )
        }
        val root = activity.window.decorView
        // The page's buttons by their first description word: Like, Share, and Mute or Unmute.
        val buttons = {
            composeRoot(root)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .filter { it.config.contains(SemanticsActions.OnClick) }
                .associateBy { it.config.getOrNull(SemanticsProperties.ContentDescription)?.first()?.substringBefore(' ') }
        }
        waitFor(root) { "Share" in buttons() && tabs.uiState.value.currentClip != null }
        fun click(name: String) { buttons().getValue(name).config[SemanticsActions.OnClick].action!!.invoke(); idleMain() }

        val muted = component.muteStateCoordinatorProvider.get().isMuted(FeatureFlag.CLIPS)
        click("Like")
        assertEquals(true, ViewModelProvider(activity)["clip1", ClipViewModel::class.java].uiState.value.actions.isLiked)
        click(if ("Mute" in buttons()) "Mute" else "Unmute")
        assertEquals(!muted, component.muteStateCoordinatorProvider.get().isMuted(FeatureFlag.CLIPS))

        click("Share")
        val chooser = shadowOf(app).nextStartedActivity!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        PendingIntent.getBroadcast(
            app, 0, Intent(app, ShareClipResultReceiver::class.java), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE,
        )!!.send(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.chat", "Send")))
        idleMain()
        val logged = component.interactionServiceProvider.get().state.userActions.toList()
            .filterIsInstance<UserActivity>().last { it.type == UserActivity.EventType.SHARE_SUCCESS }
        assertEquals("clip1", logged.clipId)
        // Leaving the screen releases the clip's player.
        controller.pause().stop().destroy()
    }
}
