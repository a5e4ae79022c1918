/*
 * Builds skeleton layouts shown while content loads: a two-by-two card grid, and a list made of
 * one large hero card above four news rows. Each layout stacks fixed-size grey bars, fixed-height
 * text lines and tag rows inside a Box. The grid, the list and the hero card each draw two
 * full-size overlay boxes on top, only when placeholderType is SHIMMER. LoadingHeroList composes
 * LoadingGarretixHeroItem and LoadingNewsItem; the news row uses LoadingNewsItemMetadata and
 * LoadingThumbnailComponent, and placeholderType is passed down that chain unchanged.
 */
package ui.verticals

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.ShapeDimens
import app.theme3.ShapesDefaults
import app.theme3.backgroundVariant2
import kotlinx.collections.immutable.persistentListOf
import placeholder.PlaceholderType
import placeholder.insertPlaceholder
import tags.TagRow

/**
 * One grey shared by the grid bars, the hero card's text lines and the tint of tag content, so
 * changing it recolours all of these at once; other pieces use theme colours such as
 * tertiaryContainer instead.
 */
val placeholderColor = Color(0xFF333333)

/**
 * Skeleton for a grid screen: a header row, four cards in two rows and a 40dp bar at the bottom.
 * The card text lines always use PlaceholderType.BACKGROUND whatever the parameter says, so
 * placeholderType here only decides whether the shimmer overlay pair is added.
 */
@Composable
fun LoadingGridView(
    modifier: Modifier = Modifier,
    placeholderType: PlaceholderType = PlaceholderType.SHIMMER,
) {
    // Box stacks its children in order, so the overlay boxes placed after the Column are drawn
    // over the whole skeleton.
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(AppTheme.spacing.mediumSpacing),
        ) {
            // Header row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.spacing.extraSmallSpacing)
            ) {
                // Title bar of 150 by 20dp; clip comes before size and background, so the grey
                // fill is drawn inside the rounded medium shape.
                Spacer(
                    modifier = Modifier
                        .clip(ShapesDefaults.mediumShape)
                        .size(150.dp, 20.dp)
                        .background(placeholderColor)
                )
                // Weighted empty spacer takes all free width, pushing the pill and the icon to the
                // end of the row.
                Spacer(modifier = Modifier.weight(1f))
                Spacer(
                    modifier = Modifier
                        .clip(RoundedCornerShape(ShapeDimens.mediumRadius.dp))
                        .size(70.dp, 30.dp)
                        .background(placeholderColor)
                )
                // Tinted with the placeholder grey so the icon blends in with the bars around it.
                Icon(
                    imageVector = ImageVector.vectorResource(2131231099),
                    contentDescription = stringResource(2132017461),
                    tint = placeholderColor,
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.spacing.extraSmallSpacing),
            ) {
                // Two rows of two cards each
                repeat(2) {
                    // extraSmallSpacing is used both between the two cards and below each row, so
                    // horizontal and vertical gaps match.
                    Row(
                        modifier = Modifier
                            .padding(bottom = AppTheme.spacing.extraSmallSpacing)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmallSpacing),
                    ) {
                        repeat(2) {
                            // weight(1f) gives both cards an equal share of the row width after
                            // the gap, and aspectRatio(0.6f) then sets height to width divided by
                            // 0.6: a 150dp-wide card is 250dp tall.
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .clip(ShapesDefaults.mediumShape)
                                    .background(AppTheme.colors.tertiaryContainer)
                                    .aspectRatio(0.6f)
                                    .padding(AppTheme.spacing.tinySpacing),
                            ) {
                                // background comes before padding, so the grey fill covers the
                                // image's whole width while the tinted image is drawn inset by
                                // largeSpacing on every side.
                                Image(
                                    painter = painterResource(2131231081),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clip(ShapesDefaults.mediumShape)
                                        .background(placeholderColor)
                                        .padding(AppTheme.spacing.largeSpacing),
                                    colorFilter = ColorFilter.tint(AppTheme.colors.secondaryContainer),
                                )
                                Spacer(modifier = Modifier.size(AppTheme.spacing.extraSmallSpacing))
                                // A fixed 16dp height with a BACKGROUND placeholder keeps the
                                // bar's size independent of the string's length.
                                Text(
                                    text = stringResource(2132017461),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(16.dp)
                                        .insertPlaceholder(type = PlaceholderType.BACKGROUND, color = { placeholderColor }),
                                )

                                Spacer(modifier = Modifier.size(AppTheme.spacing.tinySpacing))

                                Text(
                                    text = stringResource(2132017461),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(16.dp)
                                        .insertPlaceholder(type = PlaceholderType.BACKGROUND, color = { placeholderColor }),
                                )

                                Spacer(modifier = Modifier.size(AppTheme.spacing.tinySpacing))

                                // The last line takes 80% of the width, so the block ends short
                                // like a paragraph.
                                Text(
                                    text = stringResource(2132017461),
                                    modifier = Modifier
                                        .fillMaxWidth(0.8f)
                                        .height(16.dp)
                                        .insertPlaceholder(type = PlaceholderType.BACKGROUND, color = { placeholderColor }),
                                )

                                Spacer(modifier = Modifier.size(AppTheme.spacing.extraLargeSpacing))

                                // Tag strings are empty and isLoading is true; the container
                                // colour matches the card background so only the tag content
                                // stands out.
                                TagRow(
                                    tags = persistentListOf("", "", ""),
                                    isLoading = true,
                                    contentColor = placeholderColor,
                                    containerColor = AppTheme.colors.tertiaryContainer,
                                )
                            }
                        }
                    }
                }
            }

            // Bottom bar 40dp high; clip precedes background, so its fill gets rounded corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(ShapeDimens.mediumRadius.dp))
                    .height(40.dp)
                    .background(placeholderColor)
            )
        }

        // Shimmer overlay drawn above the whole placeholder layout
        if (placeholderType == PlaceholderType.SHIMMER) {
            // The first overlay also paints backgroundVariant2, the second carries only the
            // placeholder. For any type other than SHIMMER neither box exists, and the skeleton
            // shows with the placeholders set on its own elements.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .insertPlaceholder(type = placeholderType, shape = ShapesDefaults.mediumShape)
                    .background(AppTheme.colors.backgroundVariant2())
            )
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .insertPlaceholder(type = placeholderType, shape = ShapesDefaults.mediumShape)
            )
        }
    }
}

