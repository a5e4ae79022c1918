package garretix.view;

public final class GarretixSnackbarContent implements Yw.p_2 {
    public final a0.y2_2 snackbarHostState;

    public GarretixSnackbarContent(a0.y2_2 snackbarHostState) {
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        e0.j_2 composer = (e0.j_2) composerObj;
        int changedBit = ((Number) changedFlagsObj).intValue();
        // Skips when inputs are unchanged and skipping is allowed.
        if ((changedBit & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            if (e0.o_2.h()) {
                e0.o_2.l(-430483721, changedBit, -1,
                        "com.lanvora.content.features.garretix.view.GarretixScreen.<anonymous> (GarretixScreen.kt:147)");
            }
            m0.c_2 content = GarretixScreenSingletons.snackbarHostLambda;
            // Hosts snackbars with a shared cached lambda for their content; the modifier is left
            // at its default.
            a0.v2_2.b(this.snackbarHostState, null, (Yw.q_2) content, composer, 384, 2);
            if (e0.o_2.h()) {
                e0.o_2.k();
            }
        }
        return Iw.G_2.a;
    }
}
