package com.torsano.domain.entities.theme.builders

/*
 * The block form of the theme builders: each block runs on the section of the same name, which is
 * created with its builder, so a block configures it in place. Blocks that open the same section
 * again add to what the earlier ones set.
 */

internal fun UiThemeBuilder.light(block: ThemeBuilder.() -> Unit) = lightBuilder.block()

internal fun UiThemeBuilder.dark(block: ThemeBuilder.() -> Unit) = darkBuilder.block()

/** The light palette's builder, for a dark block that copies light values. */
internal val UiThemeBuilder.lightTheme: ThemeBuilder get() = lightBuilder

fun ThemeBuilder.colors(block: ThemeBuilder.ColorsBuilder.() -> Unit) = colors.block()

fun ThemeBuilder.ColorsBuilder.white(block: ThemeBuilder.ColorsBuilder.TextColorsBuilder.() -> Unit) = white.block()

fun ThemeBuilder.ColorsBuilder.black(block: ThemeBuilder.ColorsBuilder.TextColorsBuilder.() -> Unit) = black.block()

fun ThemeBuilder.primitives(block: ThemeBuilder.PrimitivesBuilder.() -> Unit) = primitives.block()

fun ThemeBuilder.lists(block: ThemeBuilder.ListsBuilder.() -> Unit) = lists.block()

fun ThemeBuilder.ListsBuilder.grid(block: ThemeBuilder.ListsBuilder.GridBuilder.() -> Unit) = grid.block()

fun ThemeBuilder.ListsBuilder.row(block: ThemeBuilder.ListsBuilder.RowBuilder.() -> Unit) = row.block()

fun ThemeBuilder.ListsBuilder.title(block: ThemeBuilder.ListsBuilder.TitleTextBuilder.() -> Unit) = title.block()

fun ThemeBuilder.tiles(block: ThemeBuilder.TilesBuilder.() -> Unit) = tiles.block()

fun ThemeBuilder.TilesBuilder.title(block: ThemeBuilder.TilesBuilder.TitleBuilder.() -> Unit) = title.block()

fun ThemeBuilder.TilesBuilder.chip(block: ThemeBuilder.TilesBuilder.ChipBuilder.() -> Unit) = chip.block()

fun ThemeBuilder.TilesBuilder.circularTile(block: ThemeBuilder.TilesBuilder.CircularTileBuilder.() -> Unit) =
    circularTile.block()

fun ThemeBuilder.TilesBuilder.CircularTileBuilder.title(
    block: ThemeBuilder.TilesBuilder.CircularTileBuilder.TitleBuilder.() -> Unit,
) = title.block()

fun ThemeBuilder.TilesBuilder.rectangularTile(block: ThemeBuilder.TilesBuilder.RectangularTileBuilder.() -> Unit) =
    rectangularTile.block()

fun ThemeBuilder.TilesBuilder.RectangularTileBuilder.title(
    block: ThemeBuilder.TilesBuilder.RectangularTileBuilder.TitleBuilder.() -> Unit,
) = title.block()

fun ThemeBuilder.TilesBuilder.RectangularTileBuilder.chip(
    block: ThemeBuilder.TilesBuilder.RectangularTileBuilder.ChipBuilder.() -> Unit,
) = chip.block()

fun ThemeBuilder.TilesBuilder.RectangularTileBuilder.unreadIndicator(
    block: ThemeBuilder.TilesBuilder.RectangularTileBuilder.UnreadIndicatorBuilder.() -> Unit,
) = unreadIndicator.block()

fun ThemeBuilder.player(block: ThemeBuilder.PlayerBuilder.() -> Unit) = player.block()

fun ThemeBuilder.PlayerBuilder.icons(block: ThemeBuilder.PlayerBuilder.IconsBuilder.() -> Unit) = icons.block()

fun ThemeBuilder.PlayerBuilder.IconsBuilder.like(block: ThemeBuilder.PlayerBuilder.IconsBuilder.LikeBuilder.() -> Unit) =
    like.block()

fun ThemeBuilder.PlayerBuilder.liveChip(block: ThemeBuilder.PlayerBuilder.LiveChipBuilder.() -> Unit) = liveChip.block()

fun ThemeBuilder.buttons(block: ThemeBuilder.ButtonsBuilder.() -> Unit) = buttons.block()

fun ThemeBuilder.instructions(block: ThemeBuilder.InstructionsBuilder.() -> Unit) = instructions.block()

fun ThemeBuilder.InstructionsBuilder.icons(block: ThemeBuilder.InstructionsBuilder.IconsBuilder.() -> Unit) =
    icons.block()

fun ThemeBuilder.InstructionsBuilder.button(block: ThemeBuilder.InstructionsBuilder.ButtonBuilder.() -> Unit) =
    button.block()

fun ThemeBuilder.search(block: ThemeBuilder.SearchBuilder.() -> Unit) = search.block()

fun ThemeBuilder.SearchBuilder.heading(block: ThemeBuilder.SearchBuilder.SearchTextBuilder.() -> Unit) = heading.block()
