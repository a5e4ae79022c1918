/*
 * Builds the Compose pieces of the briefings screen: the header with title, subtitle, an optional
 * settings cog with a tooltip and a close icon, a bottom banner ad strip, a "more news" footer
 * button and placeholder rows for a lazy list while content loads. The close and settings icons
 * both go through one private helper that draws a circular backdrop and loads the icon through
 * Coil, with a local drawable shown first. The header owns the tooltip flow: the tooltip's
 * call-to-action and its dismiss callback both end in onTooltipDismissed.
 */
package briefings2

import ad.components.BottomBannerAd as AdBanner
import ad.components.AdComponentProviderImpl as AdComponentProvider
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.feed.ads.FeedItem2
import briefing.BriefingsPopupConfigurationModel as PopupConfigurationModel
import briefing.BriefingsSettingsCogConfigurationModel as SettingsCogModel
import ui.verticals.LoadingGarretixHeroItem
import ui.verticals.LoadingNewsItem
import app.events.AppEventListener as BriefingPlacement
import placeholder.PlaceholderType as Shimmer
import com.lanvora.lib.designsystem.theme.AppTheme
import theme.CardCornerRadius
import app.theme3.TooltipBackground
import app.theme3.onBackgroundSecondary
import briefings.di.briefingsButtonColors
import app.ui6.clickableRipple as preventPropagationClick

// region Action Icons
@Composable
private fun BriefingsActionIcon(
    icon: Any?,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    contentDescription: String,
    tint: Color,
    modifier: Modifier,
    size: Dp = 20.dp,
) {
    // The circle is sized from the theme's large icon size, while the image inside uses the
    // smaller size argument (20dp by default, 14dp for close). The caller's modifier goes on this
    // outer Box, not on the image.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .background(color = AppTheme.colors.secondaryContainer, shape = CircleShape)
            .size(AppTheme.iconsSizes.large.dp),
    ) {
        // The local drawable is shown while the icon is being loaded
        val placeholder = painterResource(iconRes)
        // The click handler sits on the image, so the tappable area is the inner icon size rather
        // than the whole circle. Tinting applies both to the loaded image and to the placeholder.
        AsyncImage(
            model = icon,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(size)
                .preventPropagationClick(false, onClick)
                .align(Alignment.Center),
            placeholder = placeholder,
            contentScale = ContentScale.FillHeight,
            colorFilter = ColorFilter.tint(tint),
        )
    }
}

/**
 * Passes the same drawable id as the image model and as the placeholder, so the local drawable is
 * shown both before and after Coil resolves the model.
 */
@Composable
internal fun CloseIcon(onClick: () -> Unit) {
    BriefingsActionIcon(
        icon = 2131231095,
        iconRes = 2131231095,
        onClick = onClick,
        contentDescription = stringResource(2132017367),
        tint = AppTheme.colors.onBackgroundSecondary(),
        modifier = Modifier,
        size = 14.dp,
    )
}

/**
 * The icon comes from settingsCogModel.imageUrl; if that cannot be loaded, only the local drawable
 * given as iconRes is available as placeholder.
 */
@Composable
internal fun SettingsIcon(
    settingsCogModel: SettingsCogModel,
    onClick: () -> Unit,
) {
    BriefingsActionIcon(
        icon = settingsCogModel.imageUrl,
        iconRes = 2131231106,
        onClick = onClick,
        contentDescription = stringResource(2132017426),
        tint = AppTheme.colors.onBackgroundSecondary(),
        modifier = Modifier,
    )
}
// endregion

