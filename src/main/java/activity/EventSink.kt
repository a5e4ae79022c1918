package activity

import app.interactions.InteractionsDaemon
import app.storyteller.state.InteractionService
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import providers.UserService

/**
 * A story page's page-view sink (StoryPageStateHolder.pageHolder): each page the player reports
 * as viewed becomes one PAGE_VIEW activity on the inherited log. The attributes' "duration" (ms)
 * is the content length; the view model's extras go in as metadata.
 */
class EventSink internal constructor(
    interactionService: InteractionService,
    userService: UserService,
    interactionsDaemon: InteractionsDaemon
) : ActivityLogger(interactionService, userService, interactionsDaemon), EventSinkHolder {

    fun track(page: Page, story: Story, attributes: Map<String, *>, extras: Map<*, *>?) {
        log(
            UserActivity(
                type = UserActivity.EventType.PAGE_VIEW,
                storyId = story.id,
                storyTitle = story.titles.internal,
                pageId = page.id,
                pageType = page.type.value,
                contentLength = attributes["duration"] as? Long,
                metadata = extras?.entries?.associate { it.key.toString() to it.value.toString() },
            )
        )
    }
}
