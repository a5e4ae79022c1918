/*
 * Composition-local factory that returns ThemeDefaults.typography, read each time it is invoked.
 */
package app.theme3;

import kotlin.jvm.functions.Function0;

public final class TypographyProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ThemeDefaults.typography;
    }
}
