/*
 * Holds the state an embedded clips screen shares with its host: insets backed by Compose int
 * states, a play flag exposed as a StateFlow, a back signal on a SharedFlow, and reload requests
 * pushed into a StrategyChannelHolder channel. The class is its own CoroutineScope, and goBack and
 * reloadData launch their emissions on the IO dispatcher. goBack acts only after setCategoryId
 * gives a non-null id. reloadData sends nothing until setClipStateHolder has been called.
 */
package com.torsano.ui.compose.embedded

import androidx.annotation.Keep
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import audio.focus.AlternateStrategy
import audio.focus.StrategyChannelHolder
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.pager.StorytellerClipsFragment
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Stable
@Keep
data class StorytellerEmbeddedClipsState internal constructor(
    internal val collectionId: String,
    internal val topLevelBack: Boolean,
    internal val clipId: String? = null,
    internal var initialCategory: String? = null,
    internal val isOpenedReasonDeeplink: Boolean = false,
    internal val clipsTheme: UiTheme? = null,
    internal val context: HashMap<String, String>? = null,
) : CoroutineScope {

    // A fresh Job is combined with the IO dispatcher on every access.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + Job()

    /**
     * Null means no category is open; any non-null value lets goBack emit.
     */
    private var categoryId: String? = null

    val canGoBack: Boolean
        get() = categoryId == null

    /**
     * No replay or buffer, so an emission with no active collector is dropped.
     */
    private val _goBackState = MutableSharedFlow<Unit>()
    val goBackState: SharedFlow<Unit>
        get() = _goBackState.asSharedFlow()

    internal var topInsetState: MutableIntState = mutableIntStateOf(0)
    /**
     * The getter reads the Compose state, so writes made straight to topInsetState are also seen
     * here. The backing field only mirrors it.
     */
    var topInset: Int = 0
        get() = topInsetState.intValue
        set(value) {
            topInsetState.intValue = value
            field = value
        }

    internal var bottomInsetState: MutableIntState = mutableIntStateOf(0)
    /**
     * Follows the same rule as topInset, using bottomInsetState.
     */
    var bottomInset: Int = 0
        get() = bottomInsetState.intValue
        set(value) {
            bottomInsetState.intValue = value
            field = value
        }

    internal var listener: StorytellerClipsFragment.Listener? = null
        private set

    /**
     * Volatile so a flag set on one thread is seen by reloadData on another.
     */
    @Volatile
    private var isNonSkippableAdShowing: Boolean = false

    /**
     * Playback is allowed by default.
     */
    private val _shouldPlayState = MutableStateFlow(true)
    internal val shouldPlayState: StateFlow<Boolean>
        get() = _shouldPlayState.asStateFlow()

    private var _clipStateHolder: StrategyChannelHolder? = null

    var shouldPlay: Boolean
        get() = _shouldPlayState.value
        set(value) {
            // StateFlow skips equal values, so setting the current value again does not notify
            // collectors.
            _shouldPlayState.update { value }
        }

    internal fun setCategoryId(categoryId: String?) {
        this.categoryId = categoryId
    }

    internal fun setClipStateHolder(clipStateHolder: StrategyChannelHolder) {
        _clipStateHolder = clipStateHolder
    }

    fun setListener(listener: StorytellerClipsFragment.Listener) {
        this.listener = listener
    }

    internal fun setNonSkippableAdShowing(isNonSkippableAdShowing: Boolean) {
        this.isNonSkippableAdShowing = isNonSkippableAdShowing
    }

    fun goBack() {
        // With no category id set, no back event is emitted.
        if (canGoBack) return

        launch {
            _goBackState.emit(Unit)
        }
    }

    fun reloadData() {
        // Reload requests are ignored while a non-skippable ad is showing.
        if (isNonSkippableAdShowing) return

        launch {
            // If no holder was set, nothing is emitted.
            _clipStateHolder?.channel?.emit(AlternateStrategy.INSTANCE)
        }
    }

    /**
     * initialCategory is a constructor property, so clearing it also changes this data class's
     * equals and hashCode.
     */
    internal fun resetInitialCategory() {
        initialCategory = null
    }
}
