/*
 * Orders VAST companions by their distance from a target size, adding the gap in aspect ratio to
 * the companion's aspectDistance; the smaller total sorts first.
 */
package ads.inline

import kotlin.math.abs

internal class CompanionSizeComparator<T>(
    private val targetAspectRatio: Float,
    private val targetWidth: Int,
    private val targetHeight: Int
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // These casts throw ClassCastException if the comparator is used on any other element
        // type.
        a as VastDocument.CompanionAd
        b as VastDocument.CompanionAd

        val aspectA = a.width.toFloat() / a.height
        val distA = abs(aspectA - targetAspectRatio) +
                a.aspectDistance(targetWidth, targetHeight)

        val aspectB = b.width.toFloat() / b.height
        val distB = abs(aspectB - targetAspectRatio) +
                b.aspectDistance(targetWidth, targetHeight)

        return distA.compareTo(distB)
    }
}
