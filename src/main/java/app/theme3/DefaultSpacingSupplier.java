/*
 * Supplies SpacingTokens.defaultSpacing as the fallback value of the localSpacing composition
 * local.
 */
package app.theme3;

import kotlin.jvm.functions.Function0;

public final class DefaultSpacingSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SpacingTokens.defaultSpacing;
    }
}
