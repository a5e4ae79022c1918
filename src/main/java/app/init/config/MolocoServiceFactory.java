package app.init.config;

import Iw.G_2;

import com.moloco.sdk.service_locator.K_2;

/**
 * Variant 0 returns G_2.a; any other builds a new m_2 from K_2.b().
 */
public final class MolocoServiceFactory implements Yw.a_2 {
    public final int variant;

    public MolocoServiceFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return G_2.a;
            default:
                return new com.moloco.sdk.internal.m_2(K_2.b());
        }
    }
}
