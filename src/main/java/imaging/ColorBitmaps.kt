/*
 * Builds Compose ImageBitmaps backed by platform Bitmaps, and supplies LongCounter instances.
 * Bitmap creation turns an integer config into a Bitmap.Config and resolves a Compose Rgb spec to
 * a platform ColorSpace through a chain of elvis fallbacks: named spaces first, then the API 34
 * HDR spaces, then a custom ColorSpace.Rgb, then sRGB. Counter creation picks one of two
 * LongCounter types depending on whether the reflection-based one initialized without error.
 */
package imaging

import io.grpc.internal.AtomicLongCounter
import io.grpc.internal.LongCounter
import io.grpc.internal.ReflectionLongAdderCounter
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import java.util.concurrent.atomic.AtomicLong
import java.util.function.DoubleUnaryOperator
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.toBitmapConfig
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Rgb

/**
 * Utility functions for creating color Bitmaps.
 */
object ColorBitmaps {

    /**
     * Creates a new [ImageBitmap] wrapping a bitmap with the specified size and configuration.
     *
     * The sRGB color space spec is converted from [Rgb] to [ColorSpace] and passed to
     * [Bitmap.createBitmap]. If the color space spec is null, the sRGB color space is used.
     */
    @SuppressLint("NewApi") // bt2020HLG is available in Build.VERSION_CODES.UPSIDE_DOWN_CAKE
    @JvmStatic
    fun createBitmap(
        width: Int,
        height: Int,
        bitmapConfig: Int = 0,
    ): ImageBitmap {
        // The spec is fixed to ColorSpaces.Srgb here, so the first branch below is the one taken and the
        // bitmap is always sRGB.
        val colorSpaceSpec: Rgb? = ColorSpaces.Srgb
        ImageBitmapConfig(bitmapConfig).toBitmapConfig()
        // The int is wrapped as an ImageBitmapConfig and mapped by Compose to Bitmap.Config, so
        // the default 0 (ImageBitmapConfig.Argb8888) makes createBitmap(10, 10) an ARGB_8888
        // bitmap.
        val config = ImageBitmapConfig(bitmapConfig).toBitmapConfig()

        // Matches by equality against Compose's predefined spaces and returns the platform named
        // space; any other spec, null included, gives null so the chain moves to the next stage.
        val colorSpace = when (colorSpaceSpec) {
            ColorSpaces.Srgb -> ColorSpace.get(ColorSpace.Named.SRGB)
            ColorSpaces.Aces -> ColorSpace.get(ColorSpace.Named.ACES)
            ColorSpaces.Acescg -> ColorSpace.get(ColorSpace.Named.ACESCG)
            ColorSpaces.AdobeRgb -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            ColorSpaces.Bt2020 -> ColorSpace.get(ColorSpace.Named.BT2020)
            ColorSpaces.Bt709 -> ColorSpace.get(ColorSpace.Named.BT709)
            ColorSpaces.CieLab -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
            ColorSpaces.CieXyz -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            ColorSpaces.DciP3 -> ColorSpace.get(ColorSpace.Named.DCI_P3)
            ColorSpaces.DisplayP3 -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            ColorSpaces.ExtendedSrgb -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            ColorSpaces.LinearExtendedSrgb ->
                ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            ColorSpaces.LinearSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            ColorSpaces.Ntsc1953 -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
            ColorSpaces.ProPhotoRgb -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            ColorSpaces.SmpteC -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
            else -> null
        } ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // BT2020 HLG and PQ exist as named platform spaces only from API 34, so they are
            // checked here behind the version guard.
            when (colorSpaceSpec) {
                ColorSpaces.Bt2020Hlg -> ColorSpace.get(ColorSpace.Named.BT2020_HLG)
                ColorSpaces.Bt2020Pq -> ColorSpace.get(ColorSpace.Named.BT2020_PQ)
                else -> null
            }
        } else {
            // Below API 34 this stage yields null and the chain falls through to building a custom
            // space.
            null
        }
            ?: colorSpaceSpec?.let {
                // A spec that matched no named space becomes a custom ColorSpace.Rgb, with its
                // white point passed as XYZ values.
                val whitePoint = it.whitePoint.toXyz()
                val transferParameters = it.transferParameters?.let { p ->
                    ColorSpace.Rgb.TransferParameters(
                        p.a,
                        p.b,
                        p.c,
                        p.d,
                        p.e,
                        p.f,
                        p.gamma
                    )
                }
                // A parametric transfer function is copied field by field; without one, the spec's
                // oetf and eotf are wrapped as function objects and the value range is taken from
                // component 0.
                if (transferParameters != null) {
                    ColorSpace.Rgb(
                        it.name,
                        it.primaries,
                        whitePoint,
                        transferParameters
                    )
                } else {
                    ColorSpace.Rgb(
                        it.name,
                        it.primaries,
                        whitePoint,
                        DoubleUnaryOperator { x -> it.oetf(x) },
                        DoubleUnaryOperator { x -> it.eotf(x) },
                        it.getMinValue(0),
                        it.getMaxValue(0)
                    )
                }
            }
            ?: ColorSpace.get(ColorSpace.Named.SRGB)

        // No DisplayMetrics is passed, the bitmap always has an alpha channel, and the resolved
        // color space is applied at creation.
        val bitmap = Bitmap.createBitmap(null, width, height, config, true, colorSpace)

        return bitmap.asImageBitmap()
    }

    @JvmStatic
    fun createCounter(): LongCounter {
        // Returns the reflection-based counter when its static initializationException is null,
        // otherwise falls back to AtomicLongCounter.
        if (ReflectionLongAdderCounter.initializationException == null) {
            return ReflectionLongAdderCounter()
        }
        val counter = AtomicLongCounter()
        // The fallback's counter field gets a fresh AtomicLong starting at 0 before the counter is
        // returned.
        counter.counter = AtomicLong()
        return counter
    }
}
