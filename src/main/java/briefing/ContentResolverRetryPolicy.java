/*
 * Wraps a list of retry delays as a value object whose equals, hashCode and toString all delegate
 * to that list. Two policies are therefore equal when their lists are equal, which for lists
 * includes the same order.
 */
package briefing;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContentResolverRetryPolicy {
    @NotNull
    public final List retryDelay;

    public ContentResolverRetryPolicy(@NotNull List retryDelay) {
        // The list is stored as given, so changes the caller makes later show through this policy.
        this.retryDelay = retryDelay;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentResolverRetryPolicy)) {
            return false;
        }
        ContentResolverRetryPolicy other = (ContentResolverRetryPolicy) obj;
        return this.retryDelay.equals(other.retryDelay);
    }

    @Override
    public final int hashCode() {
        return this.retryDelay.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return "ContentResolverRetryPolicy(retryDelay=" + this.retryDelay + ")";
    }
}
