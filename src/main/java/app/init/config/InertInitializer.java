/*
 * Stateless Kotlin Function0 for use as an empty no-argument callback.
 */
package app.init.config;

import kotlin.Unit;

/**
 * Always returns Unit.INSTANCE.
 */
public final class InertInitializer implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
