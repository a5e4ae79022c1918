/*
 * Fetches a text stream through TextProvider and parses it into clip subtitles on the SubtitleDeps
 * IO dispatcher, returning an empty list when nothing is fetched.
 */
package preferences.sync

import app.clip2.ClipSubtitle
import app.clips.factory.ParseSubtitleFileJob
import app.clips.factory.SubtitleDeps
import text.TextProvider
import kotlinx.coroutines.withContext

class TextSyncRunner(
    private val textProvider: TextProvider,
    private val config: SubtitleDeps,
) {

    suspend fun syncText(text: String): List<ClipSubtitle> {
        val gzipStream = textProvider.fetchText(text) ?: return emptyList()
        // Parsing runs on the IO dispatcher rather than the caller's, so the stream reads happen
        // there.
        return withContext(config.ioDispatcher) {
            val subtitleParser = ParseSubtitleFileJob(0, gzipStream, config)
            subtitleParser.run()
        } as List<ClipSubtitle>
    }
}
