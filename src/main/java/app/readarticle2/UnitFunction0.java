package app.readarticle2;

import Yw.a_2;
import Iw.G_2;

/**
 * Zero-argument callback that does nothing and returns the shared G_2.a value.
 */
public final class UnitFunction0 implements a_2 {
    @Override
    public final Object invoke() {
        return G_2.a;
    }
}
