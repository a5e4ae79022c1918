package com.torsano.domain.entities.theme.builders

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.ColorInt
import app.theme2.ThemeMode
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerDrawable
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont
import kotlinx.serialization.Serializable

/**
 * A resolved theme: the light and the dark palette that [UiThemeBuilder.build] makes from its
 * builders, and the theme's name. A single-mode theme holds the same palette in both slots.
 */
@Serializable
data class UiTheme(
    val light: Theme,
    val dark: Theme,
    val name: String? = null
) {

    /**
     * The palette for the context's current mode: dark when the system is in night mode.
     */
    fun resolve(context: Context): Theme {
        val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return if (nightMode == Configuration.UI_MODE_NIGHT_YES) dark else light
    }

    /**
     * The palette a list of the given style shows: its fixed light or dark one, or for AUTO the
     * one of the context's current mode.
     */
    fun resolve(context: Context, listViewStyle: StorytellerListViewStyle): Theme =
        when (listViewStyle) {
            StorytellerListViewStyle.LIGHT -> light
            StorytellerListViewStyle.DARK -> dark
            StorytellerListViewStyle.AUTO -> resolve(context)
        }

    /**
     * One palette with every value resolved; see ThemeBuilderMapper for the defaults.
     */
    @Serializable
    data class Theme(
        val colors: ColorsTheme,
        val font: StorytellerFont?,
        val primitives: PrimitivesTheme,
        val lists: ListsTheme,
        val storyTiles: StoryTilesTheme,
        val player: PlayerTheme,
        val buttons: ButtonsTheme,
        val instructions: InstructionsTheme,
        val engagementUnits: EngagementUnitsTheme,
        val isDark: Boolean,
        val name: String,
        val search: SearchTheme,
        val home: HomeTheme,
        val gestureSettings: GestureSettings = GestureSettings(),
        val quizOptions: QuizOptionsTheme = QuizOptionsTheme(),
        val layout: LayoutTheme = LayoutTheme()
    ) {
        /** Custom gesture handling by the host; off by default, so PlayerEventHandler handles gestures. */
        @Serializable
        data class GestureSettings(val isEnabled: Boolean = false)

        /** Quiz summary options; the retry button is shown unless a theme turns it off. */
        @Serializable
        data class QuizOptionsTheme(val showRetryButton: Boolean = true)

        /** Whether a list tap opens the player; enabled unless a theme turns it off. */
        @Serializable
        data class LayoutTheme(val enabled: Boolean = true)

        @Serializable
        data class ColorsTheme(
            @ColorInt val primary: Int,
            @ColorInt val success: Int,
            @ColorInt val alert: Int,
            val white: TextColorsSetTheme,
            val black: TextColorsSetTheme
        ) {
            @Serializable
            data class TextColorsSetTheme(
                @ColorInt val primary: Int,
                @ColorInt val secondary: Int,
                @ColorInt val tertiary: Int
            )
        }

        @Serializable
        data class PrimitivesTheme(val corner: Int)

        @Serializable
        data class SearchTheme(
            val searchTextTheme: SearchTextTheme,
            val backIcon: StorytellerDrawable
        ) {
            @Serializable
            data class SearchTextTheme(
                val font: StorytellerFont?,
                val textSize: Int,
                val lineHeight: Int,
                val textCase: TextCaseTheme
            )
        }

        @Serializable
        data class ListsTheme(
            val row: RowTheme,
            val grid: GridTheme,
            val title: TitleTheme,
            @ColorInt val backgroundColor: Int,
            val animateTilesOnReorder: Boolean,
            val enablePlayerOpen: Boolean
        ) {
            @Serializable
            data class RowTheme(val tileSpacing: Int, val startInset: Int, val endInset: Int)

            @Serializable
            data class GridTheme(val tileSpacing: Int, val columns: Int, val topInset: Int, val bottomInset: Int)

            @Serializable
            data class TitleTheme(
                val textSize: Int,
                val lineHeight: Int,
                @ColorInt val textColor: Int,
                val textCase: TextCaseTheme,
                val font: StorytellerFont?
            )
        }

        /**
         * A two-colour linear gradient between two of nine anchor points of the drawn area.
         */
        @Serializable
        data class Gradient(
            @ColorInt val startColor: Int,
            @ColorInt val endColor: Int,
            val startPosition: Position,
            val endPosition: Position
        ) {
            /** The anchor points, row by row from top-left to bottom-right. */
            enum class Position {
                TopLeft,
                TopCenter,
                TopRight,
                CenterLeft,
                CenterCenter,
                CenterRight,
                BottomLeft,
                BottomCenter,
                BottomRight
            }
        }

        @Serializable
        data class LiveChipTheme(
            @ColorInt val unreadBackgroundColor: Int,
            @ColorInt val readBackgroundColor: Int,
            @ColorInt val readTextColor: Int,
            @ColorInt val unreadTextColor: Int,
            val readBackgroundImage: StorytellerDrawable?,
            val unreadBackgroundImage: StorytellerDrawable?,
            val unreadBackgroundGradient: Gradient?,
            @ColorInt val unreadBorderColor: Int?,
            @ColorInt val readBorderColor: Int?,
            @ColorInt val unreadBorderSecondaryColor: Int? = unreadBorderColor
        )

        @Serializable
        data class StoryTilesTheme(
            val title: TitleTheme,
            val chip: ChipTheme,
            val circularTile: CircularTileTheme,
            val rectangularTile: RectangularTileTheme,
            val appearance: AppearanceTheme = AppearanceTheme()
        ) {
            @Serializable
            data class AppearanceTheme(val showTitle: Boolean = true)

            @Serializable
            data class TitleTheme(val textSize: Int, val lineHeight: Int, val gravity: Int)

            @Serializable
            data class ChipTheme(val textSize: Int, val show: Boolean, @ColorInt val borderColor: Int?)

            @Serializable
            data class CircularTileTheme(
                val title: TitleTheme,
                @ColorInt val unreadIndicatorColor: Int,
                val unreadIndicatorGradient: Gradient?,
                @ColorInt val readIndicatorColor: Int,
                @ColorInt val unreadBorderColor: Int?,
                @ColorInt val readBorderColor: Int?,
                val unreadBorderWidth: Int,
                val readBorderWidth: Int,
                val liveChip: LiveChipTheme,
                @ColorInt val unreadBorderSecondaryColor: Int? = unreadBorderColor,
                @ColorInt val unreadBackgroundColor: Int? = null,
                @ColorInt val readBackgroundColor: Int? = null
            ) {
                @Serializable
                data class TitleTheme(@ColorInt val unreadTextColor: Int, @ColorInt val readTextColor: Int)
            }

            @Serializable
            data class RectangularTileTheme(
                val title: TitleTheme,
                val chip: ChipTheme,
                val liveChip: LiveChipTheme,
                val unreadIndicator: UnreadIndicatorTheme,
                val containerPadding: Int
            ) {
                @Serializable
                data class TitleTheme(@ColorInt val textColor: Int)

                @Serializable
                data class ChipTheme(val gravity: Int)

                @Serializable
                data class UnreadIndicatorTheme(
                    @ColorInt val backgroundColor: Int,
                    @ColorInt val textColor: Int,
                    val textSize: Int,
                    val image: StorytellerDrawable?,
                    @ColorInt val borderColor: Int?
                )
            }
        }

        @Serializable
        data class PlayerTheme(
            val shouldShowStoryIcon: Boolean,
            val shouldShowTimestamp: Boolean,
            val shouldShowShareButton: Boolean,
            val shouldShowLikeButton: Boolean,
            val iconsTheme: IconsTheme,
            val liveChipTheme: LiveChipPlayerTheme,
            /** Whether a story tile tap opens the player; enabled unless a theme turns it off. */
            val enabled: Boolean = true
        ) {
            @Serializable
            data class IconsTheme(
                val shareIcon: StorytellerDrawable,
                val refreshIcon: StorytellerDrawable,
                val closeButtonIcon: StorytellerDrawable,
                val likeTheme: LikeTheme
            )

            @Serializable
            data class LikeTheme(val iconLikeInitial: StorytellerDrawable, val iconLikeSelected: StorytellerDrawable)

            @Serializable
            data class LiveChipPlayerTheme(
                @ColorInt val textColor: Int,
                val backgroundImage: StorytellerDrawable?,
                val backgroundGradient: Gradient?,
                @ColorInt val backgroundColor: Int,
                @ColorInt val borderColor: Int?
            )
        }

        @Serializable
        data class ButtonsTheme(
            @ColorInt val backgroundColor: Int,
            @ColorInt val textColor: Int,
            val textCase: TextCaseTheme,
            val cornerRadius: Int
        )

        @Serializable
        data class InstructionsTheme(
            val shouldShow: Boolean,
            @ColorInt val headingColor: Int,
            val headingTextCase: TextCaseTheme,
            val headingFont: StorytellerFont?,
            @ColorInt val subHeadingColor: Int,
            @ColorInt val backgroundColor: Int,
            val iconsTheme: IconsTheme,
            val button: Button
        ) {
            @Serializable
            data class IconsTheme(
                val forwardIcon: StorytellerDrawable,
                val pauseIcon: StorytellerDrawable,
                val backIcon: StorytellerDrawable,
                val moveIcon: StorytellerDrawable
            )

            @Serializable
            data class Button(@ColorInt val backgroundColor: Int, @ColorInt val textColor: Int)
        }

        @Serializable
        data class EngagementUnitsTheme(val poll: PollTheme, val triviaQuiz: TriviaQuizTheme) {
            @Serializable
            data class PollTheme(
                @ColorInt val answerTextColor: Int,
                @ColorInt val percentBarColor: Int,
                @ColorInt val selectedAnswerBorderColor: Int,
                @ColorInt val answeredMessageTextColor: Int,
                val selectedAnswerBorderImage: StorytellerDrawable?
            )

            @Serializable
            data class TriviaQuizTheme(@ColorInt val correctColor: Int, @ColorInt val incorrectColor: Int)
        }

        @Serializable
        data class HomeTheme(
            val header: ListsTheme.TitleTheme,
            val circularTitle: TitleTheme,
            val rectangularTitle: RectangularTitleTheme,
            val singletonTitle: TitleTheme,
            val gridTitle: TitleTheme
        ) {
            @Serializable
            data class TitleTheme(val textSize: Int, val lineHeight: Int)

            @Serializable
            data class RectangularTitleTheme(val small: TitleTheme, val medium: TitleTheme, val large: TitleTheme)
        }
    }

    companion object {
        /**
         * The default theme: the builder's defaults for light and dark, named "default".
         */
        fun create(): UiTheme = UiThemeBuilder()
            .apply { name = "default" }
            .build(ThemeMode.LIGHT_AND_DARK)
    }
}
