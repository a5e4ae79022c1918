/*
 * Function2 handed to the restart scope of ScreenWakeLock.keepScreenOn; it takes the Composer from
 * its first argument, ignores the second and returns Unit.
 */
package app.video.screenwake;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

// Recomposition callback that runs keepScreenOn again
public final class KeepScreenOnLambda implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ScreenWakeLock.keepScreenOn(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
