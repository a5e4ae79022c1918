/*
 * Builds one of three objects on demand, chosen by kind, from the single target passed to the
 * constructor. Kind 0 wraps the target database in a RetractableAdConfigDaoImpl, and kind 1 builds
 * a serial descriptor for a polymorphic serializer. Any other kind decodes an image with the
 * settings of a Coil BitmapFactoryDecoder. The image path peeks the buffered source twice, once
 * for bounds and once for EXIF, before the single read that consumes it, then undoes EXIF flips
 * and rotation on the decoded bitmap. Each kind casts the target, so a target of the wrong type
 * throws ClassCastException.
 */
package app.database.schema

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import app.database.ads.RetractableAdConfigDaoImpl
import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeResult
import coil.decode.ExifData
import coil.decode.ExifOrientationPolicy
import coil.decode.ResourceMetadata
import coil.size.Scale
import coil.size.Size
import coil.util.toPx
import com.lanvora.lib.database.ContentAppDatabase_Impl
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import okio.buffer

class FactoryProvider(
    private val target: Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val target = this.target
        return when (kind) {
            0 -> RetractableAdConfigDaoImpl(target as ContentAppDatabase_Impl)
            1 -> {
                val serializer = target as kotlinx.serialization.PolymorphicSerializer<*>
                // Describes an open polymorphic value as two elements, a string type and a
                // contextual value, and carries the serializer's annotations.
                val descriptor = @OptIn(kotlinx.serialization.InternalSerializationApi::class) kotlinx.serialization.descriptors.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    kotlinx.serialization.descriptors.PolymorphicKind.OPEN,
                    *arrayOf<SerialDescriptor>(),
                    {
                        element("type", String.serializer().descriptor)
                        // The value's name embeds the base class's simple name, so a base class
                        // Foo gives kotlinx.serialization.Polymorphic<Foo>.
                        element("value", kotlinx.serialization.descriptors.buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL))
                        annotations = serializer._annotations
                    },
                )
                kotlinx.serialization.descriptors.ContextDescriptor(descriptor, serializer.baseClass)
            }
            else -> {
                val options = BitmapFactory.Options()
                val decoder = target as BitmapFactoryDecoder
                val imageSource = decoder.source
                // The wrapping source holds any exception raised while reading, so each decode
                // pass below is followed by a check that rethrows it.
                val safeSource = BitmapFactoryDecoder.ExceptionCatchingSource(imageSource.source())
                // Buffering lets peek() read the header for the bounds and EXIF passes without
                // consuming the bytes the final decode needs.
                val bufferedSource = safeSource.buffer()

                // Decode the image bounds only.
                options.inJustDecodeBounds = true
                // With inJustDecodeBounds set, BitmapFactory only fills outWidth, outHeight and
                // outMimeType and allocates no pixels.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                safeSource.exception?.let { throw it }
                options.inJustDecodeBounds = false

                // Read the EXIF orientation only when the policy asks for it.
                val mimeType = options.outMimeType
                val readExif = when (decoder.exifOrientationPolicy) {
                    // Under this policy a null MIME type means no EXIF read.
                    ExifOrientationPolicy.RESPECT_PERFORMANCE -> mimeType != null && coil.decode.RESPECT_PERFORMANCE_MIME_TYPES.contains(mimeType)
                    ExifOrientationPolicy.IGNORE -> false
                    ExifOrientationPolicy.RESPECT_ALL -> true
                }
                val exifData = if (readExif) {
                    val exifInterface = androidx.exifinterface.media.ExifInterface(coil.decode.ExifInterfaceInputStream(bufferedSource.peek().inputStream()))
                    val orientation = exifInterface.getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL)
                    // 2, 4, 5 and 7 are the EXIF orientations that include a mirror.
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    ExifData(flipped, exifInterface.rotationDegrees)
                } else {
                    ExifData.NONE
                }
                safeSource.exception?.let { throw it }

                options.inMutable = false
                val decodeOptions = decoder.options
                val colorSpace = decodeOptions.colorSpace
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = decodeOptions.premultiplied

                // Pick the bitmap config.
                val rotationDegrees = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                var config = decodeOptions.config
                // The flip or rotation later redraws the bitmap through a Canvas, which needs a
                // software config, so a missing config or HARDWARE becomes ARGB_8888.
                if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha, so when allowed its ARGB_8888 decode drops to RGB_565,
                // which uses two bytes per pixel instead of four.
                if (decodeOptions.allowRgb565 &&
                    config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // A source that the bounds pass reports as RGBA_F16 keeps that config unless a
                // hardware bitmap was requested.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

                // Work out the sample size and scaling.
                val metadata = imageSource.metadata
                val context = decodeOptions.context
                val size = decodeOptions.size
                // A resource at original size lets BitmapFactory scale from the resource density
                // to the screen density by itself.
                if (metadata is ResourceMetadata && size == Size.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    // At 90 or 270 degrees the width and height swap, so the target is compared
                    // with the image as it will be shown.
                    val isRotated = rotationDegrees == 90 || rotationDegrees == 270
                    val srcWidth = if (isRotated) options.outHeight else options.outWidth
                    val srcHeight = if (isRotated) options.outWidth else options.outHeight
                    val scale = decodeOptions.scale
                    val dstWidth = if (size == Size.ORIGINAL) srcWidth else size.width.toPx(scale)
                    val dstHeight = if (size == Size.ORIGINAL) srcHeight else size.height.toPx(scale)
                    // highestOneBit rounds the integer ratio down to a power of two. For a
                    // 4000x3000 source and a 1000x1000 target, the width gives 4 and the height
                    // gives 3, rounded to 2, so FILL samples by 2 and FIT by 4.
                    val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                    var sampleSize = when (scale) {
                        Scale.FILL -> min(widthSampleSize, heightSampleSize)
                        Scale.FIT -> max(widthSampleSize, heightSampleSize)
                    }
                    // A source smaller than the target gives a ratio of 0 and so a sample size of
                    // 0, which is raised here to 1.
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    val sampled = sampleSize.toDouble()
                    val widthPercent = dstWidth / (srcWidth / sampled)
                    val heightPercent = dstHeight / (srcHeight / sampled)
                    // In the same example, FILL at sample 2 sees 2000x1500, gets 0.5 and about
                    // 0.667, and takes 0.667. FIT at sample 4 sees 1000x750, gets 1.0 and about
                    // 1.333, and takes 1.0, an exact fit.
                    var multiplier = when (scale) {
                        Scale.FILL -> max(widthPercent, heightPercent)
                        Scale.FIT -> min(widthPercent, heightPercent)
                    }
                    // With inexact sizes allowed, the decode is never scaled up past the sampled
                    // size.
                    if (decodeOptions.allowInexactSize && multiplier > 1.0) {
                        multiplier = 1.0
                    }
                    val isExact = multiplier == 1.0
                    options.inScaled = !isExact
                    if (!isExact) {
                        // BitmapFactory scales by inTargetDensity over inDensity. Pinning one side
                        // at Int.MAX_VALUE keeps the ratio fine-grained, so a multiplier of 0.667
                        // sets inTargetDensity to about two thirds of Int.MAX_VALUE.
                        if (multiplier > 1.0) {
                            options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                        }
                    }
                } else {
                    // Unknown bounds leave the image unsampled and unscaled.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // Decode the bitmap.
                val decodedBitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(it.inputStream(), null, options)
                }
                safeSource.exception?.let { throw it }
                // A null bitmap means the data could not be decoded; checkNotNull then throws
                // IllegalStateException with this message.
                var bitmap = checkNotNull(decodedBitmap) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not " +
                        "decode the image data read from the input source (e.g. network, disk, or " +
                        "memory) as it's not encoded as a valid image format."
                }

                bitmap.density = context.resources.displayMetrics.densityDpi

                // Undo the EXIF flip and rotation.
                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    // Both the flip and the rotation pivot on the bitmap's centre.
                    val widthOffset = bitmap.width / 2f
                    val heightOffset = bitmap.height / 2f
                    if (isFlipped) {
                        matrix.postScale(-1f, 1f, widthOffset, heightOffset)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), widthOffset, heightOffset)
                    }

                    // Turning about the centre can push the bounds off the origin. A 200x100
                    // bitmap rotated 90 degrees maps to left 50 and top -50, so it is translated
                    // by -50 and 50 to land at 0,0.
                    val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    if (rect.left != 0f || rect.top != 0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }

                    // The output swaps width and height for quarter turns.
                    val outBitmap =
                        if (rotationDegrees == 90 || rotationDegrees == 270) {
                            Bitmap.createBitmap(
                                bitmap.height,
                                bitmap.width,
                                bitmap.config ?: Bitmap.Config.ARGB_8888,
                            )
                        } else {
                            Bitmap.createBitmap(
                                bitmap.width,
                                bitmap.height,
                                bitmap.config ?: Bitmap.Config.ARGB_8888,
                            )
                        }
                    Canvas(outBitmap).drawBitmap(bitmap, matrix, coil.decode.ExifUtils.PAINT)
                    // The source bitmap is no longer needed once it has been drawn into the
                    // output.
                    bitmap.recycle()
                    bitmap = outBitmap
                }

                // The second argument reports sampling: it is true when the decode was subsampled
                // or density-scaled.
                DecodeResult(
                    BitmapDrawable(context.resources, bitmap),
                    options.inSampleSize > 1 || options.inScaled,
                )
            }
        }
    }
}