// region Ad Components
@Composable
internal fun BriefingsBottomBannerAd(
    markupHeight: Color,
    isHostReady: Boolean,
    packetSync: FeedItem2?,
    adComponentProvider: AdComponentProvider,
    tscBriefingPlacement: BriefingPlacement,
    showsTscInterstitialBottomSpacing: Boolean,
) {
    // The full-width strip is painted with markupHeight, which covers the banner and the optional
    // inset spacer below it.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .wrapContentHeight()
            .background(color = markupHeight),
    ) {
        // Arguments are passed by position, including the fixed placement key
        // "briefing_interstitial", so their order must match the banner's parameter list.
        AdBanner(
            isHostReady,
            packetSync,
            adComponentProvider,
            "briefing_interstitial",
            tscBriefingPlacement,
            modifier = Modifier.padding(vertical = AppTheme.spacing.extraSmallSpacing),
        )
        // The bottom spacer is added only when the flag is on and an ad item exists. With no item
        // there is no extra gap under an empty banner.
        if (showsTscInterstitialBottomSpacing && packetSync != null) {
            // The spacer's height equals the system bars' bottom inset, which keeps the banner
            // above the navigation bar.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .windowInsetsBottomHeight(WindowInsets.systemBars),
            )
        }
    }
}

// endregion

// region Header Components
@Composable
internal fun BriefingsContentHeader(
    paddingValues: PaddingValues,
    settingsCogModel: SettingsCogModel,
    title: String,
    subtitle: String,
    onSettingsCogClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onTooltipDismissed: (Boolean) -> Unit,
    popupConfigurationModel: PopupConfigurationModel,
    isTscInterstitialCogVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    // The two top paddings stack: the inset from paddingValues first, then the theme's medium
    // spacing. With a 24dp inset and 16dp medium spacing the header starts 40dp down.
    val headerModifier = modifier
        .padding(top = paddingValues.calculateTopPadding())
        .padding(top = AppTheme.spacing.mediumSpacing)
    Column(
        modifier = headerModifier,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = AppTheme.spacing.extraMediumSpacing),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) makes the title column take all width left over by the icons, which keeps
            // the cog and close icon at the end of the row.
            Column(modifier = Modifier.wrapContentHeight().weight(1f)) {
                Text(text = title, modifier = Modifier, color = AppTheme.colors.onBackground, style = AppTheme.typography.displayMedium)
                Spacer(modifier = Modifier.height(AppTheme.spacing.extraSmallSpacing))
                Text(text = subtitle, modifier = Modifier, color = AppTheme.colors.onBackgroundSecondary(), style = AppTheme.typography.bodySmall)
            }
            // When the cog is disabled, neither the tooltip, the settings icon nor its trailing
            // spacer is composed, and the close icon sits directly after the text.
            if (settingsCogModel.enabled) {
                // remember keyed on the callback keeps the same wrapper instance across
                // recompositions until onTooltipDismissed itself changes.
                val onDismiss = remember(onTooltipDismissed) {
                    { dismissed: Boolean -> onTooltipDismissed(dismissed) }
                }
                // The tooltip's call-to-action reports onDismiss(true). The same onDismiss is also
                // handed over as the tooltip's own dismiss callback, so both routes reach
                // onTooltipDismissed.
                BriefingsRoundedSpotlightTooltip(
                    isTscInterstitialCogVisible,
                    { BriefingsSettingsTooltip(popupConfigurationModel, { onDismiss(true) }) },
                    onDismiss,
                    Modifier,
                ) {
                    SettingsIcon(settingsCogModel, onSettingsCogClicked)
                }
                Spacer(modifier = Modifier.width(AppTheme.spacing.smallSpacing))
            }
            CloseIcon(
                onClick = onCloseClicked,
            )
            // A trailing gap after the close icon, matched by the start padding on the row.
            Spacer(modifier = Modifier.width(AppTheme.spacing.largeSpacing))
        }
    }
}
// endregion

