package app.init.config;

import Iw.G_2;

/**
 * Only variant 1 builds an ortb c_2 from B_2.a's value; every other returns G_2.a.
 */
public final class OrtbRequestFactory implements Yw.a_2 {
    public final int variant;

    public OrtbRequestFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return G_2.a;
            case 1:
                return new com.moloco.sdk.internal.ortb.c_2((Jx.b_2) com.moloco.sdk.internal.B_2.a.getValue());
            default:
                return G_2.a;
        }
    }
}
