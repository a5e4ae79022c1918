package app.bridge2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Preview entry that renders castIcon with the force flag set.
 */
public final class PlexPreviewComposable implements Function2 {
    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        e0.j_2 composer = (e0.j_2) composerObj;
        PlexScreenKt.castIcon(composer, Q9.c_2.c(1));
        return Unit.INSTANCE;
    }
}
