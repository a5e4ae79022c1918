package app.clips.factory

import app.clip2.ClipSubtitle
import app.logging3.LoggingService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The clip player's subtitles: a WebVTT file parsed into cues (mode 0 of the job). */
@RunWith(RobolectricTestRunner::class)
class ParseSubtitleFileJobTest {

    @get:Rule
    val folder = TemporaryFolder()

    private fun parse(vtt: String): Any = runBlocking {
        val file = File(folder.root, "clip.vtt").apply { writeText(vtt) }
        ParseSubtitleFileJob(0, file.path, SubtitleDeps(Dispatchers.Unconfined, LoggingService())).run()
    }

    @Test
    fun aWebVttFileBecomesItsCuesInOrder() {
        val cues = parse(
            "WEBVTT\n\n" +
                "intro\n00:00.000 --> 00:01.500\nHello\n  there  \n\n" +
                "00:02.000 --> 00:03.000\nLast line without a blank after it"
        )

        assertEquals(
            listOf(
                ClipSubtitle("intro", "00:00.000", "00:01.500", "Hello\nthere"),
                ClipSubtitle(null, "00:02.000", "00:03.000", "Last line without a blank after it"),
            ),
            cues
        )
    }

    @Test
    fun aTimingLineWithoutSpacedArrowDiscardsTheWholeFile() {
        val cues = parse("WEBVTT\n\n00:00.000 --> 00:01.000\nFine\n\n00:02.000-->00:03.000\nBroken\n")

        assertEquals(emptyList<ClipSubtitle>(), cues)
    }
}