/**
 * Skeleton for a list headed by a hero card, followed by four news rows and a 40dp bottom bar in
 * tertiaryContainer. placeholderType goes to every child, so with SHIMMER the hero card draws its
 * own overlay pair and this function draws a second pair over the whole list.
 */
@Composable
fun LoadingHeroList(
    modifier: Modifier = Modifier,
    placeholderType: PlaceholderType = PlaceholderType.SHIMMER,
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(AppTheme.spacing.mediumSpacing),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.spacing.extraSmallSpacing),
            ) {
                // Both children get smallSpacing: the hero card applies it as a horizontal inset
                // twice, once on its Box and once inside, while each news row, keeping reuse =
                // true, uses it once as start and end padding.
                LoadingGarretixHeroItem(spacing = AppTheme.spacing.smallSpacing, placeholderType = placeholderType)

                repeat(4) {
                    LoadingNewsItem(spacing = AppTheme.spacing.smallSpacing, placeholderType = placeholderType)
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(ShapeDimens.mediumRadius.dp))
                    .height(40.dp)
                    .background(AppTheme.colors.tertiaryContainer)
            )
        }

        // Shimmer overlay drawn above the whole placeholder layout
        if (placeholderType == PlaceholderType.SHIMMER) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .insertPlaceholder(type = placeholderType, shape = ShapesDefaults.mediumShape)
                    .background(AppTheme.colors.backgroundVariant2())
            )
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .insertPlaceholder(type = placeholderType, shape = ShapesDefaults.mediumShape)
            )
        }
    }
}

/**
 * One news-row skeleton: text metadata on the left and a 60dp thumbnail on the right. With reuse
 * true, start and end padding come from spacing; with reuse false, defaultSpacing is used and
 * spacing is ignored. Top padding is always mediumSpacing and there is no bottom padding, so
 * stacked rows are separated only by their top padding.
 */
@Composable
fun LoadingNewsItem(
    modifier: Modifier = Modifier,
    reuse: Boolean = true,
    spacing: Dp = AppTheme.spacing.mediumSpacing,
    placeholderType: PlaceholderType = PlaceholderType.SHIMMER,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = if (reuse) spacing else AppTheme.spacing.defaultSpacing,
                top = AppTheme.spacing.mediumSpacing,
                end = if (reuse) spacing else AppTheme.spacing.defaultSpacing,
            )
    ) {
        // weight(1f) lets the metadata column take whatever width is left after the spacer and the
        // fixed-size thumbnail.
        LoadingNewsItemMetadata(
            modifier = Modifier.weight(1f),
            placeholderType = placeholderType,
        )

        // A spacer with no size and only horizontal padding measures twice mediumSpacing wide:
        // with mediumSpacing of 8dp the gap is 16dp.
        Spacer(
            modifier = Modifier
                .padding(horizontal = AppTheme.spacing.mediumSpacing)
        )

        LoadingThumbnailComponent(placeholderType = placeholderType)
    }
}

/**
 * Two text bars, full width then 75%, and a two-tag row; all three use the caller's
 * placeholderType and tertiaryContainer as placeholder colour, so unlike the grid cards these
 * lines follow the shimmer choice.
 */
