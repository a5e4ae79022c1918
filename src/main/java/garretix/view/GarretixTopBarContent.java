package garretix.view;

/** Responsible for setting the status bar color. */
public final class GarretixTopBarContent implements Yw.p_2 {
    public final u9.a_2 controller;

    public GarretixTopBarContent(u9.a_2 controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object composerObj, Object loadedFunc) {
        e0.j_2 composer = (e0.j_2) composerObj;
        int flags = ((Number) loadedFunc).intValue();
        // Skips when no input changed and skipping is allowed.
        if ((flags & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            if (e0.o_2.h()) {
                e0.o_2.l(-1399757383, flags, -1,
                    "com.lanvora.content.features.garretix.view.GarretixScreen.<anonymous> (GarretixScreen.kt:152)");
            }
            // The controller is always given this fixed color; nothing in the captured state
            // changes it.
            long sandColor = y0.y_2.i;
            u9.a_2.b(this.controller, sandColor);
            if (e0.o_2.h()) {
                e0.o_2.k();
            }
        }
        return Iw.G_2.a;
    }

}
