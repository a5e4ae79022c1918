@file:JvmName("ArrowBackIconBridge")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package garretix.view

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/*
 * The Compose calls ArrowBackIconContent (Java) makes and Java cannot write: they take Dp, Color,
 * PathFillType or StrokeJoin value classes (mangled or synthetic JVM members, private constructors).
 * dp travel as plain numbers, colours packed, fill types and joins as their Int values.
 */

/** ImageVector.Builder of [defaultWidthDp] by [defaultHeightDp] dp; tint colour and blend mode keep their defaults. */
fun imageVectorBuilder(name: String, defaultWidthDp: Float, defaultHeightDp: Float, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name, defaultWidthDp.dp, defaultHeightDp.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

/** A SolidColor brush of the packed [color]. */
fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** ImageVector.Builder.addPath with the given fill type, fill, fill alpha, stroke join and miter; the other parameters keep their defaults. */
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, pathFillType: Int, fill: Brush, fillAlpha: Float, strokeLineJoin: Int, strokeLineMiter: Float): ImageVector.Builder =
    builder.addPath(pathData, pathFillType = PathFillType(pathFillType), fill = fill, fillAlpha = fillAlpha, strokeLineJoin = StrokeJoin(strokeLineJoin), strokeLineMiter = strokeLineMiter)

/** Modifier.size of [sizeDp] dp. */
fun size(modifier: Modifier, sizeDp: Float): Modifier = modifier.size(sizeDp.dp)
