package app.init.config;

import Iw.G_2;

/**
 * Always returns G_2.a.
 */
public final class EmptyInitializer implements Yw.a_2 {
    @Override
    public Object invoke() {
        return G_2.a;
    }
}
