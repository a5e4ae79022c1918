/*
 * Shows HTML through an Android view hosted in Compose. AndroidView runs LinkTextViewFactory once
 * to create the view from the style, the pixel line height, the color, the gravity and the linkify
 * flag. It applies HtmlTextBinder on each update, passing the HTML, the link styling and the click
 * callbacks.
 */
@file:JvmName("HtmlTextKt")

package app.ui6

import android.view.Gravity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView
import app.html.HtmlLink
import com.lanvora.lib.designsystem.theme.AppTheme

@Composable
fun htmlText(
  html: String,
  modifier: Modifier = Modifier,
  textStyle: TextStyle,
  textColor: Color = AppTheme.colors.onBackground,
  gravity: Int = Gravity.START,
  linkColor: Color = AppTheme.colors.primary,
  underlineLinks: Boolean = true,
  onLinkClick: ((HtmlLink) -> Unit)? = null,
  onLinkLongClick: ((String) -> Unit)? = null,
  linkifyEnabled: Boolean = true
) {
  // Converts the style's line height to pixels at the current density, then truncates it to a
  // whole number for the view.
  val lineHeightPx = with(LocalDensity.current) { textStyle.lineHeight.toPx() }.toInt()

  AndroidView(
    factory = LinkTextViewFactory(textStyle, lineHeightPx, textColor, gravity, linkifyEnabled),
    modifier = modifier,
    update = HtmlTextBinder(html, linkColor, underlineLinks, onLinkClick, onLinkLongClick)
  )
}
