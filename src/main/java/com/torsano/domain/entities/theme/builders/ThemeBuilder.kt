package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable
import app.theme2.IntSerializer as ColorSerializer
import app.theme2.IntSerializer
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.IntRange
import kotlinx.serialization.SerialName
import app.theme2.IntSerializer as ColorIntSerializer
import app.theme2.AlignmentSerializer

/**
 * Builder for creating a theme.
 * Every nested section is a val created eagerly, so callers configure a theme by mutating the
 * provided builders rather than replacing them, and no section is ever null after construction.
 * Each section is a val created with the builder, so it is never null and is configured in place
 * rather than replaced.
 * Encoding this object reads every property, so stories, manage and categories must be assigned
 * first. Reading an unassigned lateinit property throws. Because those three have no default
 * value, decoding also treats them as required fields in the input. The other nested builders are
 * created up front and are always present.
 */
@Serializable
class ThemeBuilder {

    /**
     * Section builders are vals created eagerly, so callers configure them in place and never get
     * null; only font is replaceable and may stay null.
     * Nested builders are created eagerly and are read-only, so callers mutate them in place
     * rather than replacing them.
     * Nested builders are created eagerly, so callers can set fields on them directly without null
     * checks.
     * These are eagerly created with defaults, so decoding works when the section is absent and
     * the nested builders are never null.
     */
    val colors = ColorsBuilder()
    /**
     * Options to customize Storyteller typeface.
     * Font override for the theme.
     * Null means the field was not set, so every nullable option here stays out of the theme
     * instead of forcing a default.
     * Null means no custom font is set.
     */
    var font: StorytellerResource.StorytellerFont? = null
    /**
     * Theme configuration options to control Storyteller search capabilities.
     * Styles for the search screens.
     * Created once and never reassigned, so callers configure search by mutating this instance; a
     * null property inside means the value is left unset rather than cleared.
     */
    val search = SearchBuilder()
    /**
     * Theme configuration options for the primitive components.
     * Styles for the interface primitives.
     */
    val primitives = PrimitivesBuilder()
    /**
     * Theme configuration options for the list screen.
     * Styles for the lists.
     */
    val lists = ListsBuilder()
    /**
     * Theme configuration options for tile popup presentations.
     * Styles for the tiles.
     */
    val tiles = TilesBuilder()
    val player = PlayerBuilder()
    val buttons = ButtonsBuilder()
    val instructions = InstructionsBuilder()
    val engagementUnits = EngagementUnitsBuilder()
    /**
     * Theme configuration options for the home components.
     * Styles for the home screen.
     */
    val home = HomeBuilder()

    @Serializable
    class ButtonsBuilder {
        // Colors are held as Int and go through ColorSerializer.
        @Serializable(with = ColorSerializer::class)
        var backgroundColor: Int? = null
        @Serializable(with = ColorSerializer::class)
        var textColor: Int? = null
        var textCase: TextCaseTheme? = null
        // Null means unset.
        var cornerRadius: Int? = null
    }

    @Serializable
    class ColorsBuilder {
        @Serializable
        class TextColorsBuilder {
            /**
             * A null color means the theme leaves that value unset; the Int holds a color in
             * whatever form ColorSerializer reads and writes.
             */
            @Serializable(with = ColorSerializer::class)
            var primary: Int? = null
            @Serializable(with = ColorSerializer::class)
            var secondary: Int? = null
            @Serializable(with = ColorSerializer::class)
            var tertiary: Int? = null
        }
        @Serializable(with = ColorSerializer::class)
        var primary: Int? = null
        @Serializable(with = ColorSerializer::class)
        var success: Int? = null
        @Serializable(with = ColorSerializer::class)
        var alert: Int? = null
        // white and black each carry their own primary, secondary and tertiary text colors, kept
        // apart so the two never share state.
        val white = TextColorsBuilder()
        val black = TextColorsBuilder()
    }

