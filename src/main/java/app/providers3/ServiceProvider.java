package app.providers3;

import qx.H0_2;
import qx.c0_2;

import vx.r_2;

/**
 * Provider handing out a shared static context holder.
 */
public final class ServiceProvider implements Sv.d_2 {

    public ServiceProvider() {
    }

    @Override
    public final Object get() {
        // static read kept for class initialisation
        xx.c_2 dispatcher = c0_2.a;

        H0_2 ctxHolder = r_2.a;
        // Checks the holder before returning it.
        Rf.a_2.a(ctxHolder);
        return ctxHolder;
    }
}
