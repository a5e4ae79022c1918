package app.clip.list

import app.branetra.ClipModel

/**
 * Told the clip now on the pager's current page, already numbered, and the next regular (non-ad)
 * clip after it, or null when none follows (ScrollSyncContinuation).
 */
fun interface OnClipVisibleAction {
    operator fun invoke(clip: ClipModel, next: ClipModel?)
}
