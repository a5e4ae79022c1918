package app.init.config;

import Iw.G_2;

import e0.h1_2;

/**
 * Variant 0 gives G_2.a; any other a state holding true.
 */
public final class TrueStateFactory implements Yw.a_2 {
    public final int variant;

    public TrueStateFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return G_2.a;
            default:
                return h1_2.f(Boolean.TRUE);
        }
    }
}
