package app.init.config;

import Iw.G_2;

/**
 * Only variant 1 returns ortb.model r_2.b(); every other value returns G_2.a.
 */
public final class OrtbSchemaFactory implements Yw.a_2 {
    public final int variant;

    public OrtbSchemaFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return G_2.a;
            case 1:
                return com.moloco.sdk.internal.ortb.model.r_2.b();
            default:
                return G_2.a;
        }
    }
}
