/*
 * Holds the back arrow content as a composable lambda, created once under the same key that
 * ArrowBackIconContent uses for its trace event.
 */
package garretix.view;

import org.jetbrains.annotations.NotNull;

public final class GarretixComposables {
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda arrowBackLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
            552619602,
            false,
            ArrowBackIconContent.INSTANCE
    );
}
