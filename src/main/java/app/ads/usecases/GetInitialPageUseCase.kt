package app.ads.usecases

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story

/**
 * The page a story opens on: the first unread page, or an earlier unanswered quiz question
 * ([resolveInitialPage]). StoryPagerViewModel takes it from the scope graph (MainProvider).
 */
internal class GetInitialPageUseCase {
    operator fun <T : Page> invoke(
        story: Story,
        readPages: Set<String>,
        quizzesQuestion: Map<String?, List<T>>,
        completedQuestions: Set<String>,
    ): T = resolveInitialPage(story, readPages, quizzesQuestion, completedQuestions)
}
