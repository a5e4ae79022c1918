package app.search

/**
 * Date posted filter of a search; parcelled by name. Its value is the string that searches and
 * their analytics send ("datePosted=<value>").
 */
enum class DateRange(val value: String) {
    ALL("all"),
    PAST_24_HOURS("past24Hours"),
    LAST_WEEK("lastWeek"),
    LAST_MONTH("lastMonth"),
    LAST_YEAR("lastYear")
}
