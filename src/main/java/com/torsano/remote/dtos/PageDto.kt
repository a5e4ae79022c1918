/*
 * Deserializes a remote story page and converts it into the domain Page, filling defaults for
 * absent fields and taking the story id, a fallback share method and an optional quiz from the
 * caller.
 */
package com.torsano.remote.dtos

import com.torsano.domain.entities.Action
import com.torsano.domain.entities.pages.EngagementData
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.pages.PageBackground
import com.torsano.domain.entities.quiz.Quiz
import app.settings.entities.ShareMethod
import com.torsano.domain.settings.entities.fromName
import kotlinx.serialization.Serializable
import status.ReadStatus
import model.PageType

/**
 * Fields with defaults may be missing from the payload, while id, url, showSwipeUpUi and skippable
 * have none and must be present to decode.
 */
@Serializable
internal data class PageDto(
    val id: String,
    val type: PageType = PageType.EMPTY,
    val url: String,
    val title: String? = null,
    val shareMethod: ShareMethod? = null,
    val playcardUrl: String = "",
    val showSwipeUpUi: Boolean,
    val duration: Int = 0,
    val skippable: Boolean,
    val deepLink: String = "",
    val background: BackgroundDto = BackgroundDto.DEFAULT,
    val engagementUnit: EngagementUnit? = null,
    val questionId: String? = null,
    val timestamp: String? = "",
    val metadata: Map<String, String>? = mapOf<String, String>(),
    val subtitle: com.torsano.remote.dtos.Subtitle? = null,
    val action: ActionDto? = null
) {
    /**
     * A non-null shareMethod field is re-resolved by name through fromName and wins, so the
     * argument only applies when the payload omits it.
     */
    fun toPage(
        storyId: String,
        shareMethod: ShareMethod,
        quiz: Quiz?
    ): Page {
        // Each page built here starts UNREAD, a null quiz becomes Quiz.EMPTY, a null timestamp
        // becomes empty, and metadata passes through even when null.
        return Page(
            id = id,
            storyId = storyId,
            uri = url,
            title = title,
            type = type,
            playCardUri = playcardUrl,
            showSwipeUpUi = showSwipeUpUi,
            readStatus = ReadStatus.UNREAD,
            duration = duration,
            isSkippable = skippable,
            deepLink = deepLink,
            shareMethod = this.shareMethod?.let { ShareMethod.fromName(it.name) } ?: shareMethod,
            engagementData = EngagementData(
                quiz = quiz ?: Quiz.EMPTY
            ),
            timestamp = timestamp.orEmpty(),
            metadata = metadata,
            background = background.toPageBackground(),
            action = action?.toAction(withSheet = false)
        )
    }

    @Serializable
    data class Subtitle(
        val vtt: String? = null
    )
}
