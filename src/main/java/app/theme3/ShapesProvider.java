/*
 * Composition-local factory that returns ShapesDefaults.defaultShapes, read at call time.
 */
package app.theme3;

import kotlin.jvm.functions.Function0;

public final class ShapesProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ShapesDefaults.defaultShapes;
    }
}
