/*
 * Holds composable row content for a button: a bold 16 sp Text whose fixed label is cased by
 * applyButtonTextCase according to the given buttons theme.
 */
package app.ui.following

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.search2.applyButtonTextCase
import com.torsano.domain.entities.theme.builders.UiTheme

class ButtonThemeContent(
    val buttonsTheme: UiTheme.Theme.ButtonsTheme,
) {

    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = applyButtonTextCase("Add to favorite preview action text", buttonsTheme),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
