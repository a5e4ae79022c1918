/*
 * Checks that an image buffer meets raw-array access rules before passing it to a subclass's
 * decodeBuffer, and declares typeface-change and error callbacks for subclasses to implement. The
 * companion object holds static helpers that share no state: hash combining, SHA-256 hex digests,
 * mapping card DTOs to behaviour models, text style scaling and Fragment argument bundles. It also
 * holds Compose helpers: a subtitle view host, focus-styled TV surfaces, text that shrinks to fit
 * and a centred not-available message. Callers must go through decode rather than decodeBuffer to
 * get the buffer check.
 */
package app.clip

import android.graphics.Typeface
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import android.widget.TextView
import androidx.media3.common.Metadata
import androidx.media3.extractor.metadata.MetadataInputBuffer
import app.storyteller6.AppGraph
import ui.card.CardBehaviorModel
import storyteller.player.SubtitleStyler
import storyteller.player.SubtitleViewFactory
import app.util.HashCodes
import app.clips.factory.PreconditionChecks
import com.torsano.remote.dtos.card.CardBehaviorDto
import java.nio.ByteBuffer
import java.security.MessageDigest

abstract class BaseImageDecoder {
    /**
     * Returns a decoded image. It is a requirement that [MetadataInputBuffer] byte buffer supports direct
     * access to its backing array. This is checked when calling this method.
     */
    fun decode(imageSource: MetadataInputBuffer): Metadata {
        // The non-null assertion throws if the input buffer carries no data, before any check
        // runs.
        val buffer = imageSource.data!!
        // Position 0, a backing array and array offset 0 together let decodeBuffer read
        // buffer.array() from index 0 without adjusting for slices or read progress.
        PreconditionChecks.checkArgumentState(
            buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0,
        )
        return decodeBuffer(imageSource, buffer)
    }

    /**
     * Decodes an image from the given [MetadataInputBuffer] and [ByteBuffer]. The buffer position must be
     * 0, have direct access to its backing array and an array offset equals to 0 when calling this method.
     */
    abstract fun decodeBuffer(imageSource: MetadataInputBuffer, buffer: ByteBuffer): Metadata

    abstract fun onTypefaceChanged(
        typeface: Typeface?,
        fontFeatureKey: Boolean,
    )

    abstract fun onError(errorId: Int)