    /**
     * Contains the title texts of the Home screen.
     * Mixes builder types: circularTitle and headerTitle use TitleTextBuilder, while rectangular
     * and grid titles have their own classes, so each list shape can be styled independently.
     * HomeBuilder is nested in ThemeBuilder, so it is referred to as ThemeBuilder.HomeBuilder.
     * @property headerTitle Text builder for the header title.
     * @property circularTitle Text builder for the circular title.
     * @property rectangularTitle Builder for the rectangular title.
     * @property singletonTitle Builder for the singleton title.
     * @property gridTitle Builder for the grid title.
     */
    @Serializable
    class HomeBuilder {
        /** Style of the home screen header. */
        val headerTitle: TitleTextBuilder = TitleTextBuilder()
        /** Style of the circular list titles. */
        val circularTitle: TitleTextBuilder = TitleTextBuilder()
        /** Style of the rectangular list titles. */
        val rectangularTitle: RectangularTitleBuilder = RectangularTitleBuilder()
        /** Style of the singleton list titles. */
        val singletonTitle: SingletonTitleBuilder = SingletonTitleBuilder()
        /** Style of the grid list titles. */
        val gridTitle: GridTitleBuilder = GridTitleBuilder()

        /** Style of the title displayed on top of each rectangular list. */
        @Serializable
        class RectangularTitleBuilder {
            /** Small-format title styling. */
            var smallTitle: ListsBuilder.TitleTextBuilder = ListsBuilder.TitleTextBuilder()
            /** Medium-format title styling. */
            var mediumTitle: ListsBuilder.TitleTextBuilder = ListsBuilder.TitleTextBuilder()
            /** Large-format title styling. */
            var largeTitle: ListsBuilder.TitleTextBuilder = ListsBuilder.TitleTextBuilder()
        }

        /** Style of the title displayed on top of each grid list. */
        @Serializable
        class GridTitleBuilder {
            /** Font override for grid titles. */
            var font: StorytellerResource.StorytellerFont? = null
            /** Text size. */
            var textSize: Int? = null
            /** Line height. */
            var lineHeight: Int? = null
            /** Text case transform. */
            var textCase: TextCaseTheme? = null
            /** Text color. */
            @Serializable(with = ColorSerializer::class)
            var textColor: Int? = null
        }

    /**
     * Each property defaults to null, so a theme can leave any field unset.
     */
    @Serializable
    class SingletonTitleBuilder (
        var font: StorytellerResource.StorytellerFont? = null,
        var textSize :Int? = null,
        var lineHeight  :Int? = null,
        var textCase:TextCaseTheme? = null,
        @Serializable(with = ColorSerializer::class)
        var textColor  :Int? = null
    )

    @Serializable
    class TitleTextBuilder (
        var font: StorytellerResource.StorytellerFont? = null,
        var textSize :Int? = null,
        var lineHeight  :Int? = null,
        var textCase:TextCaseTheme? = null,
        @Serializable(with = ColorSerializer::class)
        var textColor  :Int? = null
    )
    }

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

    @Serializable
    class InstructionsBuilder {
        // Every option is nullable and starts as null, so an unset option stays distinct from an
        // explicit false or zero.
        var show: Boolean? = null

        // Color ints go through IntSerializer instead of the default Int encoding.
        @Serializable(with = IntSerializer::class)
        var headingColor: Int? = null
        var headingTextCase: TextCaseTheme? = null
        var headingFont: StorytellerResource.StorytellerFont? = null

        @Serializable(with = IntSerializer::class)
        var subheadingColor: Int? = null

        @Serializable(with = IntSerializer::class)
        var backgroundColor: Int? = null

        // The icons and button groups are fixed vals, so they are always present, even when empty.
        val icons = IconsBuilder()
        val button = ButtonBuilder()

        @Serializable
        class IconsBuilder {
            var forward: StorytellerResource.StorytellerDrawable? = null
            var pause: StorytellerResource.StorytellerDrawable? = null
            var back: StorytellerResource.StorytellerDrawable? = null
            var move: StorytellerResource.StorytellerDrawable? = null
        }

        @Serializable
        class ButtonBuilder {
            @Serializable(with = IntSerializer::class)
            var backgroundColor: Int? = null

            @Serializable(with = IntSerializer::class)
            var textColor: Int? = null
        }
    }

