package app.readarticle2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Zero-argument callback that does nothing and returns the shared Unit.INSTANCE value.
 */
public final class UnitFunction0 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
