/*
 * Turns a ThemeBuilder, whose settings are all optional, into a complete UiTheme.Theme by filling
 * each unset value with a fixed default or with a value resolved earlier in the same function. The
 * brand colours and the white and black text sets are resolved first, and most later sections
 * reuse them, so statements are ordered by dependency and not by screen area. Colours that must
 * differ between light and dark modes go through resolveValue, which lets an explicit builder
 * colour win over the mode default. The finished sections are then assembled into one Theme tagged
 * with the given isDark flag and name.
 */
package com.torsano.domain.entities.theme.builders

import android.graphics.Color
import android.view.Gravity
import androidx.annotation.ColorInt
import color.withAlpha
import com.torsano.R

/**
 * Apart from being stored on the result, isDark only affects the colours chosen through
 * resolveValue and the default instruction icons; every other default is the same in both modes.
 * name is copied into the result unchanged.
 */
internal fun ThemeBuilder.toTheme(
    isDark: Boolean,
    name: String
): UiTheme.Theme {
    val colorsBuilder = colors
    // Brand colours fall back to fixed literals when unset. primaryColor later becomes the default
    // for the circular unread indicator, the rectangular unread badge and the poll's selected
    // border, and alertColor becomes the default for the live chips and the trivia incorrect
    // colour.
    val primaryColor = colorsBuilder.primary ?: Color.parseColor("#1C62EB")
    val successColor = colorsBuilder.success ?: Color.parseColor("#3BB327")
    val alertColor = colorsBuilder.alert ?: Color.parseColor("#E21219")

    val whiteBuilder = colorsBuilder.white
    val whitePrimary = whiteBuilder.primary ?: Color.parseColor("#ffffff")
    // Secondary and tertiary default to the resolved primary passed through withAlpha. Setting
    // only primary therefore also changes both fallbacks: a custom primary with no secondary gives
    // secondary = thatColor.withAlpha(0.85).
    val whiteSecondary = whiteBuilder.secondary ?: whitePrimary.withAlpha(0.85)
    val whiteTertiary = whiteBuilder.tertiary ?: whitePrimary.withAlpha(0.7)
    // The three white shades are passed in primary, secondary, tertiary order. Later code reads
    // them either as the local vals or through whiteTextTheme.
    val whiteTextTheme = UiTheme.Theme.ColorsTheme.TextColorsSetTheme(
        whitePrimary,
        whiteSecondary,
        whiteTertiary
    )

    val blackBuilder = colorsBuilder.black
    // Mirrors the white block. blackPrimary serves as the light-mode text colour and as the
    // dark-mode background, for example for lists and instructions.
    val blackPrimary = blackBuilder.primary ?: Color.parseColor("#1A1A1A")
    val blackSecondary = blackBuilder.secondary ?: blackPrimary.withAlpha(0.85)
    val blackTertiary = blackBuilder.tertiary ?: blackPrimary.withAlpha(0.7)
    val blackTextTheme = UiTheme.Theme.ColorsTheme.TextColorsSetTheme(
        blackPrimary,
        blackSecondary,
        blackTertiary
    )

    // colorsTheme.success is read back later as the trivia correct-colour default, so this must be
    // built before the engagement units.
    val colorsTheme = UiTheme.Theme.ColorsTheme(primaryColor, successColor, alertColor, whiteTextTheme, blackTextTheme)

    // Default font, also the fallback for search and instruction headings
    val font = font

    // The corner radius defaults to 8 and is also the fallback for the buttons' cornerRadius. A
    // builder that sets only primitives.cornerRadius = 12 gets buttons with radius 12 as well.
    val primitivesTheme = UiTheme.Theme.PrimitivesTheme(
        corner = primitives.cornerRadius ?: 8
    )

    // Search
    val searchBuilder = search
    // The search heading falls back to the default font when it has none, and its case falls back
    // to DEFAULT. The back icon falls back to a bundled drawable wrapped in the same
    // StorytellerDrawable type that builder icons use.
    val searchTheme = UiTheme.Theme.SearchTheme(
        searchTextTheme = UiTheme.Theme.SearchTheme.SearchTextTheme(
            font = searchBuilder.heading.font ?: font,
            textSize = searchBuilder.heading.textSize ?: 22,
            lineHeight = searchBuilder.heading.lineHeight ?: 28,
            textCase = searchBuilder.heading.textCase ?: TextCaseTheme.DEFAULT
        ),
        backIcon = searchBuilder.backIcon
            ?: ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource(R.drawable.baseline_arrow_back_24)
    )

    val listsBuilder = lists
    val rowBuilder = listsBuilder.row
    // Row defaults are spacing 8 and insets 12 on both ends. The grid below defaults to spacing 8,
    // 2 columns and no top or bottom inset.
    val rowTheme = UiTheme.Theme.ListsTheme.RowTheme(
        tileSpacing = rowBuilder.tileSpacing ?: 8,
        startInset = rowBuilder.startInset ?: 12,
        endInset = rowBuilder.endInset ?: 12
    )

    val gridBuilder = listsBuilder.grid
    val gridTheme = UiTheme.Theme.ListsTheme.GridTheme(
        tileSpacing = gridBuilder.tileSpacing ?: 8,
        columns = gridBuilder.columns ?: 2,
        topInset = gridBuilder.topInset ?: 0,
        bottomInset = gridBuilder.bottomInset ?: 0
    )

    val listsTitleBuilder = listsBuilder.title
    // The list title colour goes through resolveValue: an override wins; otherwise it is
    // whitePrimary in dark mode and blackPrimary in light mode. font is passed through with no
    // fallback to the default font, unlike the search and instruction headings.
    val titleTheme = UiTheme.Theme.ListsTheme.TitleTheme(
        textSize = listsTitleBuilder.textSize ?: 11,
        lineHeight = listsTitleBuilder.lineHeight ?: 13,
        textColor = resolveValue(
            normalValue = blackPrimary,
            darkValue = whitePrimary,
            override = listsTitleBuilder.textColor,
            isDark = isDark,
        ),
        textCase = listsTitleBuilder.textCase ?: TextCaseTheme.DEFAULT,
        font = listsTitleBuilder.font
    )
    // The background is the inverse of the title text: whitePrimary in light mode and blackPrimary
    // in dark mode, unless overridden. Both flags default to true when unset.
    val listsTheme = UiTheme.Theme.ListsTheme(rowTheme, gridTheme, titleTheme,
        backgroundColor = resolveValue(
            whitePrimary,
            blackPrimary,
            listsBuilder.backgroundColor,
            isDark
        ),
        animateTilesOnReorder = listsBuilder.animateTilesOnReorder ?: true,
        enablePlayerOpen = listsBuilder.enablePlayerOpen ?: true
    )

    // These are the shared tile text defaults. chipTheme.textSize in turn becomes the rectangular
    // unread indicator's default, so with nothing set, 11 reaches the chip, the tile title and
    // that indicator.
    val tilesTitleTextSize = 11
    val tilesTitleLineHeight = 13

    val tilesBuilder = tiles
    val chipBuilder = tilesBuilder.chip
    val chipTheme = UiTheme.Theme.StoryTilesTheme.ChipTheme(
        textSize = chipBuilder.textSize ?: tilesTitleTextSize,
        show = chipBuilder.show ?: true,
        borderColor = chipBuilder.borderColor,
    )

    val titleBuilder = tilesBuilder.title
    // Gravity.TOP is OR-ed with the configured alignment, so the title always keeps the top flag.
    // For example, alignment Gravity.START gives TOP or START, and an unset alignment gives TOP or
    // CENTER_HORIZONTAL.
    val tilesTitleTheme = UiTheme.Theme.StoryTilesTheme.TitleTheme(
        textSize = titleBuilder.textSize ?: tilesTitleTextSize,
        lineHeight = titleBuilder.lineHeight ?: tilesTitleLineHeight,
        gravity = Gravity.TOP or (titleBuilder.alignment ?: Gravity.CENTER_HORIZONTAL)
    )

    val circularTileBuilder = tilesBuilder.circularTile

    val circularTitleBuilder = circularTileBuilder.title
    // Unread titles use the primary shade and read titles use the tertiary shade. Each switches
    // from black to white in dark mode unless overridden.
    val circularTileTitleTheme = UiTheme.Theme.StoryTilesTheme.CircularTileTheme.TitleTheme(
        unreadTextColor = resolveValue(
            normalValue = blackPrimary,
            darkValue = whitePrimary,
            override = circularTitleBuilder.unreadTextColor,
            isDark = isDark,
        ),
        readTextColor = resolveValue(
            normalValue = blackTertiary,
            darkValue = whiteTertiary,
            override = circularTitleBuilder.readTextColor,
            isDark = isDark,
        )
    )

    // The unread indicator falls back to primaryColor and the read indicator to a fixed literal.
    // Border widths default to 2 for unread and 1 for read. Border colours and the gradient have
    // no default and are passed through as given. The live chip defaults (alert or blackTertiary
    // background, white text) do not depend on isDark.
    val circularTileTheme = UiTheme.Theme.StoryTilesTheme.CircularTileTheme(
        title = circularTileTitleTheme,
        unreadIndicatorColor = circularTileBuilder.unreadIndicatorColor ?: primaryColor,
        unreadIndicatorGradient = circularTileBuilder.unreadIndicatorGradient,
        readIndicatorColor = circularTileBuilder.readIndicatorColor ?: Color.parseColor("#C1C1C1"),
        unreadBorderColor = circularTileBuilder.unreadIndicatorBorderColor,
        readBorderColor = circularTileBuilder.readIndicatorBorderColor,
        unreadBorderWidth = circularTileBuilder.unreadBorderWidth ?: 2,
        readBorderWidth = circularTileBuilder.readBorderWidth ?: 1,
        liveChip = UiTheme.Theme.LiveChipTheme(
            unreadBackgroundColor = circularTileBuilder.liveChip.unreadBackgroundColor ?: alertColor,
            readBackgroundColor = circularTileBuilder.liveChip.readBackgroundColor ?: blackTertiary,
            readTextColor = circularTileBuilder.liveChip.readTextColor ?: whitePrimary,
            unreadTextColor = circularTileBuilder.liveChip.unreadTextColor ?: whitePrimary,
            readBackgroundImage = circularTileBuilder.liveChip.readImage,
            unreadBackgroundImage = circularTileBuilder.liveChip.unreadImage,
            unreadBackgroundGradient = circularTileBuilder.liveChip.unreadBackgroundGradient,
            unreadBorderColor = circularTileBuilder.liveChip.unreadBorderColor,
            readBorderColor = circularTileBuilder.liveChip.readBorderColor
        )
    )

    val rectangularTileBuilder = tilesBuilder.rectangularTile

    // The rectangular tile title defaults to whitePrimary in both modes, and its chip gravity
    // defaults to Gravity.END.
    val rectangularTileTitleTheme = UiTheme.Theme.StoryTilesTheme.RectangularTileTheme.TitleTheme(
        textColor = rectangularTileBuilder.title.textColor ?: whitePrimary,
    )

    val rectangularTileChipTheme = UiTheme.Theme.StoryTilesTheme.RectangularTileTheme.ChipTheme(
        gravity = rectangularTileBuilder.chip.alignment ?: (Gravity.END)
    )

    // The live chip defaults match the circular tile's, since blackTextTheme.tertiary holds the
    // same value as blackTertiary. The unread indicator falls back to a primaryColor background,
    // white text and the tile chip's text size, and containerPadding defaults to 8.
    val rectangularTileTheme = UiTheme.Theme.StoryTilesTheme.RectangularTileTheme(
        rectangularTileTitleTheme,
        rectangularTileChipTheme,
        liveChip = UiTheme.Theme.LiveChipTheme(
            unreadBackgroundColor = rectangularTileBuilder.liveChip.unreadBackgroundColor ?: alertColor,
            readBackgroundColor = rectangularTileBuilder.liveChip.readBackgroundColor ?: blackTextTheme.tertiary,
            readTextColor = rectangularTileBuilder.liveChip.readTextColor ?: whitePrimary,
            unreadTextColor = rectangularTileBuilder.liveChip.unreadTextColor ?: whitePrimary,
            readBackgroundImage = rectangularTileBuilder.liveChip.readImage,
            unreadBackgroundImage = rectangularTileBuilder.liveChip.unreadImage,
            unreadBackgroundGradient = rectangularTileBuilder.liveChip.unreadBackgroundGradient,
            unreadBorderColor = rectangularTileBuilder.liveChip.unreadBorderColor,
            readBorderColor = rectangularTileBuilder.liveChip.readBorderColor
        ),
        unreadIndicator = UiTheme.Theme.StoryTilesTheme.RectangularTileTheme.UnreadIndicatorTheme(
            backgroundColor = rectangularTileBuilder.unreadIndicator.backgroundColor ?: primaryColor,
            textColor = rectangularTileBuilder.unreadIndicator.textColor ?: whitePrimary,
            textSize = rectangularTileBuilder.unreadIndicator.textSize ?: chipTheme.textSize,
            image = rectangularTileBuilder.unreadIndicator.image,
            borderColor = rectangularTileBuilder.unreadIndicator.borderColor
        ), containerPadding = rectangularTileBuilder.padding ?: 8
    )

    // Arguments are positional: tile title, chip, circular tile, rectangular tile.
    val storyTilesTheme = UiTheme.Theme.StoryTilesTheme(tilesTitleTheme, chipTheme, circularTileTheme, rectangularTileTheme)

    // By default the story icon is hidden and the timestamp, share and like controls are shown.
    // Each icon falls back to a bundled drawable, and the player live chip falls back to white
    // text on alertColor.
    val playerTheme = UiTheme.Theme.PlayerTheme(
        shouldShowStoryIcon = player.showStoryIcon ?: false,
        shouldShowTimestamp = player.showTimestamp ?: true,
        shouldShowShareButton = player.showShareButton ?: true,
        shouldShowLikeButton = player.showLikeButton ?: true,
        iconsTheme = UiTheme.Theme.PlayerTheme.IconsTheme(
            shareIcon = player.icons.share
                ?: ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource(R.drawable.share_icon),
            refreshIcon = player.icons.refresh
                ?: ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource(R.drawable.reload_icon),
            closeButtonIcon = player.icons.close
                ?: ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource(R.drawable.close_button_icon),
            likeTheme = UiTheme.Theme.PlayerTheme.LikeTheme(
                iconLikeInitial = player.icons.like.initial
                    ?: ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource(R.drawable.unlike_icon),
                iconLikeSelected = player.icons.like.liked
                    ?: ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource(R.drawable.like_icon)
            )
        ),
        liveChipTheme = UiTheme.Theme.PlayerTheme.LiveChipPlayerTheme(
            textColor = player.liveChip.textColor ?: whitePrimary,
            backgroundImage = player.liveChip.image,
            backgroundGradient = player.liveChip.backgroundGradient,
            backgroundColor = player.liveChip.backgroundColor ?: alertColor,
            borderColor = player.liveChip.borderColor,
        )
    )

    // Buttons are not mode-aware: unless set, they use a white background and black primary text
    // in both modes. The corner radius is taken from primitivesTheme.corner, so it already
    // includes that section's default.
    val buttonsTheme = UiTheme.Theme.ButtonsTheme(
        backgroundColor = buttons.backgroundColor ?: whitePrimary,
        textColor = buttons.textColor ?: blackTextTheme.primary,
        textCase = buttons.textCase ?: TextCaseTheme.DEFAULT,
        cornerRadius = buttons.cornerRadius ?: primitivesTheme.corner
    )

    val instructionsBuilder = instructions
    // Each icon default picks the _dark drawable when isDark is true and the light one otherwise;
    // a builder icon replaces both.
    val instructionsIcons = instructionsBuilder.icons
    // The heading, subheading and background go through resolveValue, and the dark background uses
    // blackTextTheme.primary, which is the same value as blackPrimary. The button colours are the
    // inverse of the panel's: a dark button with white text in light mode, and the reverse in dark
    // mode.
    val instructionsTheme = UiTheme.Theme.InstructionsTheme(
        shouldShow = instructionsBuilder.show ?: true,
        headingColor = resolveValue(
            normalValue = blackTextTheme.primary,
            darkValue = whitePrimary,
            override = instructionsBuilder.headingColor,
            isDark = isDark,
        ),
        headingTextCase = instructionsBuilder.headingTextCase ?: TextCaseTheme.DEFAULT,
        headingFont = instructionsBuilder.headingFont ?: font,
        subHeadingColor = resolveValue(
            normalValue = blackTextTheme.secondary,
            darkValue = whiteTextTheme.secondary,
            override = instructionsBuilder.subheadingColor,
            isDark = isDark,
        ),
        backgroundColor = resolveValue(
            normalValue = whitePrimary,
            darkValue = blackTextTheme.primary,
            override = instructionsBuilder.backgroundColor,
            isDark = isDark,
        ),
        iconsTheme = UiTheme.Theme.InstructionsTheme.IconsTheme(
            forwardIcon = instructionsIcons.forward
                ?: if (isDark) ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource(R.drawable.forward_tap_icon_dark)
                else ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource(R.drawable.forward_tap_icon),
            pauseIcon = instructionsBuilder.icons.pause
                ?: if (isDark) ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource(R.drawable.pause_instruction_icon_dark)
                else ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource(R.drawable.pause_instruction_icon),
            backIcon = instructionsIcons.back
                ?: if (isDark) ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource(R.drawable.back_tap_icon_dark)
                else ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource(R.drawable.back_tap_icon),
            moveIcon = instructionsIcons.move
                ?: if (isDark) ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource(R.drawable.move_instruction_icon_dark)
                else ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource(R.drawable.move_instruction_icon)
        ),
        button = UiTheme.Theme.InstructionsTheme.Button(
            backgroundColor = resolveValue(
                normalValue = blackTextTheme.primary,
                darkValue = whitePrimary,
                override = instructionsBuilder.button.backgroundColor,
                isDark = isDark,
            ),
            textColor = resolveValue(
                normalValue = whitePrimary,
                darkValue = blackTextTheme.primary,
                override = instructionsBuilder.button.textColor,
                isDark = isDark,
            )
        )
    )

    val engagementUnitsBuilder = engagementUnits
    val pollBuilder = engagementUnitsBuilder.poll
    // Poll defaults do not depend on isDark: answer text uses black primary, the percent bar uses
    // a fixed literal, the selected border uses primaryColor and the answered message uses white.
    // The border image has no default.
    val pollTheme = UiTheme.Theme.EngagementUnitsTheme.PollTheme(
        answerTextColor = pollBuilder.answerTextColor ?: blackTextTheme.primary,
        percentBarColor = pollBuilder.percentBarColor ?: Color.parseColor("#CDD0DC"),
        selectedAnswerBorderColor = pollBuilder.selectedAnswerBorderColor ?: primaryColor,
        answeredMessageTextColor = pollBuilder.answeredMessageTextColor ?: whitePrimary,
        selectedAnswerBorderImage = pollBuilder.selectedAnswerBorderImage
    )

    val triviaQuizBuilder = engagementUnitsBuilder.triviaQuiz
    // The correct colour falls back to colorsTheme.success, which equals successColor, and the
    // incorrect colour falls back to alertColor.
    val triviaQuizTheme = UiTheme.Theme.EngagementUnitsTheme.TriviaQuizTheme(
        correctColor = triviaQuizBuilder.correctColor ?: colorsTheme.success,
        incorrectColor = triviaQuizBuilder.incorrectColor ?: alertColor
    )

    val engagementUnitsTheme = UiTheme.Theme.EngagementUnitsTheme(pollTheme, triviaQuizTheme)

    val homeBuilder = home
    // The home header reuses the list TitleTheme type with larger defaults (22/25) and the same
    // mode-aware colour rule. Like the list title, its font has no fallback.
    val homeHeaderTheme = UiTheme.Theme.ListsTheme.TitleTheme(
        textSize = homeBuilder.headerTitle.textSize ?: 22,
        lineHeight = homeBuilder.headerTitle.lineHeight ?: 25,
        textColor = resolveValue(
            normalValue = blackTextTheme.primary,
            darkValue = whitePrimary,
            override = homeBuilder.headerTitle.textColor,
            isDark = isDark,
        ),
        textCase = homeBuilder.headerTitle.textCase ?: TextCaseTheme.DEFAULT,
        font = homeBuilder.headerTitle.font
    )

    val circularTileTitleConfig = homeBuilder.circularTitle
    // The circular and small rectangular home titles fall back to the already resolved list
    // titleTheme, so they follow lists.title. With lists.title.textSize = 14 and
    // home.circularTitle unset, the circular title gets 14; with nothing set, both get 11/13.
    val circularTitleTheme = UiTheme.Theme.HomeTheme.TitleTheme(
        textSize = circularTileTitleConfig.textSize ?: titleTheme.textSize,
        lineHeight = circularTileTitleConfig.lineHeight ?: titleTheme.lineHeight
    )

    val rectangularTileTitleConfig = homeBuilder.rectangularTitle
    val smallRectangularTitleTheme = UiTheme.Theme.HomeTheme.TitleTheme(
        textSize = rectangularTileTitleConfig.smallTitle.textSize ?: titleTheme.textSize,
        lineHeight = rectangularTileTitleConfig.smallTitle.lineHeight ?: titleTheme.lineHeight
    )
    // The medium, large, singleton and grid titles use fixed fallbacks instead of inheriting from
    // lists: 16/22, 18/24, 22/28 and 16/22.
    val mediumRectangularTitleTheme = UiTheme.Theme.HomeTheme.TitleTheme(
        textSize = rectangularTileTitleConfig.mediumTitle.textSize ?: 16,
        lineHeight = rectangularTileTitleConfig.mediumTitle.lineHeight ?: 22
    )
    val largeRectangularTitleTheme = UiTheme.Theme.HomeTheme.TitleTheme(
        textSize = rectangularTileTitleConfig.largeTitle.textSize ?: 18,
        lineHeight = rectangularTileTitleConfig.largeTitle.lineHeight ?: 24
    )

    val rectangularTitleTheme = UiTheme.Theme.HomeTheme.RectangularTitleTheme(
        small = smallRectangularTitleTheme,
        medium = mediumRectangularTitleTheme,
        large = largeRectangularTitleTheme
    )

    val singletonTileTitleConfig = homeBuilder.singletonTitle
    val singletonTitleTheme = UiTheme.Theme.HomeTheme.TitleTheme(
        textSize = singletonTileTitleConfig.textSize ?: 22,
        lineHeight = singletonTileTitleConfig.lineHeight ?: 28
    )

    val gridTileTitleConfig = homeBuilder.gridTitle
    val gridTitleTheme = UiTheme.Theme.HomeTheme.TitleTheme(
        textSize = gridTileTitleConfig.textSize ?: 16,
        lineHeight = gridTileTitleConfig.lineHeight ?: 22
    )

    // Arguments are positional: header, circular, rectangular, singleton, grid.
    val homeTheme = UiTheme.Theme.HomeTheme(homeHeaderTheme, circularTitleTheme,
        rectangularTitleTheme, singletonTitleTheme, gridTitleTheme)

    // The first nine sections are positional and must keep this order; font is the builder's value
    // as read above, with no default applied here.
    return UiTheme.Theme(
        colorsTheme,
        font,
        primitivesTheme,
        listsTheme,
        storyTilesTheme,
        playerTheme,
        buttonsTheme,
        instructionsTheme,
        engagementUnitsTheme,
        isDark = isDark,
        name = name,
        search = searchTheme,
        home = homeTheme,
    )
}

/**
 * Precedence is override, then mode, then the light value. For example, override null with isDark
 * false returns normalValue, and with isDark true returns darkValue. A non-null override is
 * returned even in dark mode, so a builder-supplied colour is never swapped per mode.
 */
@ColorInt
internal fun resolveValue(@ColorInt normalValue: Int, @ColorInt darkValue: Int, @ColorInt override: Int?, isDark: Boolean): Int =
    when {
        override != null -> override // has override? use it!
        isDark -> darkValue // is in darkMode? use darkValue
        else -> normalValue // otherwise, use default value!
    }
