package text;

import Q.B1_2;
import Q.K0_2;

import androidx.compose.ui.layout.LayoutCoordinates;

import U.U_2;
import U.V_2;

public final class DragStateHandler implements K0_2 {
    public final B1_2 enabledProvider;

    public final U_2 scroller;

    public final long target;

    // Position recorded when the gesture went down.
    public long accumulatedOffset;

    // Drag distance not yet applied to the scroller.
    public long accumulatedDelta;

    public DragStateHandler(
            B1_2 enabledProvider,
            U_2 scroller,
            long target) {
        this.enabledProvider = enabledProvider;
        this.scroller = scroller;
        this.target = target;
        this.accumulatedOffset = 0L;
        this.accumulatedDelta = 0L;
    }

    @Override public void a() {

    }

    /**
     * Drag start. It stops early if coordinates exist but b() is false, and records the start
     * offset only when coordinates exist.
     */
    @Override public void b(long offset) {
        LayoutCoordinates coords = (LayoutCoordinates) enabledProvider.invoke();
        if (coords != null) {
            if (!coords.b()) return;
            scroller.c();
            accumulatedOffset = offset;
        }

        // The pending delta is cleared only when the scroller matches target.
        if (!V_2.a(scroller, target)) {
            return;
        }

        accumulatedDelta = 0L;
    }

    @Override public void c() {

    }

    @Override public void d(long delta) {
        LayoutCoordinates coords = (LayoutCoordinates) enabledProvider.invoke();
        if (coords == null || !coords.b()) {
            return;
        }

        if (!V_2.a(scroller, target)) {
            return;
        }

        // Deltas accumulate until the scroller reports a scroll. The offset then advances by the
        // total, and the pending delta is cleared.
        accumulatedDelta = x0.d_2.g(accumulatedDelta, delta);
        long globalNewPosition = x0.d_2.g(
                accumulatedOffset, accumulatedDelta);
        boolean scrolled = scroller.h();

        if (scrolled) {
            accumulatedOffset = globalNewPosition;
            accumulatedDelta = 0L;
        }
    }

    /**
     * Stop and cancel both call i(), but only when the scroller matches target.
     */
    @Override public void onStop() {
        if (V_2.a(scroller, target)) {
            scroller.i();
        }
    }

    @Override public void onCancel() {
        if (V_2.a(scroller, target)) {
            scroller.i();
        }
    }
}
