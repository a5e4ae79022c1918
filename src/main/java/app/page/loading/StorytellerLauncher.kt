/*
 * Opens a story or page full screen through the single-story scope's data source. Each open stores
 * the resolved theme with the AUTO list style, clears the categories and tries enterStory at once.
 * If that reports failure, it starts a pending load and enters the story again from the load's
 * callback.
 */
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
import app.storyteller6.AppGraph2
import common.ContentHelper
import resources.LogErrorListener

class StorytellerLauncher {

    // The single-story scope's data source: the scope graph the global page store keeps for
    // DefaultOpenedReason.DEFAULT, held under the Storyteller object's handle.
    internal val controller by lazy {
        (ContentHelper.getGlobalComponent().pageStoreProvider.get()
            .observeQueryFor(DefaultOpenedReason.DEFAULT, Storyteller.globalScopeHandle) as AppGraph2)
            .dataSourceProvider.get() as StorytellerDataSource
    }

    // The same scope's clips repository (AppGraph2.coreProvider builds toolbar.services.ClipsRepository
    // over StorytellerClipsRepository); Storyteller.getClipsCount counts clips with it.
    internal val clipsRepository by lazy {
        (ContentHelper.getGlobalComponent().pageStoreProvider.get()
            .observeQueryFor(DefaultOpenedReason.DEFAULT, Storyteller.globalScopeHandle) as AppGraph2)
            .coreProvider.get() as toolbar.services.ClipsRepository
    }

    /**
     * Reading controller here resolves the lazy data source when the launcher is built, so a
     * wrongly typed scope graph fails at construction.
     */
    init {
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
        applyTheme(getTheme(), StorytellerListViewStyle.AUTO)
        val success = controller.apply {
            categories = emptyList()
        }.let {
            // Any page id skips the direct attempt: success is false, so the pending load runs
            // with pageId as its third argument.
            if (pageId != null) {
                return@let false
            }
            it.enterStory(
                context = context,
                scope = DefaultOpenedReason.DEFAULT,
                storyId = storyId,
                pageId = null,
                isSingleStoryEx = false,
                dismissOnLaunch = false,
                playbackMode = PlaybackMode.SINGLE,
                inSearch = false,
                onSuccess = listener,
                openedReason = openedReason,
                analyticsContext = userProperties,
                externalReceiver = receiver
            )
        }
        // Returns as soon as the direct entry succeeds; only a failed or skipped entry reaches the
        // EMPTY result and the pending load.
        if (success) return

        // The listener first gets EMPTY; once the fetch is done the story is entered again (the
        // loaded story itself when only the external id was known).
        listener.onResult(EmptyStatus)
        controller.startPendingLoad(storyId, null, pageId) {
            // The retry passes storyId == null where the direct attempt passes false, so the two
            // calls differ only when no story id was given.
            controller.enterStory(
                context, DefaultOpenedReason.DEFAULT, storyId, null, false, storyId == null,
                PlaybackMode.SINGLE, false, listener, openedReason, userProperties, receiver
            )
        }

    }

    /**
     * Falls back from the stored theme to Storyteller.theme, then to a default light-and-dark
     * theme. Each open stores the result back through applyTheme, so a stored theme wins over a
     * later Storyteller.theme.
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
        applyTheme(getTheme(), StorytellerListViewStyle.AUTO)
        // This path has no listener, so NoOpListener gets the direct result. On failure only the
        // given callback is told, with the error.
        val success = controller.apply {
            categories = emptyList()
        }.enterStory(
            context = context,
            scope = DefaultOpenedReason.DEFAULT,
            storyId = null,
            pageId = pageId,
            isSingleStoryEx = false,
            dismissOnLaunch = false,
            playbackMode = PlaybackMode.SINGLE,
            inSearch = false,
            onSuccess = NoOpListener,
            openedReason = openedReason,
            analyticsContext = null,
            externalReceiver = null
        )

        if (success) return

        // Here the page id is the pending load's second argument, whereas openStory passes its
        // page id third.
        controller.startPendingLoad(null, pageId, null) {
            controller.enterStory(
                context, DefaultOpenedReason.DEFAULT, null, pageId, false, false, PlaybackMode.SINGLE,
                false, LogErrorListener({ error -> callback(error) }, NoOpListener), openedReason, null, null
            )
        }
    }


    /**
     * Overwrites both fields; a null theme clears the stored one, so the next getTheme falls back
     * to Storyteller.theme.
     */
    fun applyTheme(theme: UiTheme?, listViewStyle: StorytellerListViewStyle) {
        controller.themeHolder.apply {
            this.theme = theme
            this.listViewStyle = listViewStyle
        }
    }
}
