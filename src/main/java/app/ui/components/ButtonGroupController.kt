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
class ButtonGroupController(private val contentView: View? = null) {

    private val items = mutableListOf<ButtonItem>()

    private val controls = mutableListOf<PlaybackControls>()

    private var onNavigateBack: (() -> Unit)? = null

    private var onFocusLost: (() -> Unit)? = null

    private var focusRoot: View? = null

    private val focusListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
        if (newFocus == null) onFocusLost?.invoke()
    }

    fun setup(onNavigateBack: () -> Unit, onFocusLost: () -> Unit) {
        this.onNavigateBack = onNavigateBack
        this.onFocusLost = onFocusLost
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
            KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN -> moveFocus(1)
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_UP -> moveFocus(-1)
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
        focusRoot = null
        items.clear()
        controls.clear()
        onNavigateBack = null
        onFocusLost = null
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
