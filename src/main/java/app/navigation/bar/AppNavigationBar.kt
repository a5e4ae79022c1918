/*
 * Builds the bottom navigation bar: AppNavigationBar reads the theme background colour and passes
 * it to ContentNavigationBar, which puts NavigationBarRow inside a Surface. The row's content is a
 * NavigationBarContent instance invoked with the RowScope, and it emits one AppNavigationBarItem
 * per model item. Items split the row width equally and differ only in the alpha of their white
 * tint.
 */
package app.navigation.bar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.WindowInsets
import app.feed6.NavigationBarModel
import app.theme3.White
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.LocalAppColors

/**
 * Draws the bar in the theme background colour and hands all callbacks through unchanged to
 * NavigationBarContent.
 */
@Composable
fun AppNavigationBar(
    navigateToDestination: (String) -> Unit,
    onSameDestinationClicked: () -> Unit,
    selectedRoute: String?,
    onNavigationTracker: (String) -> Unit,
    model: NavigationBarModel,
    modifier: Modifier
) {
    val colors = LocalAppColors.current
    ContentNavigationBar(
       modifier= modifier,
        containerColor =  colors.background)
    {
 // Here this is the RowScope of ContentNavigationBar's content lambda, so a new
 // NavigationBarContent is built on each recomposition of that lambda and called at once. Names
 // change on the way: navigateToDestination becomes onNavigate and onNavigationTracker becomes
 // onNavigationTracked.
 NavigationBarContent(
    model=model,
    selectedRoute=selectedRoute,
    onNavigate=navigateToDestination,
    onSameDestinationClicked=onSameDestinationClicked,
    onNavigationTracked=onNavigationTracker
    ).invoke(this)

    }
}

/**
 * Takes the RowScope as a plain parameter, not a receiver, so weight below is reached through
 * with(scope).
 */
@Composable
fun AppNavigationBarItem(
    scope: RowScope,
    iconRes: Int,
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Icon and label share one colour: full white when selected, white at 40% alpha otherwise.
    val contentColor = if (selected) White else White.copy(alpha = 0.4f)

    Column(
        modifier = with(scope) {
            // weight(1f) gives each item an equal share of the width left after the row's spacing;
            // fillMaxHeight makes the whole bar height clickable.
            Modifier
                .weight(1f)
                .fillMaxHeight()
                .clickable(onClick = onClick)
        },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = label,
            modifier = Modifier.size(24.dp),
            tint = contentColor
        )

        Spacer(modifier = Modifier.size(4.dp))

        Text(
            text = label,
            color = contentColor,
            style = AppTheme.typography.bodySmall
        )
    }
}

@Composable
fun ContentNavigationBar(
   modifier: Modifier,
    containerColor: Color,
    contentColor: Color = MaterialTheme.colorScheme.contentColorFor(containerColor),
    tonalElevation: Dp = NavigationBarDefaults.Elevation,
    windowInsets: WindowInsets = NavigationBarDefaults.windowInsets,
    content: @Composable RowScope.() -> Unit,
) {
    // Insets are applied as padding inside the row, so the Surface colour and elevation still
    // cover the inset area.
    Surface(
       modifier= modifier,
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation
    ) {

        NavigationBarRow(
            windowInsets=windowInsets,
            content=content)
    }
}
