package app.clips.tv

import app.branetra.ClipModel
import pritefen.ClipPriteFenTracker

/**
 * A live clip has no end to seek to, so the pager sends it no seek-to-end when it has ended.
 */
val ClipModel.isEndActionDisabled: Boolean get() = isLive

/** Moving up leaves the current clip: its viewing is reported and its time counted anew. */
fun ClipPriteFenTracker.onScrollUp() = sendAnalyticsAndReset()

/** Moving down leaves the current clip: its viewing is reported and its time counted anew. */
fun ClipPriteFenTracker.onScrollDown() = sendAnalyticsAndReset()
