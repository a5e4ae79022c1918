/*
 * Immutable subtitle cue with an optional id, start and end times as strings, and its text.
 */
package app.clip2

data class ClipSubtitle(
    val id: String?,
    val startTime: String,
    val endTime: String,
    val text: String
)
