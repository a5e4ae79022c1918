package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

/**
 * Root of the theme builder tree. Because it is marked serializable, every property type must be
 * serializable too; the nested builders below all carry the same annotation. The search,
 * primitives, lists and tiles builders have no default values, so they must be passed to the
 * constructor, and decoding input that lacks any of them fails with a missing-field error instead
 * of filling in an empty builder. The font property is the only optional one here. It starts as
 * null, and since it is declared as a var, it can be set or replaced after construction.
 */
@Serializable
class ThemeBuilder(
    val search: SearchBuilder,

    val primitives: PrimitivesBuilder,
    val lists: ListsBuilder,
    val tiles: TilesBuilder,
    var font: StorytellerResource.StorytellerFont? = null,
) {


    /**
     * Contains the engagement unit builders.
     * @property poll The builder for the Poll engagement unit.
     * @property triviaQuiz The builder for the TriviaQuiz engagement unit.
     */
    @Serializable
    class EngagementUnitsBuilder(
        val poll: PollBuilder = PollBuilder(),
        val triviaQuiz: TriviaQuizBuilder = TriviaQuizBuilder(),
    ) {

        /**
         * Contains the Poll engagement unit theme colors.
         * @property answerTextColor The color to render the answer text.
         * @property percentBarColor The color to render the percent bar.
         * @property selectedAnswerBorderColor The color to render the selected answer border.
         * @property answeredMessageTextColor The color to render the answered message text.
         * @property selectedAnswerBorderImage The image to render the selected answer border.
         */
        @Serializable
        class PollBuilder(
            var answerTextColor: Int? = null,
            var percentBarColor: Int? = null,
            var selectedAnswerBorderColor: Int? = null,
            var answeredMessageTextColor: Int? = null,
            var selectedAnswerBorderImage: StorytellerResource.StorytellerDrawable? = null,
        )

        /**
         * Contains the TriviaQuiz engagement unit theme colors.
         * @property correctColor The color to render the correct answer.
         * @property incorrectColor The color to render the incorrect answer.
         */
        @Serializable
        class TriviaQuizBuilder(
            var correctColor: Int? = null,
            var incorrectColor: Int? = null,
        )
    }

    /**
     * Contains the title texts of the Home screen.
     * @property headerTitle Text builder for the header title.
     * @property circularTitle Text builder for the circular title.
     * @property rectangularTitle Builder for the rectangular title.
     * @property singletonTitle Builder for the singleton title.
     * @property gridTitle Builder for the grid title.
     */
    @Serializable
    class HomeBuilder(
        val headerTitle: TitleTextBuilder = TitleTextBuilder(),
        val circularTitle: TitleTextBuilder = TitleTextBuilder(),
        val rectangularTitle: RectangularTitleBuilder = RectangularTitleBuilder(),
        val singletonTitle: SingletonTitleBuilder = SingletonTitleBuilder(),
        val gridTitle: GridTitleBuilder = GridTitleBuilder()
    )
}
