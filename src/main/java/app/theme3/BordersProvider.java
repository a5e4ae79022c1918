/*
 * Composition-local factory keyed by selector: 0 returns BordersDefaults.defaultBorders and any
 * other selector returns Unit.
 */
package app.theme3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BordersProvider implements Function0 {
    public final int selector;

    public BordersProvider(int selector) {
        super();
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        if(this.selector != 0) {
            return Unit.INSTANCE;
        }

        return BordersDefaults.defaultBorders;
    }
}
