/*
 * Turns timestamps, calendar dates and durations into display strings. formatRelativeTime maps an
 * epoch-seconds value to a localized relative phrase from string and plural resources, and falls
 * back to a US short date for older values. The companion's formatDate chooses plain
 * SimpleDateFormat output or an ordinal-day form. formatDuration renders clock-style durations.
 * The short-date formatter is built lazily on first use and then reused by the instance.
 */
package app.device

import android.content.Context
import app.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale

class DateFormatter(val context: Context, calendarUtils: CalendarUtils) {
    enum class DatePattern(val pattern: String) {
        US_SHORT("EEE, MMMM d"),

        D_SUFFIX_MMM_YYYY("d MMM yyyy")
    }

    /**
     * Typed Lazy<*>, so its value must be cast where it is used; it is assigned in init and builds
     * its formatter only on first access.
     */
    val formatter: Lazy<*>
    fun formatRelativeTime(i: Long): String {
        // i is seconds since the epoch, so diff is its age in seconds; a future i gives a negative
        // diff and lands in the "recently" branch.
        val diff: Long = (CalendarUtils.currentCalendar().timeInMillis / 1000) - i
        if(diff < 60)
            return context.getString(R.string.briefings2_recently)
        if(diff < 3600) {
            val minutes = (diff / 60).toInt()
            return context.resources.getQuantityString(R.plurals.briefings2_minutes, minutes, minutes)
        }
        if(diff < 86400) {
            val hours = (diff / 3600).toInt()
            return context.resources.getQuantityString(R.plurals.briefings2_hours, hours, hours)
        }
        // 950400 is eleven days in seconds: e.g. diff 200000 gives 2 days, while any diff of
        // 950400 or more prints a date such as "Tue, March 5".
        if(diff < 950400) {
            val days = (diff / 86400).toInt()
            return context.resources.getQuantityString(R.plurals.briefings2_days, days, days)
        }
        val date = Date()
        date.time = i * 1000
        return (formatter.value as SimpleDateFormat).format(date)
    }

    companion object {
        fun formatDate(calendar: Calendar, dateTimeFormat: String, locale: Locale): String {
            val result: String
            var simpleDateFormat: SimpleDateFormat
            try {
                simpleDateFormat = SimpleDateFormat(dateTimeFormat, locale)
                // Only the exact D_SUFFIX_MMM_YYYY pattern string gets an ordinal day. Any
                // exception, such as an invalid pattern rejected by the SimpleDateFormat
                // constructor, is logged and yields an empty string.
                result = if (dateTimeFormat == DatePattern.D_SUFFIX_MMM_YYYY.pattern) {
                    formatOrdinalDate(calendar, simpleDateFormat)
                } else {
                    simpleDateFormat.format(calendar.time)
                }
            } catch (exception: Exception) {
                timber.log.Timber.e(exception, "Error converting date string to proper format")
                return ""
            }
            return result
        }

        fun formatOrdinalDate(calendar: Calendar, simpleDateFormat: SimpleDateFormat): String {
            val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
            val suffix: String
            var month: String
            val date: String
            // Days 11, 12 and 13 always take "th"; other days go by their last digit, so 1, 21 and
            // 31 give "st", 22 gives "nd" and 23 gives "rd".
            if(11 > day || day >= 14) {
                suffix =
                    when (day % 10) {
                        1 -> "st"
                        2 -> "nd"
                        3 -> "rd"
                        else -> "th"
                    }
            } else {
                suffix = "th"
            }
            date = simpleDateFormat.format(calendar.time)
            // The formatted text is split on spaces and its day field rebuilt with the suffix;
            // e.g. day 3 in March gives "3rd Mar" followed by the year. Output that does not split
            // into exactly three parts returns an empty string.
            val dateWithoutDay = date.split(" ")
            if (dateWithoutDay.size != 3) {
                return ""
            }
            month = dateWithoutDay[1]
            return "$day$suffix $month ${dateWithoutDay[2]}"
        }

        fun formatDuration(duration: Long): String {
            var duration = duration
            var hours: Long = 0
            var minutes: Long = 0
            // duration is in seconds: 3725 splits into 1 hour, 2 minutes and 5 seconds and prints
            // "1:02:05", while 125 prints "2:05" with no hour field.
            if (duration >= 3600) {
                hours = duration / 3600
                duration -= hours * 3600
            }
            if (duration >= 60) {
                minutes = duration / 60
                duration -= minutes * 60
            }
            val stringBuilder = StringBuilder()
            val formatter = Formatter(stringBuilder, Locale.ENGLISH)
            var result: String
            if (hours > 0) {
                result = formatter.format("%d:%02d:%02d", hours, minutes, duration).toString()
            } else {
                result = formatter.format("%d:%02d", minutes, duration).toString()
            }
            return result
        }
    }

    init {
        // Locale.US is fixed, so the fallback date stays in English whatever the device locale.
        formatter = lazy { SimpleDateFormat(DatePattern.US_SHORT.pattern, Locale.US) }
    }
}
