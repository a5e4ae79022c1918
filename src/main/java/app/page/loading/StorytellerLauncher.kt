package app.page.loading

import android.app.Activity
import android.os.ResultReceiver
import app.theme2.ThemeMode
import com.torsano.Storyteller
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import resources.EmptyStatus
import resources.ResultListener
import activity.StoryAnalyticsTracker

/**
 * Opens the story player and falls back to fetching the story data when it cannot play straight
 * away.
 */
class StorytellerLauncher {

    private val controller by lazy {
        StoryPagerViewModel()
    }
    private val viewModel by lazy {
        StoryAnalyticsTracker()
    }

    private val launchState by lazy {
        LaunchOptions()
    }

    private val lazyOptions by lazy {
        ActionRequest()
    }

    init {
        // Set on creation, so the controller is already marked as refreshing before the first open
        // call.
        controller.isRefreshing = true
    }

    fun openStory(
        context: Activity,
        storyId: String?,
        pageId: String? = null,
        openedReason: OpenedReason,
        listener: ResultListener,
        userProperties: HashMap<String, out Any>?,
        receiver: ResultReceiver? = null
    ) {
        viewModel.openedReason = openedReason
        applyTheme(getTheme(), StorytellerListViewStyle.AUTO)
        // The categories are cleared so that playback is limited to this single story.
        val success = controller.apply {
            setCategories(emptyList())
        }.let {
            // With a pageId set, direct playback is skipped, and the open goes through
            // fetchStoryData, which can resolve that page.
            if (pageId != null) {
                return@let false
            }
            it.openPlayback(
                context = context,
                reason = DefaultOpenedReason.DEFAULT,
                storyId = storyId,
                pageId = null,
                shouldFinishFlow = false,
                mode = PlaybackMode.SINGLE,
                isStoryCategory = false,
                result = listener,
                openedReason = openedReason,
                userProperties = userProperties,
                resultReceiver = receiver
            )
        }
        if (success) return

        // The listener first gets EMPTY, and ColumnMapUtil handles the result of the fetch.
        listener.onResult(EmptyStatus.EMPTY)
        controller.fetchStoryData(
            storyId,
            null,
            pageId,
            ColumnMapUtil(controller, context, storyId, listener, openedReason, userProperties, receiver)
        )

    }

    /**
     * Uses the controller's theme first, then the global Storyteller theme, then a built "default"
     * theme for light and dark mode, so the result is never null.
     */
    private fun getTheme(): UiTheme {
        return controller.themeHolder.theme
            ?: Storyteller.theme
            ?: UiThemeBuilder()
                .apply { name = "default" }
                .build(ThemeMode.LIGHT_AND_DARK)
    }

    fun openWithCallback(
        context: Activity,
        pageId: String?,
        openedReason: OpenedReason,
        callback: (Any?) -> Unit
    ) {
        viewModel.openedReason = openedReason
        applyTheme(getTheme(), StorytellerListViewStyle.AUTO)
        // This path has no listener, so PauseCallback gets the direct result. On failure only the
        // given callback is told, through AdPlaceholderLambda.
        val success = controller.apply {
            setCategories(emptyList())
        }.openPlayback(
            context = context,
            reason = DefaultOpenedReason.DEFAULT,
            storyId = null,
            pageId = pageId,
            shouldFinishFlow = false,
            mode = PlaybackMode.SINGLE,
            isStoryCategory = false,
            result = PauseCallback,
            openedReason = openedReason,
            userProperties = null,
            resultReceiver = null
        )

        if (success) return

        controller.fetchStoryData(
            null,
            pageId,
            null,
            AdPlaceholderLambda(callback, controller, context, pageId, openedReason)
        )
    }


    fun applyTheme(theme: UiTheme?, listViewStyle: StorytellerListViewStyle) {
        controller.themeHolder.apply {
            this.theme = theme
            this.listViewStyle = listViewStyle
        }
    }
}
