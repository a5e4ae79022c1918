/*
 * Composition-local factory chosen by selector: 0 yields IconsSizesDefaults.iconsSizes, the set
 * with caller-given sizes, and every other selector, including 1 and 2, yields Unit.
 */
package app.theme3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IconsSizesProvider implements Function0 {
    public final int selector;

    public IconsSizesProvider(int selector) {
        super();
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch(this.selector) {
            case 0: {
                return IconsSizesDefaults.iconsSizes;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
