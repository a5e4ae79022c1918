/*
 * Function0 taking a variant code at construction and switching over codes 0, 1 and the rest
 * inside invoke.
 */
package app.init.config;

import kotlin.Unit;

/**
 * Every variant returns Unit.INSTANCE, so variant has no effect.
 */
public final class UnitFactory implements kotlin.jvm.functions.Function0 {
    public final int variant;

    /**
     * Stored as given; no range is enforced.
     */
    public UnitFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
