package app.init.config;

import Iw.G_2;

/**
 * Both branches return G_2.a, so variant has no effect.
 */
public final class SilentInitializer implements Yw.a_2 {
    public final int variant;

    public SilentInitializer(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return G_2.a;
            default:
                return G_2.a;
        }
    }
}
