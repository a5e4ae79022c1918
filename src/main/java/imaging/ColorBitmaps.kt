package imaging

import H9.AtomicCounter
import Xv.Counter
import Xv.NoOpCounter
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import java.util.concurrent.atomic.AtomicLong
import y0.C_2
import y0.D_2
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import z0.f_2
import z0.u_2

/**
 * Utility functions for creating color Bitmaps.
 */
object ColorBitmaps {

    /**
     * Creates a new [ImageBitmap] wrapping a bitmap with the specified size and configuration.
     *
     * The sRGB color space spec is converted from [u_2] to [ColorSpace] and passed to
     * [Bitmap.createBitmap]. If the color space spec is null, the sRGB color space is used.
     */
    @SuppressLint("NewApi") // bt2020HLG is available in Build.VERSION_CODES.UPSIDE_DOWN_CAKE
    @JvmStatic
    fun createBitmap(
        width: Int,
        height: Int,
        bitmapConfig: Int = 0,
    ): ImageBitmap {
        // The spec is fixed to f_2.e here, so the first branch below is the one taken and the
        // bitmap is always sRGB.
        val colorSpaceSpec: u_2? = f_2.e
        y0.f_2.b(bitmapConfig)
        val config = y0.f_2.b(bitmapConfig)

        // Named spaces available on every supported API are tried first; a null result falls
        // through to the next stage.
        val colorSpace = when (colorSpaceSpec) {
            f_2.e -> ColorSpace.get(ColorSpace.Named.SRGB)
            f_2.q -> ColorSpace.get(ColorSpace.Named.ACES)
            f_2.r -> ColorSpace.get(ColorSpace.Named.ACESCG)
            f_2.o -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            f_2.j -> ColorSpace.get(ColorSpace.Named.BT2020)
            f_2.i -> ColorSpace.get(ColorSpace.Named.BT709)
            f_2.t -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
            f_2.s -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            f_2.k -> ColorSpace.get(ColorSpace.Named.DCI_P3)
            f_2.l -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            f_2.g -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            f_2.h ->
                ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            f_2.f -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            f_2.m -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
            f_2.p -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            f_2.n -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
            else -> null
        } ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            when (colorSpaceSpec) {
                f_2.v -> ColorSpace.get(ColorSpace.Named.BT2020_HLG)
                f_2.w -> ColorSpace.get(ColorSpace.Named.BT2020_PQ)
                else -> null
            }
        } else {
            null
        }
            ?: colorSpaceSpec?.let {
                val whitePoint = it.d.a()
                val transferParameters = it.g?.let { p ->
                    ColorSpace.Rgb.TransferParameters(
                        p.b,
                        p.c,
                        p.d,
                        p.e,
                        p.f,
                        p.g,
                        p.a
                    )
                }
                // With transfer parameters the Rgb space uses them; otherwise it takes the
                // transfer functions and range from the spec.
                if (transferParameters != null) {
                    ColorSpace.Rgb(
                        it.a,
                        it.h,
                        whitePoint,
                        transferParameters
                    )
                } else {
                    ColorSpace.Rgb(
                        it.a,
                        it.h,
                        whitePoint,
                        C_2(it.l),
                        D_2(it.o),
                        it.e,
                        it.f
                    )
                }
            }
            ?: ColorSpace.get(ColorSpace.Named.SRGB)

        // Passing true marks the bitmap as having alpha; the null display metrics leave its
        // density at the default.
        val bitmap = Bitmap.createBitmap(null, width, height, config, true, colorSpace)

        return bitmap.asImageBitmap()
    }

    @JvmStatic
    fun createCounter(): Counter {
        // Without a delegate, a no-op counter is returned and no AtomicLong is allocated.
        if (NoOpCounter.delegate == null) {
            return NoOpCounter()
        }
        val counter = AtomicCounter()
        counter.count = AtomicLong()
        return counter
    }
}
