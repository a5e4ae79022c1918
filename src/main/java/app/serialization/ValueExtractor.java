/*
 * Maps each callback to the object its getValue returns, for use wherever a Function is expected.
 */
package app.serialization;

import java.util.function.Function;

public final class ValueExtractor implements Function<BottomSheetWebViewCallback, Object> {
    @Override
    public Object apply(BottomSheetWebViewCallback t) {
        // A null argument throws NullPointerException here.
        return t.getValue();
    }
}