    /**
     * Configuration options to manage lists Screen components.
     */
    @Serializable
    class ListsBuilder {
        /**
         * Options to customize grid components.
         */
        val grid = GridBuilder()
        /**
         * Options to customize row components.
         */
        val row = RowBuilder()
        /**
         * Options to customize the list title text.
         */
        val title = TitleTextBuilder()

        /**
         * Base color for list background.
         */
        @Serializable(with = IntSerializer::class)
        var backgroundColor: Int? = null
        /**
         * Determines animations with reordering tiles.
         */
        var animateTilesOnReorder: Boolean? = null
        /**
         * Determines if players can open from the list.
         */
        var enablePlayerOpen: Boolean? = null

        // Same purpose as the outer companion: a target for companion extensions.
        companion object
        
        // Every field defaults to null, so an unset value stays distinguishable from zero. With
        // default settings, nulls are omitted when encoding and may be absent when decoding.
        @Serializable
        class GridBuilder {
            /**
             * Target for companion extensions.
             */
            companion object
            
            /**
             * Spacing in between the tiles horizontally.
             */
            var tileSpacing: Int? = null

            /**
             * Number of columns for the list screen grid.
             */
            var columns: Int? = null

            /**
             * Top inset for the grid.
             */
            var topInset: Int? = null

            /**
             * Bottom inset for the grid.
             */
            var bottomInset: Int? = null
        }

        // All fields are nullable with null defaults, so any of them may be absent from serialized
        // input.
        @Serializable
        class RowBuilder {
            /**
             * Target for companion extensions.
             */
            companion object

            /**
             * Spacing between each tile in the row.
             */
            var tileSpacing: Int? = null

            /**
             * Start margin for the row.
             */
            var startInset: Int? = null

            /**
             * End margin for the row.
             */
            var endInset: Int? = null
        }

        internal val titleText = TitleTextBuilder()

        internal val background = BackgroundBuilder()

        @Serializable
        class TitleTextBuilder {
            var font: StorytellerResource.StorytellerFont? = null
            var textSize: Int? = null
            var lineHeight: Int? = null
            var textCase: TextCaseTheme? = null

            // ColorSerializer handles this Int's wire format, so the color's serialized form
            // differs from a plain number.
            @Serializable(with = ColorSerializer::class)
            var textColor: Int? = null
        }

        /**
         * All three are required when decoding; input missing any of them fails with a
         * serialization exception.
         */
        lateinit var detail: DetailBuilder
        lateinit var placeholderTile: PlaceholderTileBuilder 
        lateinit var titles: TitlesBuilder 

        @Serializable
        class TitlesBuilder {
            var textColor: Int? = null 
        }

        @Serializable
        class AuthorBuilder {
            var textColor: Int? = null 
        }

        @Serializable
        class DetailBuilder {
            var textColor: Int? = null 
            var height: Int? = null 
            var separatorsColor: Int? = null 
            /**
             * Required on decode, and they also make the nested author and category objects
             * mandatory inside detail.
             */
            lateinit var author: AuthorBuilder 
            lateinit var category: CategoryBuilder 

            @Serializable
            class CategoryBuilder {
                var textColor: Int? = null 
            }
        }

        @Serializable
        class PlaceholderTileBuilder {
            var titleSeparatorHeight: Int? = null 
            var titleTextColor: Int? = null 
            var titleHeight: Int? = null 
            var authorTextColor: Int? = null 
            var authorHeight: Int? = null 
            var separatorsColor: Int? = null 
        }
    }

    /**
     * An empty companion exists so that extension functions can be declared as
     * ThemeBuilder.Companion members and called on the class name.
     */
    companion object {}

    /**
     * Theme configuration options for the story page.
     */
    lateinit var stories: StoriesBuilder

    /**
     * Theme configuration options for the manage screen.
     */
    lateinit var manage: ManageBuilder

    /**
     * Theme configuration options for the categories components.
     */
    lateinit var categories: CategoriesBuilder

    /* -------------------- Player -------------------- */
    @Serializable
    class PlayerBuilder {
        // Nested builders are @Serializable themselves, so each one can be encoded and decoded on
        // its own as part of a theme.
        @Serializable
        class IconsBuilder {
            @Serializable
            class LikeBuilder {
                /**
                 * Null means no drawable has been set for the like button before it is tapped.
                 */
                var initial: StorytellerResource.StorytellerDrawable? = null
                var liked: StorytellerResource.StorytellerDrawable? = null
            }

