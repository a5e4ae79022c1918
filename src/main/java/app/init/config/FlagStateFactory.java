package app.init.config;

import Iw.G_2;

import e0.h1_2;

/**
 * Variant 0 gives G_2.a, 1 gives Jw.D_2.i, any other a state holding false.
 */
public final class FlagStateFactory implements Yw.a_2 {
    public final int variant;

    public FlagStateFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return G_2.a;
            case 1:
                return Jw.D_2.i;
            default:
                return h1_2.f(Boolean.FALSE);
        }
    }
}
