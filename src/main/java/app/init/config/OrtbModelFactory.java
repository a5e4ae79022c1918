/*
 * Function0 whose variant, fixed at construction, selects between the Unit singleton and a value
 * from a library call.
 */
package app.init.config;

import kotlin.Unit;

/**
 * Variant 0 gives Unit.INSTANCE; any other value returns ortb.model B_2.b().
 */
public final class OrtbModelFactory implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public OrtbModelFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                // Called again on each invoke; nothing is cached in this class.
                return com.moloco.sdk.internal.ortb.model.B_2.b();
        }
    }
}
