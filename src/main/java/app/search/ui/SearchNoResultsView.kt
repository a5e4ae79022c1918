/*
 * Draws the empty-results state for search: an illustration, a title and a subtitle centered both
 * horizontally and vertically in all the space the parent gives. Colors and font are read from the
 * theme: white palette shades in dark mode, black otherwise, with the secondary shade for the
 * title and the tertiary shade for the subtitle. The caller's modifier is not applied to the outer
 * container. It is chained only into the second spacer and the subtitle, so anything passed in
 * affects just those two.
 */
package app.search.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.R
import tiles.getFontFamily

@Composable
fun SearchNoResultsView(
    theme: UiTheme.Theme,
    modifier: Modifier = Modifier,
) {
    val colors = theme.colors
    val isDark = theme.isDark
    val secondaryColor = if (isDark) colors.white.secondary else colors.black.secondary
    val placeholderColor = if (isDark) colors.white.tertiary else colors.black.tertiary
    val fontWeightFamily = getFontFamily(
        theme.font,
        ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.REGULAR
    )
    
    // The box fills the whole available size and centers its child, which gives vertical centering
    // as well as horizontal.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentSize(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The accessibility description reuses the title string rather than a separate image
            // description.
            Image(
                painter = painterResource(R.drawable.illustration_search_zero),
                contentDescription = stringResource(R.string.stryt_search_no_results_title),
                modifier = Modifier.wrapContentSize(),
            )
            
            Spacer(modifier = Modifier.height(12.dp))
            
            // The title has no side padding or text alignment, so a title that wraps onto several
            // lines is start-aligned within its own width.
            Text(
                text = stringResource(R.string.stryt_search_no_results_title),
                modifier = Modifier.wrapContentSize(),
                color = Color(secondaryColor),
                fontSize = 22.sp,
                fontFamily = fontWeightFamily,
            )
            
            // Built from the caller's modifier. Height is added after whatever the caller
            // supplied, so a caller-set size modifier comes first in the chain.
            Spacer(modifier = modifier.height(12.dp))
            
            // The subtitle also extends the caller's modifier and adds 34 dp horizontal padding
            // and centered alignment, so wrapped lines stay centered.
            Text(
                text = stringResource(R.string.stryt_search_no_results_subtitle),
                modifier = modifier.wrapContentSize().padding(horizontal = 34.dp),
                color = Color(placeholderColor),
                fontSize = 16.sp,
                fontFamily = fontWeightFamily,
                textAlign = TextAlign.Center,
            )
        }
    }
}