            var share: StorytellerResource.StorytellerDrawable? = null
            var refresh: StorytellerResource.StorytellerDrawable? = null
            var close: StorytellerResource.StorytellerDrawable? = null

            /**
             * A val, so callers change the like drawables in place on this instance and cannot
             * swap in a new builder.
             */
            val like = LikeBuilder()

            var more: StorytellerResource.StorytellerDrawable? = null
        }

        val icons = IconsBuilder()

        @Serializable
        class LiveChipBuilder {
            var textColor: Int? = null
            var image: StorytellerResource.StorytellerDrawable? = null
            var backgroundGradient: UiTheme.Theme.Gradient? = null
            var backgroundColor: Int? = null
            // Unlike the other colors, the border color goes through its own serializer
            @Serializable(with = ColorSerializer::class)
            var borderColor: Int? = null
        }

        // Null leaves the choice unset, which is distinct from an explicit false.
        var showShareButton: Boolean? = null

        var selected: Boolean? = null

        var showStoryIcon: Boolean? = null
        var showTimestamp: Boolean? = null
        var showLikeButton: Boolean? = null
        var showMoreButton: Boolean? = null
        val liveChip = LiveChipBuilder()
    }

    @Serializable
    class PrimitivesBuilder {
        var cornerRadius: Int? = null
    }

    @Serializable
    class SearchBuilder {
        @Serializable
        class SearchTextBuilder {
            /**
             * Every text property is nullable with a null default, so an unset field stays
             * distinguishable from an explicit value.
             */
            var font: StorytellerResource.StorytellerFont? = null
            var textSize: Int? = null
            var lineHeight: Int? = null
            var textCase: TextCaseTheme? = null
        }

        var backIcon: StorytellerResource.StorytellerDrawable? = null
        // Heading styling is nested here rather than flattened, so its font, size and case travel
        // together.
        val heading: SearchTextBuilder = SearchTextBuilder()

        /**
         * Being lateinit with no initializer, this is a required field when decoding, and reading
         * it before it is set throws UninitializedPropertyAccessException.
         */
        lateinit var icon: StorytellerResource.StorytellerDrawable
        /**
         * Unlike the tile colors, these carry no ColorSerializer, so they are encoded as plain Int
         * values.
         */
        var backgroundColor: Int? = null
        var placeholderTextColor: Int? = null
    }

  @Serializable
  sealed class StorytellerResource {

    @Serializable
    sealed class StorytellerDrawable {

      @Serializable
      data class DrawableResource(@DrawableRes @SerialName("drawable") val drawable: Int) : StorytellerDrawable()

      @Serializable
      data class DrawableFile(@SerialName("url") val url: String?) : StorytellerDrawable()
    }

    @Serializable
    sealed class StorytellerFont {

      @Serializable
      data class FontResource(@FontRes @SerialName("resource") val resource: Int) : StorytellerFont()

      /**
       * Each weight maps to a nullable file name, so a weight may be present as a key while having
       * no file.
       */
      @Serializable
      data class FontFile(
        @SerialName("path") val path: String,
        @SerialName("fonts") val fonts: Map<StorytellerFontWeight, String?>
      ) : StorytellerFont()

      /**
       * Weights follow the CSS 100–900 scale; there is no entry below 400, so lighter weights
       * cannot be keys in FontFile.fonts.
       */
      enum class StorytellerFontWeight(@IntRange(from = 100, to = 900) val weight: Int) {
        REGULAR(400),
        MEDIUM(500),
        SEMI_BOLD(600),
        BOLD(700),
        HEAVY(800),
        BLACK(900),
      }
    }
  }

  @Serializable
  class TilesBuilder {

    @SerialName("chip") val chip = ChipBuilder()

    /**
     * Nested builder; a default LiveChipBuilder is created when none is given, so liveChip is
     * never null.
     */
    @SerialName("liveChip") val liveChip = LiveChipBuilder()

    @SerialName("title") val title = TitleBuilder()

    @SerialName("circularTile") val circularTile = CircularTileBuilder()

