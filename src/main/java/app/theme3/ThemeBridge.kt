@file:JvmName("ThemeBridge")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.theme3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Shapes
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties

/*
 * Compose values for the Java theme classes (ThemeDefaults, ShapesDefaults, BordersDefaults, ...):
 * the members and constructors that take Color, Dp or TextUnit value classes, and the
 * default-argument constructors, are not callable from Java. Colours travel as packed Longs,
 * dp/sp/em as plain numbers.
 */

/** The colour [color] with its alpha replaced by [alpha], packed. */
public fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color's own text for [color], e.g. "Color(1.0, 1.0, 1.0, 0.1, sRGB IEC61966-2.1)". */
public fun colorText(color: Long): String = Color(color.toULong()).toString()

/** Rounded corners of [radiusDp] dp. */
public fun roundedCornerShape(radiusDp: Float): RoundedCornerShape = RoundedCornerShape(radiusDp.dp)

/** Rounded corners in dp, in the order top start, top end, bottom end, bottom start. */
public fun roundedCornerShape(topStartDp: Float, topEndDp: Float, bottomEndDp: Float, bottomStartDp: Float): RoundedCornerShape =
    RoundedCornerShape(topStartDp.dp, topEndDp.dp, bottomEndDp.dp, bottomStartDp.dp)

/** Material shapes with the given small, medium and large corners; the others keep their defaults. */
public fun shapes(small: CornerBasedShape, medium: CornerBasedShape, large: CornerBasedShape): Shapes =
    Shapes(small = small, medium = medium, large = large)

/** A text style in sp; a NaN [letterSpacingEm] leaves the letter spacing unspecified. */
public fun textStyle(fontSizeSp: Float, fontWeight: FontWeight, fontFamily: FontFamily, letterSpacingEm: Float, lineHeightSp: Float): TextStyle =
    TextStyle(
        fontSize = fontSizeSp.sp,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = if (letterSpacingEm.isNaN()) TextUnit.Unspecified else letterSpacingEm.em,
        lineHeight = lineHeightSp.sp,
    )

/** The same with no letter spacing and every emoji drawn through EmojiCompat (AppThemeDefaults' emoji text). */
public fun emojiTextStyle(fontSizeSp: Float, fontWeight: FontWeight, fontFamily: FontFamily, lineHeightSp: Float): TextStyle =
    TextStyle(
        fontSize = fontSizeSp.sp,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        lineHeight = lineHeightSp.sp,
        platformStyle = PlatformTextStyle(emojiSupportMatch = EmojiSupportMatch.All),
    )

/** The theme's Material typography: the eight styles it sets; the other slots keep their defaults. */
public fun typography(
    display: TextStyle,
    largeHeading: TextStyle,
    heading: TextStyle,
    headline: TextStyle,
    title: TextStyle,
    caption: TextStyle,
    subtitle: TextStyle,
    small: TextStyle,
): Typography = Typography(
    displayLarge = display,
    displayMedium = largeHeading,
    displaySmall = heading,
    headlineLarge = headline,
    bodyLarge = title,
    bodyMedium = caption,
    bodySmall = subtitle,
    labelSmall = small,
)

/**
 * material3 Text for the Java composables (its JVM name is mangled): the same parameters in the same order
 * and with the same defaults, so the callers' changed/default flags carry over. Colours and text units
 * travel packed (Color.value, TextUnit's packed value); font style, text align and overflow as their Int values.
 */
@Composable
public fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = TextUnit.Unspecified.packedValue,
    fontStyle: Int? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = TextUnit.Unspecified.packedValue,
    textDecoration: TextDecoration? = null,
    textAlign: Int? = null,
    lineHeight: Long = TextUnit.Unspecified.packedValue,
    overflow: Int = TextOverflow.Clip.value,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(
        text = text,
        modifier = modifier,
        color = Color(color.toULong()),
        fontSize = TextUnit(fontSize),
        fontStyle = fontStyle?.let { FontStyle(it) },
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = TextUnit(letterSpacing),
        textDecoration = textDecoration,
        textAlign = textAlign?.let { TextAlign(it) },
        lineHeight = TextUnit(lineHeight),
        overflow = TextOverflow(overflow),
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/** material3 Icon of an ImageVector for the Java composables, the tint packed. */
@Composable
public fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = LocalContentColor.current.value.toLong()) {
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}

/** material3 Icon of a Painter for the Java composables, the tint packed. */
@Composable
public fun icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = LocalContentColor.current.value.toLong()) {
    Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}

/** material3 AlertDialog for the Java composables: the same parameters, order and defaults; colours packed, the tonal elevation in dp. */
@Composable
public fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Long = AlertDialogDefaults.containerColor.value.toLong(),
    iconContentColor: Long = AlertDialogDefaults.iconContentColor.value.toLong(),
    titleContentColor: Long = AlertDialogDefaults.titleContentColor.value.toLong(),
    textContentColor: Long = AlertDialogDefaults.textContentColor.value.toLong(),
    tonalElevation: Float = AlertDialogDefaults.TonalElevation.value,
    properties: DialogProperties = DialogProperties(),
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = dismissButton,
        icon = icon,
        title = title,
        text = text,
        shape = shape,
        containerColor = Color(containerColor.toULong()),
        iconContentColor = Color(iconContentColor.toULong()),
        titleContentColor = Color(titleContentColor.toULong()),
        textContentColor = Color(textContentColor.toULong()),
        tonalElevation = tonalElevation.dp,
        properties = properties,
    )
}

/** TopAppBarDefaults.TopAppBarExpandedHeight in dp, for the Java composables. */
public fun topAppBarExpandedHeight(): Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

/** TopAppBarDefaults.topAppBarColors for the Java composables: the same parameters and defaults, colours packed. */
@Composable
public fun topAppBarColors(
    containerColor: Long = Color.Unspecified.value.toLong(),
    scrolledContainerColor: Long = Color.Unspecified.value.toLong(),
    navigationIconContentColor: Long = Color.Unspecified.value.toLong(),
    titleContentColor: Long = Color.Unspecified.value.toLong(),
    actionIconContentColor: Long = Color.Unspecified.value.toLong(),
): TopAppBarColors = TopAppBarDefaults.topAppBarColors(
    containerColor = Color(containerColor.toULong()),
    scrolledContainerColor = Color(scrolledContainerColor.toULong()),
    navigationIconContentColor = Color(navigationIconContentColor.toULong()),
    titleContentColor = Color(titleContentColor.toULong()),
    actionIconContentColor = Color(actionIconContentColor.toULong()),
)

/** material3 CenterAlignedTopAppBar for the Java composables: the same parameters, order and defaults; the expanded height in dp. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun centerAlignedTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    CenterAlignedTopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        expandedHeight = expandedHeight.dp,
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}

/** Brush.verticalGradient from [startColor] at the top to [endColor] at the bottom, colours packed, for the Java composables. */
public fun verticalGradient(startColor: Long, endColor: Long): Brush =
    Brush.verticalGradient(listOf(Color(startColor.toULong()), Color(endColor.toULong())))

/**
 * [AppTheme] with its background colour packed in a Long, for Java: AppTheme's own JVM name is
 * mangled (it takes a Color). Same default: the current scheme's background.
 */
@Composable
public fun appTheme(backgroundColor: Long = LocalAppColors.current.background.value.toLong(), content: @Composable () -> Unit): Unit =
    AppTheme(Color(backgroundColor.toULong()), content)
