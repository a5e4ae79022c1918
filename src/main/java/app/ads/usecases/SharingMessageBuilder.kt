/*
 * Builds the text shared for a page by filling placeholders in templates from the app's sharing
 * settings. When the settings equal the default instance, only the story title and link are
 * joined. Otherwise poll pages, quiz pages and all other pages each use their own templates. Poll
 * and quiz text also draws on the answers the viewer has given, which are read from the pager view
 * model under its lock.
 */
package app.ads.usecases

import app.page.loading.StoryPagerViewModel
import app.stories.pipeline.SettingsRepository
import app.stories.pipeline.SettingsRepositoryImpl
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.settings.entities.SharingInstructions
import model.PageType
import text.DelimitedJoiner

/**
 * Domain service for building sharing messages
 * 
 * Builds contextual, templated sharing messages based on page type and sharing instructions.
 * Handles different content types (poll, quiz, default) and templates (text, email).
 */
internal class SharingMessageBuilder(
    private val settingsRepository: SettingsRepository,
    private val storiesDataModel: StoryPagerViewModel
) {
    companion object
    
    /**
     * Builds sharing text from template and context
     * 
     * @param storyTitle Story title
     * @param storyLink Deep link to story
     * @param page Page being shared
     * @param isEmail Whether to use email template
     * @return Processed sharing text with all placeholders replaced
     */
    fun buildSharingText(
        storyTitle: String,
        storyLink: String,
        page: Page,
        isEmail: Boolean
    ): String {
        // Requires the repository to be a SettingsRepositoryImpl, since any other implementation
        // fails this cast with a ClassCastException.
        val sharingInstructions = (settingsRepository as SettingsRepositoryImpl).getSettings().sharingInstructions

        if (sharingInstructions == SharingInstructions.defaultInstance) {
            return DelimitedJoiner.join(storyTitle, storyLink, "\n\n")
        }

        val pageType = page.type
        val engagementData = page.engagementData

        if (pageType == PageType.POLL) {
            val poll = engagementData.poll

            val pollAnswerId: String?
            var selectedAnswerTitle = ""
            val pollData = synchronized(storiesDataModel) {
                storiesDataModel.pollStates
            }
            val pollDataResponse = pollData[page.id]

            // Expects the stored answer id to be a String or null. With no stored response the
            // poll counts as unanswered and the answer title stays empty, as it also does for an
            // id that matches no answer.
            pollAnswerId = pollDataResponse?.answerId?.value as String?
            selectedAnswerTitle = if (pollAnswerId != null) {
                poll.answers.firstOrNull { it.id == pollAnswerId }?.title ?: ""
            } else {
                ""
            }

            val pollSettings = sharingInstructions.poll

            // Email and answered select pollEmailAnsweredText, email alone selects
            // pollEmailDefaultText, answered alone selects pollAnsweredText, and neither selects
            // pollDefaultText.
            val selectedTemplate = when {
                isEmail && pollAnswerId != null -> pollSettings.pollEmailAnsweredText
                isEmail && pollAnswerId == null -> pollSettings.pollEmailDefaultText
                !isEmail && pollAnswerId != null -> pollSettings.pollAnsweredText
                else -> pollSettings.pollDefaultText
            }
            
            val updatedText = selectedTemplate
                .replace("[POLLQUESTION]", poll.question)
                .replace(
                    "[POLLANSWER]",
                    selectedAnswerTitle
                )

            // [POLLANSWERID] is filled in the link itself before the link replaces [LINK], so an
            // unanswered poll leaves an empty answer id in the shared link.
            val linkedText = updatedText.replace(
                "[LINK]",
                storyLink.replace("[POLLANSWERID]", pollAnswerId ?: "")
            )
            return linkedText
        } else if (page.type == PageType.QUIZ) {
            val quizData = engagementData.quiz
            val quizResponses = synchronized(storiesDataModel) {
                storiesDataModel.quizData
            }
            // Quiz responses are keyed by quiz id, whereas poll states are keyed by page id.
            val quizResponse = quizResponses[engagementData.quiz.quizId]

            val totalCorrectAnswers: Int? = quizResponse?.countCorrect()

            var sharingText = sharingInstructions.quiz
                .replace(
                    "[LINK]",
                    storyLink
                )
                .replace(
                    "[TRIVIAQUIZSCORE]",
                    totalCorrectAnswers.toString()
                )
                .replace(
                    "[TRIVIAQUIZTITLE]",
                    quizData.title
                )

            // This runs after [LINK] was filled, so a [TRIVIAQUIZID] inside the story link is
            // replaced as well.
            sharingText = sharingText
                .replace("[TRIVIAQUIZID]", quizData.quizId)

            return sharingText
        } else {
            // [STORYTITLE] is replaced before [LINK], so a title containing [LINK] also receives
            // the link.
            var sharingText = if (isEmail) sharingInstructions.email else {
                sharingInstructions.default
            }

            sharingText = sharingText.replace(
                "[STORYTITLE]",
                storyTitle
            )

            sharingText = sharingText.replace(
                "[LINK]",
                storyLink
            )
            return sharingText
        }
    }
}
