package text;

import androidx.compose.ui.layout.LayoutCoordinates;

import Q.B1_2;

import U.U_2;
import U.V_2;
import U.o_2;
import U.w_2;

public final class DragRecognizer implements o_2 {
    public final B1_2 enabledProvider;

    public final U_2 scroller;

    public final long target;

    public DragRecognizer(
            B1_2 enabledProvider,
            U_2 scroller,
            long target) {
        this.enabledProvider = enabledProvider;
        this.scroller = scroller;
        this.target = target;
    }

    @Override
    public boolean a(long offset, w_2 kind) {
        LayoutCoordinates coords = (LayoutCoordinates) enabledProvider.invoke();
        // Refuses to start when coordinates are missing or b() is false. Otherwise it calls c()
        // before checking target.
        if (coords == null || !coords.b()) {
            return false;
        }

        scroller.c();
        return V_2.a(scroller, target);
    }

    @Override
    public boolean c(long newOffset, w_2 kind) {
        LayoutCoordinates coords = (LayoutCoordinates) enabledProvider.invoke();
        // With no coordinates, the move is reported as handled without touching the scroller.
        if (coords != null) {
            if (!coords.b()) return false;
            if (!V_2.a(scroller, target)) {
                return false;
            }
            scroller.h();
            return true;
        }

        return true;
    }

    @Override
    public void b() {
        scroller.i();
    }
}
