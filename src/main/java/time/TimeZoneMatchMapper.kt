/*
 * Rebuilds a matched offset such as +0530 as +05:30, and throws ParseException when either group
 * is missing.
 */
package time

import java.text.ParseException

object TimeZoneMatchMapper {
    val instance: (MatchResult) -> String = lambda@{ match ->
        val sign = match.groups[1]?.value
        val minutes = match.groups[2]?.value
        if (sign == null || minutes == null) {
            throw ParseException("Invalid time zone format", 0)
        }
        "$sign:$minutes"
    }
}
