package app.init.config;

import Iw.G_2;

/**
 * Variant 0 returns G_2.a; any other value builds a new pd.j_2.
 */
public final class ServiceFactory implements Yw.a_2 {
    public final int variant;

    public ServiceFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return G_2.a;
            default:
                return new pd.j_2();
        }
    }
}
