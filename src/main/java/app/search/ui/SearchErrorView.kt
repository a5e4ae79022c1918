/*
 * Draws a search error state: an illustration, a title and a subtitle stacked in a horizontally
 * centered column. All styling comes from the passed theme. In dark mode the text colors come from
 * the white palette, otherwise from the black one. The title takes the secondary shade and the
 * subtitle the tertiary shade. Both texts share the theme font at regular weight.
 */
package app.search.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
fun SearchErrorView(theme: UiTheme.Theme) {
    val colors = theme.colors
    val isDark = theme.isDark
    // Title color; the dark flag alone decides which palette is used, and the shade is always
    // secondary.
    val secondaryColor = if (isDark) colors.white.secondary else colors.black.secondary
    // Subtitle color, chosen the same way but with the tertiary shade.
    val placeholderColor = if (isDark) colors.white.tertiary else colors.black.tertiary
    // Resolved once and reused by both texts, so the title and subtitle differ only in size, color
    // and padding.
    val fontWeightFamily = getFontFamily(
        theme.font,
        ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.REGULAR
    )
    
    // fillMaxWidth followed by wrapContentSize(Center) lets the column span the full width while
    // its content stays centered in it. Height is not filled, so vertical placement is left to the
    // parent.
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentSize(Alignment.Center),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.illustration_error_zero),
            contentDescription = stringResource(R.string.search_error_image_description),
            modifier = Modifier.wrapContentSize(),
        )
        
        // The same 12 dp gap is used between the image and the title and between the title and the
        // subtitle.
        Spacer(modifier = Modifier.height(12.dp))
        
        // The 42 dp side padding is wider than the subtitle's 34 dp, so the 22 sp title wraps
        // within a narrower band. Centered alignment keeps the wrapped lines centered.
        Text(
            text = stringResource(R.string.stryt_search_error_title),
            modifier = Modifier.wrapContentSize().padding(horizontal = 42.dp),
            color = Color(secondaryColor),
            fontSize = 22.sp,
            fontFamily = fontWeightFamily,
            textAlign = TextAlign.Center,
        )
        
        Spacer(modifier = Modifier.height(12.dp))
        
        Text(
            text = stringResource(R.string.stryt_search_error_subtitle),
            modifier = Modifier.wrapContentSize().padding(horizontal = 34.dp),
            color = Color(placeholderColor),
            fontSize = 16.sp,
            fontFamily = fontWeightFamily,
            textAlign = TextAlign.Center,
        )
    }
}
