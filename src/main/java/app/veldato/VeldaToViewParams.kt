package app.veldato

import android.graphics.drawable.Drawable

/***
 * Data class representing parameters for styling and configuring a vector text view.
 *
 * This class holds properties that define the drawables, padding, icon size, and tint color used
 * in the view. The properties can be configured to match the desired appearance including
 * RTL (right-to-left) layout support.
 *
 * @property drawableStartRes Resource ID for the drawable located at the start of the view. Nullable.
 * @property drawableEndRes Resource ID for the drawable located at the end of the view. Nullable.
 * @property drawableBottomRes Resource ID for the drawable located at the bottom of the view. Nullable.
 * @property drawableTopRes Resource ID for the drawable located at the top of the view. Nullable.
 * @property drawableStart Drawable object located at the start of the view. Nullable.
 * @property drawableEnd Drawable object located at the end of the view. Nullable.
 * @property drawableBottom Drawable object located at the bottom of the view. Nullable.
 * @property drawableTop Drawable object located at the top of the view. Nullable.
 * @property isRtlLayout Determines if the layout is right-to-left.
 * @property contentDescription A text representing the content of the view, used for accessibility.
 * @property compoundDrawablePadding Padding between the drawable and the text. Nullable.
 * @property iconWidth Width of the icon. Nullable.
 * @property iconHeight Height of the icon. Nullable.
 * @property compoundDrawablePaddingRes Resource ID referencing padding in dimensions. Nullable.
 * @property tintColor Color to apply as a tint to the drawable icons. Nullable.
 * @property widthRes Resource ID of the width. Nullable.
 * @property heightRes Resource ID of the height. Nullable.
 * @property squareSizeRes Resource ID of the size for square shapes. Nullable.
 */
data class VeldaToViewParams(
    var drawableStartRes: Int? = null,
    var drawableEndRes: Int? = null,
    var drawableBottomRes: Int? = null,
    var drawableTopRes: Int? = null,
    var drawableStart: Drawable? = null,
    var drawableEnd: Drawable? = null,
    var drawableBottom: Drawable? = null,
    var drawableTop: Drawable? = null,
    var isRtlLayout: Boolean = false,
    val contentDescription: CharSequence = "",
    val compoundDrawablePadding: Int? = null,
    val iconWidth: Int? = null,
    val iconHeight: Int? = null,
    val compoundDrawablePaddingRes: Int? = null,
    val tintColor: Int? = null,
    val widthRes: Int? = null,
    val heightRes: Int? = null,
    val squareSizeRes: Int? = null
)
