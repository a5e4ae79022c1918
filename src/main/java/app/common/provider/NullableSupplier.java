/*
 * Callback contract that returns an object, which may be null.
 */
package app.common.provider;

import org.jetbrains.annotations.Nullable;

public interface NullableSupplier {
    @Nullable Object provide();
}
