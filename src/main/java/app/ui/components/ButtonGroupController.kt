package app.ui.components

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * Keyboard navigation of a screen's buttons while a hardware keyboard is attached: the arrow and
 * tab keys move the focus through the group's buttons in the order they were added, enter or the
 * space bar click the focused one, the media play/pause key starts or pauses the registered
 * playback controls, and escape navigates back. When the focus leaves the screen the controller
 * says so, so the screen can take it back.
 */
class ButtonGroupController(private val root: ViewGroup? = null) {

    /** The view the controller was built on (the activity's content); the focus frame is added to it. */
    val container: ViewGroup
        get() = root!!

    /** The screen content whose buttons are navigated; set by screens that host their own content. */
    var contentView: View? = null

    /**
     * The frame drawn around the focused button (a [PaddedView] with the screen's highlight
     * drawable). It is laid over the focused button inside [container] while a button of the
     * group has the focus.
     */
    var focusIndicator: View? = null
        set(value) {
            (field?.parent as? ViewGroup)?.removeView(field)
            field = value
            if (value != null) root?.let { trackFocus(it) }
        }

    /** Other names the screens use for [focusIndicator]. */
    var paddedView: View?
        get() = focusIndicator
        set(value) { focusIndicator = value }
    var highlightView: View?
        get() = focusIndicator
        set(value) { focusIndicator = value }

    /** When true the focus frame covers the button exactly instead of standing out around it. */
    var edgeToEdge: Boolean = false

    private val items = mutableListOf<ButtonItem>()

    private val controls = mutableListOf<PlaybackControls>()

    private var onNavigateBack: (() -> Unit)? = null

    private var onFocusLost: (() -> Unit)? = null

    private var onNext: (() -> Unit)? = null

    private var onPrevious: (() -> Unit)? = null

    private var focusRoot: View? = null

    private val focusListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
        if (newFocus == null) onFocusLost?.invoke()
        moveIndicator(newFocus)
    }

    /** Lays the focus frame over [focused] when it is one of the group's buttons, else hides it. */
    private fun moveIndicator(focused: View?) {
        val frame = focusIndicator ?: return
        val parent = root ?: return
        if (focused == null || items.none { it.view === focused }) {
            frame.visibility = View.GONE
            return
        }
        if (frame.parent == null) parent.addView(frame, ViewGroup.LayoutParams(focused.width, focused.height))
        else frame.layoutParams = frame.layoutParams.apply { width = focused.width; height = focused.height }
        val bounds = android.graphics.Rect()
        focused.getDrawingRect(bounds)
        parent.offsetDescendantRectToMyCoords(focused, bounds)
        // PaddedView stands 2dp out on each side; edge to edge it covers the button exactly.
        val outset = if (edgeToEdge) 0f else 2f * parent.resources.displayMetrics.density
        frame.x = bounds.left - outset
        frame.y = bounds.top - outset
        frame.visibility = View.VISIBLE
    }

    fun setup(onNavigateBack: () -> Unit, onFocusLost: () -> Unit) {
        this.onNavigateBack = onNavigateBack
        this.onFocusLost = onFocusLost
    }

    /**
     * Binds a vertical pager (the clip list's) to the keys: down calls [onNext], up [onPrevious], instead of moving
     * the focus; [onNavigateBack] and [onFocusLost] are set as by [setup] when given.
     */
    fun bind(
        onNext: () -> Unit,
        onPrevious: () -> Unit,
        onNavigateBack: (() -> Unit)? = null,
        onFocusLost: (() -> Unit)? = null,
    ) {
        this.onNext = onNext
        this.onPrevious = onPrevious
        onNavigateBack?.let { this.onNavigateBack = it }
        onFocusLost?.let { this.onFocusLost = it }
    }

    fun addItem(item: ButtonItem) {
        if (item !in items) {
            item.view.isFocusable = true
            items.add(item)
        }
    }

    fun addButton(item: ButtonItem) = addItem(item)

    fun removeItem(item: ButtonItem) {
        items.remove(item)
    }

    fun register(control: PlaybackControls) {
        if (control !in controls) controls.add(control)
    }

    fun unregister(control: PlaybackControls) {
        controls.remove(control)
    }

    /** Tells [onFocusLost] (see [setup]) when nothing under [root] holds the focus any more. */
    fun trackFocus(root: View) {
        focusRoot?.viewTreeObserver?.removeOnGlobalFocusChangeListener(focusListener)
        focusRoot = root
        root.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
    }

    /** Handles a key the screen received; false when the key is not one of the group's. */
    fun handleKeyEvent(event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) return false
        return when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> onNext?.let { it(); true } ?: moveFocus(1)
            KeyEvent.KEYCODE_DPAD_UP -> onPrevious?.let { it(); true } ?: moveFocus(-1)
            KeyEvent.KEYCODE_DPAD_RIGHT -> moveFocus(1)
            KeyEvent.KEYCODE_DPAD_LEFT -> moveFocus(-1)
            KeyEvent.KEYCODE_TAB -> moveFocus(if (event.isShiftPressed) -1 else 1)
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_DPAD_CENTER ->
                focusedItem()?.view?.performClick() ?: false
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> togglePlayback()
            KeyEvent.KEYCODE_ESCAPE -> onNavigateBack?.let { it(); true } ?: false
            else -> false
        }
    }

    /** Forgets the group's buttons; the registered controls and callbacks stay. */
    fun reset() {
        items.clear()
    }

    /** Lets go of everything: buttons, controls, callbacks and the focus tracking. */
    fun detach() {
        focusRoot?.viewTreeObserver?.removeOnGlobalFocusChangeListener(focusListener)
        (focusIndicator?.parent as? ViewGroup)?.removeView(focusIndicator)
        focusRoot = null
        items.clear()
        controls.clear()
        onNavigateBack = null
        onFocusLost = null
        onNext = null
        onPrevious = null
    }

    fun release() = detach()

    private fun focusableItems(): List<ButtonItem> =
        items.filter { it.view.isShown && it.view.isEnabled }

    private fun focusedItem(): ButtonItem? = items.firstOrNull { it.view.isFocused }

    private fun moveFocus(step: Int): Boolean {
        val candidates = focusableItems()
        if (candidates.isEmpty()) return false
        val current = candidates.indexOfFirst { it.view.isFocused }
        val next = if (current < 0) 0 else Math.floorMod(current + step, candidates.size)
        return candidates[next].view.requestFocus()
    }

    private fun togglePlayback(): Boolean {
        if (controls.isEmpty()) return false
        if (controls.any { it.isPlaying() }) controls.forEach { it.pause() } else controls.forEach { it.start() }
        return true
    }

    companion object {

        /** Lets the keyboard focus reach the views under [contentView]. */
        @JvmStatic
        fun attach(contentView: View) {
            prepareRoot(contentView)
        }

        /** Makes [root] pass the focus on to its focusable descendants. */
        @JvmStatic
        fun prepareRoot(root: View) {
            if (root is ViewGroup) root.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            root.isFocusableInTouchMode = false
        }
    }
}
