package app.search

/**
 * Date posted filter of a search; parcelled by name.
 */
enum class DateRange {
    ALL,
    PAST_24_HOURS,
    LAST_WEEK,
    LAST_MONTH,
    LAST_YEAR
}
