/*
 * Holds one shared ComposableLambdaImpl that wraps ModularHeaderLambda.INSTANCE under key
 * 1767248128.
 */
package ad.components;

import org.jetbrains.annotations.NotNull;

public final class AdComposableSingletons {
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda adProviderLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1767248128, false, ModularHeaderLambda.INSTANCE);
}