@Composable
fun LoadingNewsItemMetadata(modifier: Modifier = Modifier, placeholderType: PlaceholderType) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(2132017461),
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .insertPlaceholder(type = placeholderType, color = { AppTheme.colors.tertiaryContainer }),
        )

        Spacer(
            modifier = Modifier
                .size(AppTheme.spacing.extraSmallSpacing)
        )

        Text(
            text = stringResource(2132017461),
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .height(16.dp)
                .insertPlaceholder(type = placeholderType, color = { AppTheme.colors.tertiaryContainer }),
        )

        Spacer(
            modifier = Modifier
                .size(AppTheme.spacing.extraSmallSpacing)
        )

        TagRow(
            tags = persistentListOf("", ""),
            modifier = Modifier.insertPlaceholder(type = placeholderType, color = { AppTheme.colors.tertiaryContainer }),
            isLoading = true,
        )
    }
}

/**
 * Hero card skeleton. aspectRatio(1.87f) comes before padding, so height is taken from the full
 * width: 374dp wide gives 200dp tall, and the horizontal padding then narrows only the content.
 * The inner Column adds the same spacing again, so its content sits two spacings from each edge.
 */
@Composable
fun LoadingGarretixHeroItem(
    modifier: Modifier = Modifier,
    spacing: Dp = AppTheme.spacing.mediumSpacing,
    placeholderType: PlaceholderType = PlaceholderType.SHIMMER,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.87f)
            .padding(horizontal = spacing),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(ShapesDefaults.mediumShape)
                .background(AppTheme.colors.tertiaryContainer)
                .padding(horizontal = spacing),
        ) {
            Spacer(
                modifier = Modifier
                    .size(AppTheme.spacing.largeSpacing)
            )

            Image(
                painter = painterResource(2131231081),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
            )

            Spacer(
                modifier = Modifier
                    .size(AppTheme.spacing.extraLargeSpacing)
            )

            // Extra horizontal mediumSpacing on the tags and text lines makes them narrower than
            // the image above.
            TagRow(
                tags = persistentListOf("", ""),
                modifier = Modifier.padding(horizontal = AppTheme.spacing.mediumSpacing),
                isLoading = true,
                contentColor = placeholderColor,
                containerColor = AppTheme.colors.tertiaryContainer,
            )

            Spacer(
                modifier = Modifier
                    .size(AppTheme.spacing.tinySpacing)
            )

            // Padding comes before height and the placeholder, so the inset narrows the bar while
            // its 20dp height stays, and the placeholder is drawn only inside the padded area.
            Text(
                text = stringResource(2132017461),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.spacing.mediumSpacing)
                    .height(20.dp)
                    .insertPlaceholder(type = PlaceholderType.BACKGROUND, color = { placeholderColor }),
            )

            Spacer(
                modifier = Modifier
                    .size(AppTheme.spacing.tinySpacing)
            )

            // The 0.8 fraction is taken before the padding, so this line ends shorter than the one
            // above it.
            Text(
                text = stringResource(2132017461),
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .padding(horizontal = AppTheme.spacing.mediumSpacing)
                    .height(20.dp)
                    .insertPlaceholder(type = PlaceholderType.BACKGROUND, color = { placeholderColor }),
            )

            // With fill = false, this trailing gap can be smaller than its weighted share. It
            // takes only what is left after the fixed rows, up to mediumSpacing.
            Spacer(
                modifier = Modifier
                    .size(AppTheme.spacing.mediumSpacing)
                    .weight(1f, fill = false)
            )
        }

        // Shimmer overlay drawn above the hero card
        if (placeholderType == PlaceholderType.SHIMMER) {
            // The overlays fill the same padded area as the card Column and use the same medium
            // shape, so they line up with the rounded card.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .insertPlaceholder(type = placeholderType, shape = ShapesDefaults.mediumShape)
                    .background(AppTheme.colors.backgroundVariant2())
            )
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .insertPlaceholder(type = placeholderType, shape = ShapesDefaults.mediumShape)
            )
        }
    }
}

/**
 * Declared on RowScope because align(Alignment.Top) exists only inside a Row, so it can be called
 * only from a Row's content, as in LoadingNewsItem. clip comes before paint, so the painted image
 * is cut to 8dp rounded corners, and the placeholder is applied after the painted image.
 */
@Composable
fun RowScope.LoadingThumbnailComponent(
    modifier: Modifier = Modifier,
    placeholderType: PlaceholderType,
) {
    Box(
        modifier = modifier
            .align(Alignment.Top)
            .size(60.dp)
            .clip(RoundedCornerShape(8.dp))
            .paint(painterResource(2131231082))
            .insertPlaceholder(type = placeholderType)
    )
}
