package app.lottie.compose;

import kotlin.jvm.JvmInline;

/** Composition source backed by a raw resource. */
@JvmInline
public final class RawResourceId {

    public RawResourceId() {
    }

    public RawResourceId(int resId) {

    }

    /**
     * Neither equals nor hashCode reads a field, so all instances compare equal and share one
     * hash, whatever resId was given.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RawResourceId)) {
            return false;
        }
        ((RawResourceId) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(2131951621);
    }

    @Override
    public final String toString() {
        return "RawRes(resId=2131951621)";
    }
}
