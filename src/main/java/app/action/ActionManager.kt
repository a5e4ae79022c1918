/*
 * Routes a card or page action to the matching opener based on its ActionType and reports progress
 * to collectors as CardEvents on one shared flow. handleAction is the entry point. Web,
 * external-app and store actions start activities directly; the other types go to suspend helpers.
 * Each helper checks the ids it needs, logs and returns false when one is missing, and then
 * branches on the source. A PageOpen source gets an OpenFromStoryAndCloseCurrent event carrying a
 * PendingStoryAction. Any other source opens content through Storyteller and waits in
 * runWithTimeout, whose loading statuses are mirrored as MediaLoadingEvents.
 */
package app.action

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import bottomsheet.BottomSheetModel
import app.pager.OpenByStoryteller
import app.pager.OpenByDelegateState
import app.logging3.LoggingService
import app.page.loading.AdScopeId
import app.page.loading.DefaultOpenedReason
import app.page.loading.ClipsScope
import app.page.loading.StoriesScope
import resources.EmptyStatus
import resources.LoadingError
import resources.ResultListener
import app.settings.entities.ActionType
import app.sharing.ShareChooser
import app.clips.tv.BottomSheetHeight
import app.storyteller.ClipAvailabilityChecker
import app.providers.ContextProvider
import ui.common.isTablet
import com.torsano.Storyteller
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerError
import com.torsano.ui.link.LinkActivity
import com.torsano.ui.link.LinkActivityTablet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * Executes [Action]s depending on their type and the [OpenSource] they come from.
 * Events produced while handling them are emitted as [CardEvent]s.
 *
 * @property actionFlow The flow of the emitted [CardEvent]s.
 */
