package ad.style

import androidx.annotation.ColorInt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Standard style for ad buttons.
 *
 * @param[backgroundColor] The background color for the button.
 * @param[textStyle] The text style for the button.
 * @param[textColor] The text color for the button.
 * @param[horizontalMargin] The horizontal margin for the button.
 * @param[hide] Whether the button should be hidden or not.
 */
public data class AdButtonStyle(
    @ColorInt
    val backgroundColor: Int? = null,
    val textStyle: TextStyle? = null,
    @ColorInt
    val textColor: Int? = null,
    val horizontalMargin: Dp? = null,
    val hide: Boolean = false,
)
