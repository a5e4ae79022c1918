package app.clips.factory

import app.clip2.ClipSubtitle
import app.ui.state.PendingAction
import app.ui.state.StateFlag
import java.io.File

/**
 * Reads a WebVTT file into cues. A cue ends at a blank line or a "WEBVTT" line;
 * a cue still open at the end of the file is added too.
 */
private fun parseSubtitleFile(path: String, subtitleDeps: SubtitleDeps): List<ClipSubtitle> {
    // Cues in file order.
    val subtitles = mutableListOf<ClipSubtitle>()

    // The id comes from a non-blank line before the timing line and may stay null.
    var currentId: String? = null
    var currentStart: String? = null
    var currentEnd: String? = null
    var currentText = StringBuilder()
    // Set by a timing line; only while it is true are text lines collected.
    var inCue = false

    try {
        File(path).forEachLine { line ->
            when {
                // A blank line or a header closes the open cue; a cue without text is dropped.
                line.startsWith("WEBVTT") || line.isBlank() -> {
                    if (inCue && currentText.isNotEmpty()) {
                        subtitles.add(
                            ClipSubtitle(
                                id = currentId,
                                startTime = currentStart!!,
                                endTime = currentEnd!!,
                                text = currentText.toString().trim()
                            )
                        )
                        // Resets so the next cue does not inherit the id or times.
                        currentId = null
                        currentStart = null
                        currentEnd = null
                        currentText = StringBuilder()
                        inCue = false
                    } else if (inCue) {
                        currentId = null
                        currentStart = null
                        currentEnd = null
                        inCue = false
                    }
                }
                line.contains("-->") -> {
                    // The separator must have a space on each side; "a-->b" yields a single part,
                    // and the index 1 lookup throws, so the whole file returns empty.
                    val timeParts = line.split(" --> ")
                    currentStart = timeParts[0].trim()
                    currentEnd = timeParts[1].trim()
                    inCue = true
                }
                // Each text line keeps its newline; trim() at cue end drops the last one.
                inCue -> {
                    currentText.append(line.trim()).append("\n")
                }
                else -> {
                    // Also takes any stray line outside a cue, such as a NOTE line.
                    currentId = line.trim()
                }
            }
        }
    } catch (e: Exception) {
        // Any read or format error discards cues already parsed.
        subtitleDeps.loggingService.logError("Failed to parse subtitle file", "Storyteller", e)
        return emptyList()
    }

    // Adds a final cue when the file has no trailing blank line.
    if (currentText.isNotEmpty() && currentStart != null && currentEnd != null) {
        subtitles.add(
            ClipSubtitle(
                id = currentId,
                startTime = currentStart!!,
                endTime = currentEnd!!,
                text = currentText.toString().trim()
            )
        )
    }

    return subtitles
}

/** Mode 0 parses the subtitle file; any other mode sets the state flag and performs the pending action. */
class ParseSubtitleFileJob(
    private val mode: Int,
    val subtitlesUrl: Any,
    private val subtitleDeps: Any
) {
    /**
     * Mode 0 returns List<ClipSubtitle>; other modes return Unit, so callers must know the mode to
     * cast.
     */
    suspend fun run(): Any {
        return when (mode) {
            0 -> parseSubtitleFile(subtitlesUrl as String, subtitleDeps as SubtitleDeps)
            else -> {
                (subtitlesUrl as StateFlag).set(true)
                (subtitleDeps as PendingAction).perform()
                Unit
            }
        }
    }
}
