/*
 * Composable lambda that renders PlexScreenKt.castIcon with the composer it is given. It ignores
 * its int argument and passes updateChangedFlags(1) as the changed flags.
 */
package app.bridge2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlexPreviewComposable implements Function2 {
    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        PlexScreenKt.castIcon(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
