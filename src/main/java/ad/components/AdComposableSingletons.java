package ad.components;

import org.jetbrains.annotations.NotNull;

/**
 * Shared composable lambda holder so the header placeholder is created once rather than on each
 * composition.
 */
public final class AdComposableSingletons {
    @NotNull
    public static final m0.c_2 adProviderLambda = new m0.c_2(1767248128, ModularHeaderLambda.INSTANCE, false);
}
