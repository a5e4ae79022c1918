/*
 * Nested-scroll connection that adds each incoming vertical offset to a running total in q0 and
 * records whether that offset raised or lowered the total. N reports the absolute total and the
 * latest direction through the callback before delegating to the interface's default N.
 */
package app.ui6;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import direction.ScrollDirection;
import androidx.compose.ui.unit.Velocity;

public final class ScrollDirectionConnection implements NestedScrollConnection {
    public final Function2<Integer, ScrollDirection, Unit> onDirectionChanged;
    public ScrollDirection direction;
    public float totalDrag;

    public ScrollDirectionConnection(Function2<? super Integer, ? super ScrollDirection, Unit> onDirectionChanged) {
        this.onDirectionChanged = (Function2<Integer, ScrollDirection, Unit>) onDirectionChanged;
        // Starts as DOWN, so N has a direction to report even if q0 never ran.
        this.direction = ScrollDirection.DOWN;
    }

    @Override // androidx.compose.ui.input.nestedscroll.NestedScrollConnection
    public final Object N(long consumed, long available, Continuation<? super Velocity> continuation) {
        // The float total is cast to int before the absolute value is taken. For example, a total
        // of -12.7 is reported as 12.
        this.onDirectionChanged.invoke(Integer.valueOf(Math.abs((int) this.totalDrag)), this.direction);
        return NestedScrollConnection.super.N(consumed, available, continuation);
    }

    @Override // androidx.compose.ui.input.nestedscroll.NestedScrollConnection
    public final long q0(int source, long offset, long available) {
        // The low 32 bits of the packed offset hold its vertical component.
        float intBitsToFloat = this.totalDrag + Float.intBitsToFloat((int) (offset & 4294967295L));
        // A positive offset raises the total and selects UP, while zero or negative selects DOWN.
        // For example, total 10 plus offset 5 gives 15 > 10, so the direction is UP.
        this.direction = intBitsToFloat > this.totalDrag ? ScrollDirection.UP : ScrollDirection.DOWN;
        this.totalDrag = intBitsToFloat;
        // Always returns 0L. source and available are not read.
        return 0L;
    }
}
