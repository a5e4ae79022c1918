package ui.common

import android.net.Uri
import android.view.View
import java.util.Locale

/**
 * Small helpers of the Storyteller players: defaults for missing numbers and flags, second and
 * millisecond conversions of clip durations, byte sizes for the debug overlay, and the patterns
 * of Storyteller deep links (stories, clips, sheets, categories).
 */
object TimeUtils {

    /** A missing number counts as zero. */
    @JvmStatic
    fun orZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun orZero(value: Long?): Long = value ?: 0L

    /** A missing flag counts as false. */
    @JvmStatic
    fun orFalse(value: Boolean?): Boolean = value ?: false

    /** True only for a flag that is set and true. */
    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true

    /** An item count, zero when there is none. */
    @JvmStatic
    fun toCount(value: Int?): Int = value ?: 0

    @JvmStatic
    fun toIntOrZero(value: Number?): Int = value?.toInt() ?: 0

    @JvmStatic
    fun toInt(value: Number?): Int = value?.toInt() ?: 0

    /** A position or duration in seconds, zero when unknown. */
    @JvmStatic
    fun toSeconds(seconds: Int?): Int = seconds ?: 0

    @JvmStatic
    fun timeSeconds(seconds: Int?): Int = seconds ?: 0

    @JvmStatic
    fun secondsOrZero(seconds: Int?): Int = seconds ?: 0

    /** A duration in seconds as milliseconds, zero when unknown. */
    @JvmStatic
    fun secondsToMillis(seconds: Int?): Long = (seconds ?: 0) * 1000L

    /** A duration in milliseconds as whole seconds, zero when unknown. */
    @JvmStatic
    fun millisecondsToSeconds(millis: Number?): Int = ((millis?.toLong() ?: 0L) / 1000L).toInt()

    /** A byte count (or bit rate) for display: "512 B", "1.5 KB", "2.0 MB", "1.1 GB". */
    @JvmStatic
    fun formatSize(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1023.95 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }

    /** A deep link as a Uri; null for a missing or blank one. */
    @JvmStatic
    fun parseUri(link: String?): Uri? = link?.takeIf { it.isNotBlank() }?.let { Uri.parse(it) }

    /** Clears a recycled view's background before it is bound again. */
    @JvmStatic
    fun clearBackground(view: View) {
        view.background = null
    }

    /** storyteller://open/story/{id}, and the web form .../story/{id}. */
    @JvmField
    val storyDeepLink = Regex("^[a-zA-Z0-9+.-]+://(?:open/)?stor(?:y|ies)/([^/?#]+)")

    /** .../clips/{collection}[/{clip}]. */
    @JvmField
    val clipsDeepLink = Regex("^[a-zA-Z0-9+.-]+://(?:open/)?clips?/([^/?#]+)(?:/([^/?#]+))?")

    /** .../sheet/{id}. */
    @JvmField
    val sheetDeepLink = Regex("^[a-zA-Z0-9+.-]+://(?:open/)?sheets?/([^/?#]+)")

    /** .../category/{id}. */
    @JvmField
    val categoryDeepLink = Regex("^[a-zA-Z0-9+.-]+://(?:open/)?categor(?:y|ies)/([^/?#]+)")

    /** A story id: letters, digits and dashes. */
    @JvmField
    val storyIdPattern = Regex("^[a-zA-Z0-9-]+$")

    /** A story id given as a query parameter (?storyId=...). */
    @JvmField
    val alternateStoryIdPattern = Regex("[?&]storyId=([a-zA-Z0-9-]+)")

    /** Any Storyteller story link, deep or web. */
    @JvmField
    val storyLinkRegex = Regex("stor(?:y|ies)/([^/?#]+)")
}
