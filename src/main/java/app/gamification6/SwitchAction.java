/*
 * Function0 whose behaviour depends on kind. Kinds 0 and 1 both invoke target as a Function0 and
 * return Unit. Any other kind casts target to the provider type named there and returns its
 * mutableState as a read-only StateFlow. A target of the wrong type for its kind throws
 * ClassCastException.
 */
package app.gamification6;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SwitchAction implements Function0 {
    public final int kind;

    public final Object target;

    public SwitchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                com.moloco.sdk.internal.ilrd.provider.LevelPlayRevenueProvider provider = (com.moloco.sdk.internal.ilrd.provider.LevelPlayRevenueProvider) target;
                return kotlinx.coroutines.flow.FlowKt.asStateFlow(provider.mutableState);
        }
    }
}
