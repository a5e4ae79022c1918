package app.device

import java.util.Calendar

class CalendarUtils {
    companion object {
        /**
         * Returns a new calendar at the current time, in the default time zone and locale.
         */
        @JvmStatic
        fun currentCalendar(): Calendar = Calendar.getInstance()

        /** The same as [currentCalendar]. */
        @JvmStatic
        fun now(): Calendar = currentCalendar()

        /** The same as [currentCalendar]. */
        @JvmStatic
        fun calendar(): Calendar = currentCalendar()
    }
}
