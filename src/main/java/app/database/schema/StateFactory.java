package app.database.schema;

import e0.h1_2;

import pd.j_2;

/**
 * kind 0 returns a new j_2; any other kind returns h1_2.f(0.0F).
 */
public final class StateFactory implements Yw.a_2 {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return new j_2();
            }
            default: {
                return h1_2.f(0.0F);
            }
        }
    }
}
