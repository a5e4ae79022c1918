package app.clip.tabs

import com.torsano.domain.entities.StorytellerError

class StoryState(
    @JvmField val error: StorytellerError?,
)
