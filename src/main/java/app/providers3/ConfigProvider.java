package app.providers3;

import qx.c0_2;

/**
 * Provider that always returns the same static instance.
 */
public final class ConfigProvider implements Sv.d_2 {

    public ConfigProvider() {
    }

    @Override
    public final Object get() {
        // static read kept for class initialisation
        xx.c_2 dispatcher = c0_2.a;

        xx.b_2 instance = xx.b_2.k;
        // Checks the instance before handing it out.
        Rf.a_2.a(instance);
        return instance;
    }
}
