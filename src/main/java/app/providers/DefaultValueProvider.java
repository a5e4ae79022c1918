package app.providers;

import app.theme3.ShadowsDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lazy default of a theme composition local, chosen by selector like BordersProvider and
 * IconsSizesProvider: selector 1 gives the default shadows; any other selector gives Unit.
 */
public final class DefaultValueProvider implements Function0 {
    public final int selector;

    public DefaultValueProvider(int selector) {
        super();
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        if (this.selector == 1) {
            return ShadowsDefaults.defaultShadows;
        }

        return Unit.INSTANCE;
    }
}
