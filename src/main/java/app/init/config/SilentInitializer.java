/*
 * Function0 built with a variant code, for use as a callback that does no work and produces no
 * result.
 */
package app.init.config;

import kotlin.Unit;

/**
 * Both branches return Unit.INSTANCE, so variant has no effect.
 */
public final class SilentInitializer implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public SilentInitializer(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
