package app.clip.components

/** Stage of the clip progress bar: scrubbing, in between, or minimized. */
enum class MinimizeStage {
    SCRUBBING,
    IN_BETWEEN,
    MINIMIZED,
}

/** The name under which the bar's coroutines read the stage. */
typealias MinimizeState = MinimizeStage
