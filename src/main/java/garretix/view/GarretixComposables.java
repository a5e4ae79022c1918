package garretix.view;

import org.jetbrains.annotations.NotNull;

public final class GarretixComposables {
    /**
     * Cached composable lambda; its key must match the key used in the trace call of the content
     * it wraps.
     */
    @NotNull
    public static final m0.c_2 arrowBackLambda = new m0.c_2(
            552619602,
            ArrowBackIconContent.INSTANCE,
            false
    );
}
