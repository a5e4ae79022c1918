@file:JvmName("BadgeProgressValidationKt")

package app.gamification3

import app.content.model.ReadCategoryDifferent
import app.content.model.ReadCategorySingle
import app.content.model.ReadConsecutiveDays
import app.content.model.ReadCount
import app.content.model.ReadInMonth
import app.content.model.ReadInWeekend
import app.gamification2.GamificationRepository
import timber.log.Timber
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar

/**
 * Counts distinct non-empty categories; an empty list gives 0.
 */
suspend fun countNonBlankNames(
    read: ReadCategoryDifferent,
    repository: GamificationRepository
): Progress {

    // Blank-but-not-empty categories such as " " are still counted; only "" is dropped.
    val count = repository.dao.clearEvents()                 // List<GamificationListOfItem>
        .map { it.contentCategory }                         // List<String>
        .distinct()                                         // Unique names
        .filterNot { it.isEmpty() }
        .size                                               // how many left?

    return Progress(count, read.amount)
}

suspend fun countMatchingNames(
    read: ReadCategorySingle,
    repository: GamificationRepository
): Progress {
    val matchCount = repository.dao.clearEvents()
        .count { it.contentCategory == read.category }

    return Progress(matchCount, read.amount)
}

suspend fun countStreakDays(
    read: ReadConsecutiveDays,
    repository: GamificationRepository
): Progress {
    val timestamps =
        repository.dao.clearEvents()                     // List<GamificationListOfItem>
            .asSequence()
            .map { Calendar.getInstance().apply { timeInMillis = it.timestamp } }

    var current = 0
    var last: Calendar? = null

    // Entries are expected newest first; the streak only counts if the newest one is from today
    run breaking@{
        timestamps.forEachIndexed { index, ts ->
            if (index == 0) {
                last = ts
                val now = Calendar.getInstance()
                // A newest entry not from today ends the walk with a streak of 0.
                if (ts.get(Calendar.YEAR) != now.get(Calendar.YEAR) ||
                    ts.get(Calendar.MONTH) != now.get(Calendar.MONTH) ||
                    ts.get(Calendar.DAY_OF_MONTH) != now.get(Calendar.DAY_OF_MONTH)
                ) return@breaking
                current += 1
            } else {
                val previous = last
                if (previous != null) {
                    val diffDays = ChronoUnit.DAYS.between(
                        ts.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(),
                        previous.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                    )
                    if (diffDays == 1L) current += 1
                    else if (diffDays > 1L) return@breaking
                    // Only advanced when a diff was measured, so each entry is compared with its
                    // direct predecessor.
                    last = ts
                }
            }
        }
    }

    Timber.tag("GamificationUseCase")
        .d("Counted streak of $current consecutive days")

    return Progress(current, read.amount)
}


suspend fun countListItems(
    read: ReadCount,
    repository: GamificationRepository
): Progress {

    val amount = repository.dao.clearEvents().size

    return Progress(amount, read.amount)

}

suspend fun countEventsInMonth(
    read: ReadInMonth,
    repository: GamificationRepository
): Progress {

    val cal = Calendar.getInstance()
    // Both the month and the year are compared, so only events from the current month count.
    val currentMonth = cal.get(Calendar.MONTH)
    val currentYear = cal.get(Calendar.YEAR)

    val count = repository.dao
        .clearEvents()
        .asSequence()
        .map { Calendar.getInstance().apply { timeInMillis = it.timestamp } } // Calendar
        .filter { it.get(Calendar.MONTH) == currentMonth && it.get(Calendar.YEAR) == currentYear }
        .count()

    Timber.tag("GamificationUseCase").d("$count events in $currentMonth month, required ${read.amount}")
    return Progress(count, read.amount)
}

suspend fun countEventsThisWeekend(
    read: ReadInWeekend,
    repository: GamificationRepository
): Progress {
    val now = LocalDateTime.now()
    val day = now.dayOfWeek

    // Outside Saturday and Sunday the count is always 0, whatever is stored.
    if (day != DayOfWeek.SATURDAY && day != DayOfWeek.SUNDAY) {
        Timber.tag("GamificationUseCase").d("Not a weekend, returning")
        return Progress(0, read.amount)
    }

    // Start Saturday 00:00, end Sunday 23:59
    val start = now.with(DayOfWeek.SATURDAY).with(LocalTime.MIN)
    val end = now.with(DayOfWeek.SUNDAY).with(LocalTime.MAX)

    val count = repository.dao.clearEvents()                    // List<GamificationListOfItem>
        .asSequence()
        .filter { item ->
            val ldt = Instant.ofEpochMilli(item.timestamp)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
            // minusNanos(1)/plusNanos(1) make both bounds inclusive, so an event at exactly
            // Saturday 00:00 or Sunday 23:59:59.999999999 still counts.
            ldt.isAfter(start.minusNanos(1)) && ldt.isBefore(end.plusNanos(1))
        }
        .count()

    Timber.tag("GamificationUseCase").d("$count events this weekend, required ${read.amount}")

    return Progress(count, read.amount)
}
