/*
 * Factory that returns BaseColorKt.getColorScheme() each time it is invoked.
 */
package app.theme3;

import kotlin.jvm.functions.Function0;

public final class ColorsProvider implements Function0 {
    @Override
    public final Object invoke() {
        return BaseColorKt.getColorScheme();
    }
}
