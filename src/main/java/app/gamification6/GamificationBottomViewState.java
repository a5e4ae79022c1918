/*
 * Immutable view state with one flag that records whether the image has loaded. equals, hashCode
 * and toString depend only on that flag, so two states with the same flag are interchangeable.
 */
package app.gamification6;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GamificationBottomViewState {

    /**
     * Initial state of the bottom sheet container, with isImageLoaded false.
     */
    @NotNull
    public static final GamificationBottomViewState DEFAULT = new GamificationBottomViewState(false);

    public final boolean isImageLoaded;

    public GamificationBottomViewState(boolean isImageLoaded) {
        this.isImageLoaded = isImageLoaded;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // The identity check short-circuits; otherwise only another GamificationBottomViewState
        // with the same flag is equal.
        if (this != obj) {
            return obj instanceof GamificationBottomViewState && this.isImageLoaded == ((GamificationBottomViewState)obj).isImageLoaded;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isImageLoaded);
    }

    @Override
    @NotNull
    public final String toString() {
        return "GamificationBottomViewState(isImageLoaded=" + this.isImageLoaded + ")";
    }
}
