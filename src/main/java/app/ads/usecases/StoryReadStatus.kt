package app.ads.usecases

import com.torsano.domain.entities.stories.Story

/**
 * Value object pairing a story with its current read status
 */
data class StoryReadStatus(
    val story: Story,
    val isRead: Boolean
)
