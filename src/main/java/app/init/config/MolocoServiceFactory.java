package app.init.config;

import kotlin.Unit;

import com.moloco.sdk.service_locator.K_2;

/**
 * Variant 0 returns Unit.INSTANCE; any other builds a new m_2 from K_2.b().
 */
public final class MolocoServiceFactory implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public MolocoServiceFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new com.moloco.sdk.internal.m_2(K_2.b());
        }
    }
}
