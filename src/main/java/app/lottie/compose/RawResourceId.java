package app.lottie.compose;

import kotlin.jvm.JvmInline;

/** Composition source backed by a raw resource. */
@JvmInline
public final class RawResourceId {

    private final int resId;

    public RawResourceId() {
        this.resId = 2131951621;
    }

    public RawResourceId(int resId) {
        this.resId = resId;
    }

    /**
     * equals and hashCode are based on resId, so instances compare equal only when they refer
     * to the same raw resource.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RawResourceId)) {
            return false;
        }
        return resId == ((RawResourceId) obj).resId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(resId);
    }

    @Override
    public final String toString() {
        return "RawRes(resId=" + resId + ")";
    }
}