    @SerialName("rectangularTile") val rectangularTile = RectangularTileBuilder()

        @Serializable
        public class ChipBuilder {
            /**
             * Null means the value was never set, so nothing is overridden; any set value
             * overrides it.
             */
            public var textSize: Int? = null
            public var show: Boolean? = null
            /**
             * The Int holds a packed color; ColorSerializer converts it to and from its serialized
             * form, which a plain Int field would not get.
             */
            @Serializable(with = ColorSerializer::class)
            public var borderColor: Int? = null
        }

        @Serializable
        class CircularTileBuilder {
            /**
             * Inside this class, TitleBuilder resolves to the nested class below, not the outer
             * TitleBuilder that TilesBuilder.title uses, so this title holds only the read and
             * unread text colors.
             */
            val title: TitleBuilder = TitleBuilder()
            /**
             * Color ints go through ColorIntSerializer. The border widths below are plain ints and
             * use default serialization.
             */
            @property:Serializable(with = ColorIntSerializer::class)
            var unreadIndicatorColor: Int? = null
            @property:Serializable(with = ColorIntSerializer::class)
            var readIndicatorColor: Int? = null
            var unreadBorderWidth: Int? = null
            var readBorderWidth: Int? = null
            @property:Serializable(with = ColorIntSerializer::class)
            var unreadIndicatorBorderColor: Int? = null
            @property:Serializable(with = ColorIntSerializer::class)
            var readIndicatorBorderColor: Int? = null
            /**
             * Both title and liveChip are val instances created eagerly, so callers set their
             * fields in place and never replace them. Every nullable var starts as null, meaning
             * unset.
             */
            val liveChip: LiveChipBuilder = LiveChipBuilder()
            var unreadIndicatorGradient: UiTheme.Theme.Gradient? = null

            @Serializable
            class TitleBuilder {
                @property:Serializable(with = ColorIntSerializer::class)
                var unreadTextColor: Int? = null
                @property:Serializable(with = ColorIntSerializer::class)
                var readTextColor: Int? = null
            }
        }

        // Unread and read styling of a tile's live chip; every value is optional.
        @Serializable
        class LiveChipBuilder(
            var unreadImage: StorytellerResource.StorytellerDrawable? = null,
            var unreadBackgroundGradient: UiTheme.Theme.Gradient? = null,
            var unreadBackgroundColor: Int? = null,
            var unreadTextColor: Int? = null,
            var readBackgroundColor: Int? = null,
            var readTextColor: Int? = null,
            var readImage: StorytellerResource.StorytellerDrawable? = null,
            var unreadBorderColor: Int? = null,
            var readBorderColor: Int? = null,
        )

        @Serializable
        class RectangularTileBuilder {
            val title: TitleBuilder = TitleBuilder()
            val chip: ChipBuilder = ChipBuilder()
            val unreadIndicator: UnreadIndicatorBuilder = UnreadIndicatorBuilder()
            // Null means unset; decoding input that omits it leaves it null.
            var padding: Int? = null
            val liveChip: LiveChipBuilder = LiveChipBuilder()

            @Serializable
            class ChipBuilder {
                @Serializable(with = AlignmentSerializer::class)
                var alignment: Int? = null
            }

            @Serializable
            class TitleBuilder {
                @Serializable(with = ColorSerializer::class)
                var textColor: Int? = null
            }

            @Serializable
            class UnreadIndicatorBuilder {
                @Serializable(with = ColorSerializer::class)
                var backgroundColor: Int? = null
                @Serializable(with = ColorSerializer::class)
                var textColor: Int? = null
                var textSize: Int? = null
                var image: StorytellerResource.StorytellerDrawable? = null
                @Serializable(with = ColorSerializer::class)
                var borderColor: Int? = null
            }
        }

        @Serializable
        class TitleBuilder {
            /**
             * Null means the field was not set.
             */
            var textSize: Int? = null
            var lineHeight: Int? = null
            /**
             * alignment goes through AlignmentSerializer rather than the default Int encoding, so
             * its serialized form may differ.
             */
            @Serializable(with = AlignmentSerializer::class)
            var alignment: Int? = null

        }
  }
}
