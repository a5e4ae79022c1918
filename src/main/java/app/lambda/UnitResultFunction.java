package app.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Java implementation of a kotlin Function0 with a constant result of [Unit]. */
public final class UnitResultFunction implements Function0<Unit> {

    /**
     * Always returns the single Unit value and has no side effects.
     */
    @Override @SuppressWarnings({"unchecked", "nullness", "MissingOverride"})
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
