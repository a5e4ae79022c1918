/*
 * Function object that returns true for a Calendar whose MONTH field equals the stored month.
 */
package app.gamification3;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class CalendarMonthPredicate implements Function1 {
    /**
     * Calendar.MONTH is zero-based, so January is 0.
     */
    public final int month;

    public CalendarMonthPredicate(int i) {
        this.month = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Calendar it = (Calendar) obj;
        return it.get(Calendar.MONTH) == this.month;
    }
}
