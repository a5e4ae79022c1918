package app.video.screenwake;

import Iw.G_2;

import Q9.c_2;

import Yw.p_2;

import e0.j_2;

// Recomposition callback that runs keepScreenOn again
public final class KeepScreenOnLambda implements p_2 {
    /**
     * Invoked when the scope is recomposed; the composer arrives as the first argument.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        j_2 composer = (j_2) p0;
        // Passes 1 as the changed flags so the body is run again rather than skipped.
        ScreenWakeLock.keepScreenOn(composer, c_2.c(1));
        return G_2.a;
    }
}