    companion object {
        /** Combines two hash values. */
        @JvmStatic
        fun combineHash(hash: Int, value: Int): Int = HashCodes.combine(hash, value, 31)

        @JvmStatic
        internal fun toReloadingState(dto: CardBehaviorDto?): CardBehaviorModel {
            // A null DTO and a DTO without reloading settings both fall back to false for each
            // flag.
            val enabled = dto?.reloading?.reloadOnExit ?: false
            val forced = dto?.reloading?.reloadOnForeground ?: false
            // The arguments are positional: reloadOnExit feeds the first parameter and
            // reloadOnForeground the second.
            return CardBehaviorModel(enabled, forced)
        }

        /** Scales the font size, letter spacing and line height of [style] by [factor]. */
        @JvmStatic
        fun scaleTextStyle(style: TextStyle, factor: Float): TextStyle {
            // Compose TextUnit arithmetic rejects Unspecified values, so letter spacing and line
            // height are only scaled when specified, while fontSize is scaled unguarded and must
            // be specified; for example 20sp with factor 0.9 becomes 18sp.
            return style.copy(
                fontSize = style.fontSize * factor,
                letterSpacing = if (style.letterSpacing.isSpecified) style.letterSpacing * factor else style.letterSpacing,
                lineHeight = if (style.lineHeight.isSpecified) style.lineHeight * factor else style.lineHeight,
            )
        }

        @JvmStatic
        @Composable
        fun <T> rememberComponent(key: String? = null, factory: (Any?) -> T): T {
            // The factory runs once per key value with the AppGraph component and its result is
            // reused across recompositions; with the default null key it runs only once for as
            // long as the call stays in composition.
            return remember(key) { factory(AppGraph.component()) }
        }

        /** Returns the hex encoded SHA-256 hash of [value], or an empty string for blank input or on failure. */
        @JvmStatic
        fun sha256(value: String?): String {
            if (value != null && !value.isBlank()) {
                try {
                    // The digest comes from the standard Java security provider, and any exception
                    // it or the encoding raises is turned into the empty result.
                    val digest = MessageDigest.getInstance("SHA-256")
                    val bytes = value.toByteArray(Charsets.UTF_8)
                    val hash = digest.digest(bytes)
                    // Each of the 32 digest bytes is formatted as two lowercase hex digits
                    // (negative bytes wrap to 80 to ff), so a successful result is always 64
                    // characters long.
                    return hash.joinToString("") { "%02x".format(it) }
                } catch (e: Exception) {
                    return ""
                }
            }
            return ""
        }

        @JvmStatic
        @Composable
        fun StorytellerSubtitleViewCompose(modifier: Modifier, text: String) {
            // Text made only of whitespace composes nothing at all, not even the Box.
            if (text.isNotEmpty() && !text.isBlank()) {
                Box(modifier = modifier) {
                    // The factory and the styler are remembered per text value, so a new subtitle
                    // string gives new lambdas while an unchanged one reuses them.
                    AndroidView(
                        factory = remember(text) { SubtitleViewFactory(text) },
                        modifier = Modifier.fillMaxWidth(1f).wrapContentHeight(),
                        update = remember(text) { SubtitleStyler(text) } as (TextView) -> Unit,
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun TvSurface(
            modifier: Modifier,
            onClick: () -> Unit,
            content: @Composable BoxScope.() -> Unit,
        ) {
            // The Int overload of RoundedCornerShape takes a percentage, so corners are 4 percent
            // of the shorter side, and the same shape is reused for the focus border so its
            // outline matches.
            val shape = RoundedCornerShape(4)
            // A transparent container with focusedScale 1f means focus shows only as the 2dp white
            // border, with no fill and no growth.
            Surface(
                onClick = onClick,
                modifier = modifier,
                shape = ClickableSurfaceDefaults.shape(shape = shape),
                colors = ClickableSurfaceDefaults.colors(containerColor = Color.Transparent),
                scale = ClickableSurfaceDefaults.scale(focusedScale = 1f),
                border = ClickableSurfaceDefaults.border(
                    focusedBorder = Border(
                        border = BorderStroke(2.dp, Color.White),
                        inset = 0.dp,
                        shape = shape,
                    ),
                ),
                content = content,
            )
        }

        /**
         * A TvSurface whose [overlayContent] is drawn over its [content] (the TV clip pager's
         * player over its pages); its keys are the modifier's own.
         */
        @JvmStatic
        @Composable
        fun TvSurface(
            modifier: Modifier,
            content: @Composable BoxScope.() -> Unit,
            overlayContent: @Composable BoxScope.() -> Unit,
        ) = TvSurface(modifier = modifier, onClick = {}, content = { content(); overlayContent() })

        @JvmStatic
        fun withArguments(fragment: Fragment, vararg args: Pair<String, Any?>?) {
            // Null pairs are dropped before building the bundle, and the new bundle replaces any
            // arguments the fragment already had rather than merging with them.
            fragment.arguments = bundleOf(*args.filterNotNull().toTypedArray())
        }

        /**
         * Shrinks the text until it fits the available space and draws it only once it fits.
         */
        @JvmStatic
        @Composable
        fun AutoSizeText(
            text: String,
            style: TextStyle,
            maxLines: Int,
            modifier: Modifier,
            minFontSize: TextUnit = 1.sp,
        ) {
            val textMeasurer = rememberTextMeasurer()
            val layoutDirection = LocalLayoutDirection.current
            val density = LocalDensity.current
            val fontFamilyResolver = LocalFontFamilyResolver.current
            // Both states are keyed on text only, so a new string restarts from the passed style,
            // while a change to style alone keeps the earlier fitted size.
            val scaledStyle = remember(text) { mutableStateOf(style) }
            val readyToDraw = remember(text) { mutableStateOf(false) }
            BoxWithConstraints(
                modifier = modifier.drawWithContent {
                    // Drawing is suppressed until the first fitted style has been committed, which
                    // hides the oversized first frame.
                    if (readyToDraw.value) drawContent()
                },
            ) {
                // It measures with the same maxLines, ellipsis and box constraints that the Text
                // below gets, so an overflow found here matches what would be drawn.
                fun measure(candidate: TextStyle) = textMeasurer.measure(
                    text = text,
                    style = candidate,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    constraints = constraints,
                    layoutDirection = layoutDirection,
                    density = density,
                    fontFamilyResolver = fontFamilyResolver,
                )

                var fittedStyle = scaledStyle.value
                var layoutResult = measure(fittedStyle)
                // Each pass shrinks by 10 percent, for example 20sp, 18sp, 16.2sp, 14.58sp, until
                // it fits. Since the size is checked before scaling, the result can end one step
                // below minFontSize, such as 1.05sp becoming 0.945sp with the default 1sp.
                while (layoutResult.hasVisualOverflow && fittedStyle.fontSize > minFontSize) {
                    // Starting from the last committed style means later recompositions with the
                    // same text only shrink further and never grow back.
                    fittedStyle = scaleTextStyle(fittedStyle, 0.9f)
                    layoutResult = measure(fittedStyle)
                }
                // The state is written only after composition succeeds, and the next pass starts
                // from the fitted style, so its loop exits at once.
                SideEffect {
                    scaledStyle.value = fittedStyle
                    readyToDraw.value = true
                }
                Text(
                    text = text,
                    style = fittedStyle,
                    maxLines = maxLines,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        @JvmStatic
        @Composable
        fun ClipLiveStreamNotAvailable(visible: Boolean, modifier: Modifier = Modifier) {
            // When not visible nothing is composed. When visible, the icon, a 16dp gap and white
            // centred text are stacked in the middle of a box that fills the parent.
            if (visible) {
                Box(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = modifier.align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(
                            painter = painterResource(2131231418),
                            contentDescription = stringResource(2132017960),
                            modifier = modifier.size(48.dp),
                        )
                        Spacer(modifier = modifier.height(16.dp))
                        Text(
                            text = stringResource(2132017985),
                            color = Color.White,
                            fontSize = 22.sp,
                            fontStyle = FontStyle.Normal,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            lineHeight = 28.sp,
                        )
                    }
                }
            }
        }
    }
}