// region Briefing Components
@Composable
internal fun BriefingsMoreNewsFooter(
    buttonLabel: String,
    onClick: () -> Unit,
) {
    // Only the bottom corners are clipped with CardCornerRadius, so the footer fits under a card
    // whose top corners are drawn elsewhere.
    val modifier = Modifier
        .clip(RoundedCornerShape(bottomStart = CardCornerRadius, bottomEnd = CardCornerRadius))
        .fillMaxWidth(1f)
    Box(modifier = modifier) {
        BriefingsMoreNewsButton(
            moreNewsButtonTitle = buttonLabel,
            onMoreNewsButtonClicked = onClick,
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

@Composable
internal fun BriefingsMoreNewsButton(
    moreNewsButtonTitle: String,
    onMoreNewsButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only horizontal padding is set, so vertical content padding is zero; the 38dp minimum height
    // below keeps the button from collapsing.
    val innerPadding = PaddingValues(horizontal = AppTheme.spacing.largeSpacing)
    val buttonColors = briefingsButtonColors()
    val shapes = AppTheme.shapes
    Button(
        onClick = onMoreNewsButtonClicked,
        modifier = modifier.heightIn(min = 38.dp),
        shape = shapes.large,
        colors = buttonColors,
        contentPadding = innerPadding,
    ) {
        // The label comes first and the icon after it, separated by the small spacing.
        Text(
            text = moreNewsButtonTitle,
            color = AppTheme.colors.onBackground,
            style = AppTheme.typography.headlineLarge,
        )
        Spacer(modifier = Modifier.width(AppTheme.spacing.smallSpacing))
        Icon(
            painter = painterResource(2131231092),
            contentDescription = stringResource(2132017241),
            tint = AppTheme.colors.onBackground,
        )
    }
}
// endregion

// region Settings Components
@Composable
internal fun BriefingsSettingsTooltip(
    popupConfigurationModel: PopupConfigurationModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The tooltip takes 70% of the screen width
    val columnModifier = modifier
        .width((LocalConfiguration.current.screenWidthDp * 0.7f).dp)
        .background(color = TooltipBackground)
        .padding(horizontal = AppTheme.spacing.smallSpacing)
    // The width is 70% of the screen width in dp; a 360dp screen gives a 252dp tooltip. Horizontal
    // padding is applied after the background, so it insets the text, not the coloured area.
    Column(
        modifier = columnModifier,
    ) {
        Spacer(modifier = Modifier.height(AppTheme.spacing.smallSpacing))
        Text(
            text = popupConfigurationModel.title,
            modifier = Modifier,
            style = AppTheme.typography.bodyLarge,
            color = AppTheme.colors.onBackground,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.extraSmallSpacing))
        Text(
            text = popupConfigurationModel.subtitle,
            modifier = Modifier,
            style = AppTheme.typography.bodyLarge,
            color = AppTheme.colors.onBackgroundSecondary(),
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.smallSpacing))
        // Arrangement.End pushes the call-to-action to the right edge of the tooltip.
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.End,
        ) {
            // Only the call-to-action text is clickable; tapping the title or subtitle does not
            // call onClick.
            Text(
                text = popupConfigurationModel.ctaLabel,
                modifier = Modifier.preventPropagationClick(true, onClick),
                style = AppTheme.typography.bodyLarge,
                color = AppTheme.colors.onBackground,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.spacing.smallSpacing))
    }
}
// endregion

// region LazyList DSL Extensions
internal fun briefingNonContentComponent(lazyListScope: LazyListScope, shimmer: Shimmer) {
    // Adds two identical placeholder sections. Each has one hero item, four news items and a
    // spacer, giving 12 list items in total, all using the same shimmer type.
    var section = 0
    while (section < 2) {
        lazyListScope.item {
            LoadingGarretixHeroItem(placeholderType = shimmer)
        }
        lazyListScope.items(4) {
            LoadingNewsItem(placeholderType = shimmer)
        }
        // The spacer reads AppTheme inside the item lambda, because theme values are only
        // available during composition.
        lazyListScope.item {
            Spacer(modifier = Modifier.height(AppTheme.spacing.mediumSpacing))
        }
        section++
    }
}
// endregion
