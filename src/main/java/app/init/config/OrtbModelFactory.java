package app.init.config;

import Iw.G_2;

/**
 * Variant 0 gives G_2.a; any other value returns ortb.model B_2.b().
 */
public final class OrtbModelFactory implements Yw.a_2 {
    public final int variant;

    public OrtbModelFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return G_2.a;
            default:
                return com.moloco.sdk.internal.ortb.model.B_2.b();
        }
    }
}
