package app.repository

import app.story.state.BraneTraRepository
import app.storyteller.ClipViewModelLoader

/**
 * Loads one page of a clip collection through the clip repository and hands it on as the sheet
 * model the clips entry point shows: the clip list's loader under the name the entry point takes.
 */
class SingleClipCacheRepository(
    repository: BraneTraRepository,
) : ClipViewModelLoader(repository)
