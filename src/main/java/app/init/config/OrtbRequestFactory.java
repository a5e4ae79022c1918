package app.init.config;

import kotlin.Unit;

/**
 * Only variant 1 builds an ortb c_2 from B_2.a's value; every other returns Unit.INSTANCE.
 */
public final class OrtbRequestFactory implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public OrtbRequestFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return new com.moloco.sdk.internal.ortb.c_2((kotlinx.serialization.json.Json) com.moloco.sdk.internal.B_2.a.getValue());
            default:
                return Unit.INSTANCE;
        }
    }
}
