/*
 * Defines a named time window by start and end LocalTime, plus an item count, an occurrence cap
 * and an enabled flag.
 */
package briefing

import java.time.LocalTime

data class TimeWindowModel (
        val id: String,
        val title: String,
        val startTime: LocalTime,
        val endTime: LocalTime,
        val itemsCount: Int,
        val maxNumberOfOccurrence: Int,
        val enabled: Boolean
){
    /**
     * LocalTime prints in ISO form, such as 08:30.
     */
    override fun toString(): String {
        return "TimeWindowModel(id=$id, title=$title, startTime=$startTime, endTime=$endTime, itemsCount=$itemsCount, maxNumberOfOccurrence=$maxNumberOfOccurrence, enabled=$enabled)"
    }
}
