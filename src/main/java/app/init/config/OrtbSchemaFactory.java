/*
 * Function0 that defers a library lookup until invoke, with the variant set at construction
 * choosing whether to make it.
 */
package app.init.config;

import kotlin.Unit;

/**
 * Only variant 1 returns ortb.model r_2.b(); every other value returns Unit.INSTANCE.
 */
public final class OrtbSchemaFactory implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public OrtbSchemaFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Looked up on every invoke, so the result is whatever that call returns at the
                // time; nothing is cached here.
                return com.moloco.sdk.internal.ortb.model.r_2.b();
            default:
                return Unit.INSTANCE;
        }
    }
}
