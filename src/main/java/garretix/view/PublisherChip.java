package garretix.view;

/**
 * Content slot that forwards straight to the inner composable.
 */
public final class PublisherChip implements Yw.p_2 {
    public final m0.c_2 $content;

    public PublisherChip(m0.c_2 composableLambda) {
        this.$content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e0.j_2 composer = (e0.j_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips the call when nothing changed and the composer allows skipping.
        if ((intValue & 3) != 2 || !composer.i()) {
            if (e0.o_2.h()) {
                e0.o_2.l(-657487816, intValue, -1, "com.lanvora.content.features.garretix.view.PublisherChip.<anonymous> (GarretixComponents.kt:242)");
            }
            // Zero tells the inner composable that none of its inputs are known to have changed.
            Integer integer = 0;
            this.$content.invoke(composer, integer);
            if (e0.o_2.h()) {
                e0.o_2.k();
            }
        } else {
            composer.D();
        }
        return Iw.G_2.a;
    }
}
