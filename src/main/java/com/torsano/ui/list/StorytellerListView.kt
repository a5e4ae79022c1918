/*
 * Hosts a ComposeView inside a FrameLayout and renders whatever Content the subclass supplies.
 * Callbacks from the composables go to internalDelegate, which forwards them to the public
 * delegate only while the context's lifecycle owner is at least RESUMED. The owner is found by
 * walking the context wrapper chain each time it is needed, both for the resumed check and for
 * lifecycleScope. setViewHolderParent changes when the composition is disposed and which lifecycle
 * owner the compose view uses.
 */
package com.torsano.ui.list

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.torsano.domain.entities.StorytellerError
import com.torsano.ui.compose.StorytellerTileType
import app.search.CategoryModel
import ui.common.DataLoadException

/**
 * Composite view that contains a compose [ComposeView]
 */
@Keep
abstract class StorytellerListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    abstract class ViewConfiguration2

    abstract var configuration: ViewConfiguration2?

    var delegate: StorytellerListViewDelegate? = null
    val isScrollable = mutableStateOf(false)
    val searchInputState = mutableStateOf<CategoryModel?>(null)

    /**
     * Events that arrive while the owner is below RESUMED are dropped, not queued, and a null
     * delegate also drops them.
     */
    val internalDelegate = object : StorytellerListViewDelegate {
        override fun onDataLoadComplete(completed: Boolean, error: StorytellerError?, count: Int) {
            if (isResumed()) {
                delegate?.onDataLoadComplete(completed, error, count)
            }
        }

        override fun onDataLoadStarted() {
            if (isResumed()) {
                delegate?.onDataLoadStarted()
            }
        }

        override fun onPlayerDismissed() {
            if (isResumed()) {
                delegate?.onPlayerDismissed()
            }
        }

        override fun onTileTapped(tileType: StorytellerTileType) {
            if (isResumed()) {
                delegate?.onTileTapped(tileType)
            }
        }
    }

    /**
     * Given a generated id and full-size layout params before init adds it to this layout.
     */
    val composeView: ComposeView = ComposeView(context).also {
        it.id = View.generateViewId()
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        it.layoutParams = layoutParams
    }

    @Composable
    abstract fun Content()

    init {
        // Disposes the composition when the view leaves the window, unless it sits in a pooling
        // container; in that case disposal waits until the pool releases it.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        composeView.setContent {
            Content()
        }

        addView(composeView)
    }

    private fun getLifecycleOwner(): LifecycleOwner {
        var ctx = context
        // Only ContextWrapper instances are checked, starting with the view's own context and
        // moving to each baseContext. A chain with no LifecycleOwner ends in DataLoadException.
        while (ctx is ContextWrapper) {
            if (ctx is LifecycleOwner) {
                return ctx
            }
            ctx = ctx.baseContext
        }
        throw DataLoadException("No FragmentActivity found")
    }

    private fun isResumed(): Boolean {
        // Can throw the same DataLoadException, so every forwarded callback depends on an owner
        // being present.
        return getLifecycleOwner().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    /**
     * Looked up on every access rather than cached, so it follows the current context chain.
     */
    val lifecycleScope: LifecycleCoroutineScope
        get() {
            return getLifecycleOwner().lifecycleScope
        }

    abstract fun reloadData()

    fun setScrollable(scrollable: Boolean) {
        isScrollable.value = scrollable
    }

    fun setViewHolderParent(parent: ViewGroup) {
        // Replaces the strategy set in init so disposal follows the destruction of the view tree
        // lifecycle, and takes that lifecycle owner from the given parent.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner())
    }
}
