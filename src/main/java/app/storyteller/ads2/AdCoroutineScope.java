package app.storyteller.ads2;

import qx.H0_2;
import qx.K_2;
import qx.S0_2;
import qx.c0_2;

import vx.r_2;

public final class AdCoroutineScope {
    public final vx.d_2 scope;

    public AdCoroutineScope() {
        xx.c_2 dispatcher = c0_2.a;
        H0_2 coroutineContext = r_2.a;
        S0_2 coroutineContext2 = B6.h_2.a();
        // Scope combines the two contexts with the job from B6.h_2.a().
        this.scope = K_2.a(Nw.h_2.a_2.a_3.c(coroutineContext, coroutineContext2));
    }
}
