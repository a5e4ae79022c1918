/*
 * Draws a centered top app bar with an empty title and a fixed-width spacer in the navigation
 * slot, and puts every clickable icon in the actions row. An optional navigation icon comes first,
 * then the account icon, which animates in and out with visible, then the caller's actions. Any
 * scroll behavior passed in goes straight to the Material3 bar.
 */
package ui.verticals

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui6.clickableRipple

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VerticalTopAppBar(
    onAccountClick: () -> Unit,
    isSignedIn: Boolean,
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    actions: @Composable () -> Unit = {},
    containerColor: Color = AppTheme.colors.background,
    onNavigationClick: (() -> Unit)? = null,
    visible: Boolean = true,
) {
    // Using the same color for the normal and scrolled container keeps the bar from changing color
    // when content scrolls under it.
    CenterAlignedTopAppBar(
        title = { },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = containerColor,
            scrolledContainerColor = containerColor
        ),
        modifier = modifier,
        navigationIcon = {
            Spacer(modifier = Modifier.width(width = 50.dp))
        },
        actions = {
            if (onNavigationClick != null) {
                val spacing = AppTheme.spacing
                // The padding comes before clickableRipple, so the start padding lies outside the
                // clickable area.
                val newMod =
                    Modifier.padding(start = spacing.extraSmallSpacing).clickableRipple(false) {
                        onNavigationClick()
                    }
                Box(
                    modifier = newMod,
                    contentAlignment = Alignment.TopStart
                ) {
                    // An Unspecified tint keeps the drawable's own colors instead of recoloring
                    // it.
                    Icon(
                        painter = painterResource(2131231110),
                        contentDescription = stringResource(2132017388),
                        modifier = Modifier.align(Alignment.Center)
                            .padding(AppTheme.spacing.smallSpacing),
                        tint = Color.Unspecified
                    )
                }
            }
            AnimatedVisibility(visible = visible) {
                Box(
                    modifier = Modifier.padding(horizontal = AppTheme.spacing.smallSpacing)
                        .clickableRipple(false) { onAccountClick() },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The account icon differs depending on the sign-in state
                    Icon(
                        painter = painterResource(if (isSignedIn) 2131231107 else 2131231106),
                        contentDescription = stringResource(2132017357),
                        modifier = Modifier.align(Alignment.Center)
                            .padding(AppTheme.spacing.smallSpacing),
                        tint = Color.Unspecified
                    )
                }
            }
            actions()
        },
        scrollBehavior = scrollBehavior
    )
}
