package resourcecompat;

import android.util.TypedValue;

/**
 * One reusable TypedValue per thread for resource lookups.
 */
public final class TypedValueCache {
    public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();

    private TypedValueCache() {
    }
}
