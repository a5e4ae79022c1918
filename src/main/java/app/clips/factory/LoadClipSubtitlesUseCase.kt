package app.clips.factory

import app.clip2.ClipSubtitle
import app.contract.ContractMarker
import kotlinx.coroutines.withContext
import toolbar.services.ClipsRepository

/**
 * Looks up the subtitle file of a clip and parses it on the IO dispatcher.
 * Returns an empty list when the clip has no subtitle file.
 */
class LoadClipSubtitlesUseCase(
    private val clipsRepository: ContractMarker,
    private val subtitleDeps: SubtitleDeps
) {
    /**
     * The suppression covers the unchecked cast of run()'s Any result to a typed list.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(clipId: String): List<ClipSubtitle> {
        // Throws ClassCastException if the injected marker is not a ClipsRepository.
        val repo = clipsRepository as ClipsRepository
        // A null URL means the clip has no subtitle file, so an empty list is returned without
        // parsing.
        val subtitleUrl = withContext(repo.ioDispatcher) {
            repo.loadSubtitleUrl(clipId)
        } ?: return emptyList()

        // Mode 0 makes the job parse the file at subtitleUrl on the IO dispatcher.
        return withContext(subtitleDeps.ioDispatcher) {
            ParseSubtitleFileJob(0, subtitleUrl, subtitleDeps).run()
        } as List<ClipSubtitle>
    }
}