internal class ActionManager(
    private val webLinkManager: ContextProvider,
    internal val loggingService: LoggingService,
    private val clipValidateUseCase: ClipAvailabilityChecker,
) {
    /**
     * Main-thread scope with a SupervisorJob, so one failed launch does not cancel the others.
     * Non-suspending callbacks use it to emit into actionChannel.
     */
    val coroutineScope =
        CoroutineScope(
            Dispatchers.Main + SupervisorJob(),
        )

    /**
     * A default MutableSharedFlow has no replay and no buffer. An event emitted while nothing
     * collects is dropped, and emit suspends until every current collector has taken the value.
     */
    internal val actionChannel = MutableSharedFlow<CardEvent>()

    // The analytics context the open calls and PendingStoryAction take: string values.
    @Suppress("UNCHECKED_CAST")
    private val OpenSource.context: HashMap<String, String>?
        get() = extras as HashMap<String, String>?
    val actionFlow = actionChannel.asSharedFlow()

    /**
     * Reports EmptyStatus synchronously before opening the "single-clip" collection. Later
     * statuses are posted to the main looper, so the listener runs on the main thread whichever
     * thread the loader calls back on.
     */
    internal fun openSingleClip(
        activity: Activity,
        clipId: String,
        openedReason: OpenedReason,
        extras: HashMap<String, String>?,
        listener: ResultListener,
    ) {
        listener.onResult(EmptyStatus)
        val handler = Handler(Looper.getMainLooper())
        Storyteller.openCollection(
            activity,
            "single-clip",
            clipId = clipId,
            openedReason = openedReason,
            context = extras,
            loadingListener = ResultListener { status -> handler.post { listener.onResult(status) } },
        )
    }

    /**
     * A CardOpen source returns false without emitting anything. Every other source emits
     * CardEvent.Share and returns true.
     */
    suspend fun emitAction(source: OpenSource): Boolean =
        when (source) {
            is OpenSource.CardOpen -> false
            else -> {
                actionChannel.emit(CardEvent.Share)
                true
            }
        }

    // Waits up to 20 seconds for the opened content to report its result; false on timeout.
    suspend fun runWithTimeout(block: (ResultListener) -> Unit): Boolean =
        withTimeoutOrNull(20000L) {
            // Every status, including EmptyStatus, is forwarded to collectors as a
            // MediaLoadingEvent. That emit goes through coroutineScope because the listener
            // callback cannot suspend.
            suspendCancellableCoroutine { continuation ->
                block(
                    ResultListener { status ->
                        coroutineScope.launch { actionChannel.emit(CardEvent.MediaLoadingEvent(status)) }
                        // EmptyStatus means still loading, so only the first other status resumes
                        // the wait: true unless it is a LoadingError. For example, EmptyStatus
                        // then LoadingError gives false. The isActive check stops a second resume
                        // when later statuses arrive or after the timeout has cancelled the wait.
                        if (status !is EmptyStatus && continuation.isActive) {
                            continuation.resume(status !is LoadingError)
                        }
                    },
                )
            }
        } ?: false

    /**
     * Every source needs a clipId, and only a ClipOpen source also needs a clipCollectionId.
     * Returns true once the clip is handed off or opened, and false on a missing id, an
     * unavailable clip or a failed or timed-out load.
     */
    suspend fun openClip(
        activity: Activity,
        source: OpenSource,
    ): Boolean {
        val action = source.action
        val clipId = action.clipId
        if (clipId.isNullOrBlank()) {
            loggingService.logError("ActionManager can't handle Clip, clipId is null or blank: $action")
            return false
        }
        if (source is OpenSource.ClipOpen) {
            val clipCollectionId = action.clipCollectionId
            if (clipCollectionId.isNullOrBlank()) {
                loggingService.logError("ActionManager can't handle Clip, clipCollectionId is null or blank: $action")
                return false
            }
        }
        // Emitted before the suspending availability check, so collectors can show a loading state
        // while it runs.
        actionChannel.emit(CardEvent.MediaLoadingEvent(EmptyStatus))
        val clipExists = clipValidateUseCase.isClipAvailable(clipId)
        if (clipExists) {
            // A PageOpen source does not open the clip here. The pending action is handed to the
            // collector and true is returned at once, without waiting for any load result.
            if (source is OpenSource.PageOpen) {
                val pendingAction =
                    PendingStoryAction(
                        null,
                        null,
                        clipId,
                        action.clipCollectionId,
                        source.openedReason(),
                        source.context,
                        action.type,
                    )
                actionChannel.emit(CardEvent.OpenFromStoryAndCloseCurrent(pendingAction))
            } else {
                // For other sources the result is whatever runWithTimeout reports for the
                // single-clip open.
                return runWithTimeout { listener ->
                    openSingleClip(
                        activity,
                        clipId,
                        source.openedReason(),
                        source.context,
                        listener,
                    )
                }
            }
        } else {
            // An unavailable clip is reported to collectors as a ContentNotFoundError before the
            // method returns false.
            actionChannel.emit(
                CardEvent.MediaLoadingEvent(LoadingError(StorytellerError.ContentNotFoundError)),
            )
            loggingService.logError("ActionManager can't open clip, clip doesn't exist or is a draft: $action")
            return false
        }
        return true
    }

    /**
     * Returns true once the url has been routed, even if no storytellerDelegate is set and nothing
     * happens.
     */
    suspend fun handleInAppLink(action: Action): Boolean {
        val url = action.url
        if (url.isNullOrBlank()) {
            loggingService.logError("ActionManager can't handle in-app link, url is null or blank: $action")
            return false
        }
        // The modal choice comes from the url's shouldUseModal query parameter. toBoolean is true
        // only for "true" in any letter case, so "?shouldUseModal=yes" or a missing parameter both
        // give false.
        val shouldOpenModal =
            action.url?.let {
                if (it.isNotBlank()) {
                    Uri
                        .parse(it)
                        .getQueryParameter("shouldUseModal")
                        ?.toBoolean()
                } else {
                    null
                }
            } ?: false
        if (shouldOpenModal) {
            actionChannel.emit(
                CardEvent.ShowBottomSheet(OpenByDelegateState(url), action.withSheet),
            )
        } else {
            // The non-modal path is a no-op when storytellerDelegate is null.
            Storyteller.storytellerDelegate?.userNavigatedToApp(url)
        }
        return true
    }

    /**
     * Needs a clipCollectionId, while clipId may be null. For a PageOpen source the action is
     * deferred like the other openers; any other source opens the collection and waits for its
     * load result.
     */
    suspend fun openCollection(
        activity: Activity,
        source: OpenSource,
    ): Boolean {
        val action = source.action
        val clipCollectionId = action.clipCollectionId
        if (clipCollectionId.isNullOrBlank()) {
            loggingService.logError("ActionManager can't handle Collection, clipCollectionId is null or blank: $action")
            return false
        }
        when (source) {
            is OpenSource.PageOpen -> {
                val pendingAction =
                    PendingStoryAction(
                        null,
                        null,
                        action.clipId,
                        action.clipCollectionId,
                        source.openedReason(),
                        source.context,
                        action.type,
                    )
                actionChannel.emit(CardEvent.OpenFromStoryAndCloseCurrent(pendingAction))
            }
            else -> {
                // Unlike openSingleClip, no initial EmptyStatus is sent here and statuses are not
                // posted to the main looper. The loader's statuses reach runWithTimeout as
                // delivered.
                return runWithTimeout { listener ->
                    Storyteller.openCollection(
                        activity,
                        clipCollectionId,
                        clipId = action.clipId,
                        openedReason = source.openedReason(),
                        context = source.context,
                        loadingListener = ResultListener { status -> listener.onResult(status) },
                    )
                }
            }
        }
        return true
    }

    /**
     * A CardOpen source opens the sheet through Storyteller and needs an AppCompatActivity. Any
     * other source shows a bottom sheet built from the action's url. The result reflects only that
     * the request was made, not whether the sheet loaded.
     */
    suspend fun openSheet(
        activity: Activity,
        source: OpenSource,
    ): Boolean {
        val action = source.action
        val hasSheetScope = source is OpenSource.CardOpen
        if (hasSheetScope) {
            if (activity !is AppCompatActivity) {
                loggingService.logError("ActionManager can't handle Storyteller Sheet, activity is not AppCompatActivity: $action")
                return false
            }
            // Load failures arrive in a non-suspending callback, so they are emitted as
            // LoadingError events through coroutineScope.
            Storyteller.openSheetInternal(
                activity,
                action.sheetId ?: "",
                { status -> coroutineScope.launch { actionChannel.emit(CardEvent.MediaLoadingEvent(LoadingError(status))) } },
                OpenedReason.CARD,
                source.context,
            )
        } else if (!action.url.isNullOrBlank()) {
            // sheetSize is an index into BottomSheetHeight.entries. A null or out-of-range index,
            // such as -1, falls back to FULL.
            val sheetSize = action.sheetSize?.let { BottomSheetHeight.entries.getOrNull(it) } ?: BottomSheetHeight.FULL
            val sheetState = BottomSheetModel(action.url, action.sheetId, action.sheetTitle, sheetSize)
            actionChannel.emit(CardEvent.ShowBottomSheet(OpenByStoryteller(sheetState), action.withSheet))
        } else {
            loggingService.logError("ActionManager can't handle Storyteller Sheet, url is null or blank: $action")
            return false
        }
        return true
    }

    /**
     * Needs a storyId. A PageOpen source defers the story through a PendingStoryAction; any other
     * source opens it and waits up to the timeout for a load result.
     */
    suspend fun openStory(
        activity: Activity,
        source: OpenSource,
    ): Boolean {
        val action = source.action
        val storyId = action.storyId
        if (storyId.isNullOrBlank()) {
            loggingService.logError("ActionManager can't handle Story, storyId is null or blank: $action")
            return false
        }
        if (source is OpenSource.PageOpen) {
            val pendingAction =
                PendingStoryAction(
                    action.storyId,
                    null,
                    source.openedReason(),
                    source.context,
                    source.action.type,
                )
            actionChannel.emit(CardEvent.OpenFromStoryAndCloseCurrent(pendingAction))
        } else {
            // The runWithTimeout listener is passed straight to Storyteller, so its statuses
            // decide the returned value.
            return runWithTimeout { listener ->
                Storyteller.openStoryInternal(activity, storyId, source.openedReason(), listener, source.context)
            }
        }
        return true
    }

    /**
     * Same flow as openStory, keyed on storyCategoryId. The non-page path passes null as the
     * second argument of openCategoryInternal.
     */
    suspend fun openStoryCategory(
        activity: Activity,
        source: OpenSource,
    ): Boolean {
        val action = source.action
        val categoryId = action.storyCategoryId
        if (categoryId.isNullOrBlank()) {
            loggingService.logError("ActionManager can't handle Story Category, categoryId is null or blank: $action")
            return false
        }
        if (source is OpenSource.PageOpen) {
            val pendingAction =
                PendingStoryAction(
                    null,
                    action.storyCategoryId,
                    source.openedReason(),
                    source.context,
                    source.action.type,
                )
            actionChannel.emit(
                CardEvent.OpenFromStoryAndCloseCurrent(pendingAction),
            )
        } else {
            return runWithTimeout { listener ->
                Storyteller.openCategoryInternal(activity, categoryId, null, source.openedReason(), source.context, listener)
            }
        }
        return true
    }

    /**
     * Dispatches on action type and returns whether the action was handled. The WEB, EXTERNAL_APP
     * and STORE branches run synchronously; the rest delegate to the suspend helpers above.
     */
    suspend fun handleAction(
        activity: Activity,
        source: OpenSource,
    ): Boolean {
        val actionData = source.action
        val link = actionData.url
        return when (actionData.type) {
            ActionType.WEB -> {
                // The cast happens before the url check, so a WEB action requires the source to
                // implement CardSourceProvider.
                val cardCollection = (source as CardSourceProvider).getCardCollection()
                if (!actionData.url.isNullOrBlank()) {
                    val linkUrl = actionData.url
                    // Tablets get the tablet variant of the link screen.
                    val deepLinkClass =
                        if (activity.isTablet()) LinkActivityTablet::class.java else LinkActivity::class.java
                    val intent = Intent(activity, deepLinkClass)
                    // All scope kinds go under the same "ARG_SCOPE_ID" key. A collection that is
                    // not one of the three listed scopes must be a DefaultOpenedReason.
                    val scopedIntent =
                        when (cardCollection) {
                            is StoriesScope -> intent.putExtra("ARG_SCOPE_ID", cardCollection)
                            is ClipsScope -> intent.putExtra("ARG_SCOPE_ID", cardCollection)
                            is AdScopeId -> intent.putExtra("ARG_SCOPE_ID", cardCollection)
                            else -> intent.putExtra("ARG_SCOPE_ID", cardCollection as DefaultOpenedReason)
                        }
                    activity.startActivity(scopedIntent.putExtra("ARG_LINK_URL", linkUrl))
                    true
                } else {
                    loggingService.logError("ActionManager can't handle web link, url is null or blank: $actionData")
                    false
                }
            }
            ActionType.EXTERNAL_APP -> {
                if (!link.isNullOrBlank()) {
                    // Started from the provider's context rather than the activity.
                    // FLAG_ACTIVITY_NEW_TASK is required when that context is not an Activity.
                    val customTabsLauncher =
                        Intent()
                            .setAction(Intent.ACTION_VIEW)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .setData(Uri.parse(link))
                    try {
                        webLinkManager.context.startActivity(customTabsLauncher)
                        true
                    } catch (e: ActivityNotFoundException) {
                        loggingService.logError("ActionManager can't handle external app link, no app can open it: $actionData")
                        false
                    }
                } else {
                    loggingService.logError("ActionManager can't handle web link: $actionData")
                    false
                }
            }
            ActionType.IN_APP -> handleInAppLink(actionData)
            // A playStoreBundleId takes priority over the url. With neither, the action fails.
            ActionType.STORE -> {
                val appPackageName = actionData.playStoreBundleId
                if (!appPackageName.isNullOrBlank()) {
                    val uri =
                        Uri
                            .parse("market://details")
                            .buildUpon()
                            .appendQueryParameter("id", appPackageName)
                            .build()
                    val playStoreUri =
                        Uri
                            .parse("http://play.google.com/store/apps/details")
                            .buildUpon()
                            .appendQueryParameter("id", appPackageName)
                            .build()
                    // Targets the Play Store package explicitly with a market URI. browserIntent
                    // is the fallback carrying the same id over http.
                    var intent =
                        Intent(
                            Intent.ACTION_VIEW,
                        ).apply {
                            data = uri
                            setPackage("com.android.vending")
                        }
                    val browserIntent =
                        Intent(
                            Intent.ACTION_VIEW,
                        ).apply {
                            data = playStoreUri
                        }
                    val context = webLinkManager.context
                    // If the Google Play Store isn't installed, open in default browser.
                    if (intent.resolveActivity(context.packageManager) == null) {
                        intent = browserIntent
                    }
                    // Assigning flags replaces any earlier flags. NEW_TASK is needed because the
                    // context comes from the provider, not the activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                    true
                } else if (!link.isNullOrBlank()) {
                    val intent =
                        Intent().apply {
                            data = Uri.parse(link)
                            action = Intent.ACTION_VIEW
                            addCategory(Intent.CATEGORY_BROWSABLE)
                        }
                    val shareChooser = ShareChooser(webLinkManager.context, null, intent)
                    shareChooser.startChooser()
                    true
                } else {
                    loggingService.logError("ActionManager can't handle play store link, because links are empty: $actionData")
                    false
                }
            }
            // Share is handled only for non-card sources; see emitAction.
            ActionType.SHARE -> emitAction(source)
            ActionType.SHEET -> openSheet(activity, source)
            ActionType.STORY -> openStory(activity, source)
            ActionType.STORY_CATEGORY -> openStoryCategory(activity, source)
            ActionType.CLIP -> openClip(activity, source)
            ActionType.CLIP_COLLECTION -> openCollection(activity, source)
            // NONE is logged at debug level and always reports as not handled.
            ActionType.NONE -> {
                loggingService.debug("ActionManager, action is None: $actionData", "Storyteller")
                false
            }
        }
    }
}
