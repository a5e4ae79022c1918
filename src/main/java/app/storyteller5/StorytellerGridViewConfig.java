/*
 * Immutable value holding a collection id and three callbacks for a story grid: item taps, load
 * failures and load completion. equals and hashCode compare all four fields, and toString prints
 * them under the name StorytellerGridViewConfigData.
 */
package app.storyteller5;

import app.markers.Marker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

public final class StorytellerGridViewConfig implements Marker {
    /** The grid's collection, and its callbacks: a tapped item (its id and collection), a failed load, a finished load. */
    @NotNull
    public final String collectionId;
    @NotNull
    public final kotlin.jvm.functions.Function2<String, String, kotlin.Unit> onGridItemClicked;
    @NotNull
    public final kotlin.jvm.functions.Function1<StorytellerError, kotlin.Unit> onGridItemsLoadFailed;
    @NotNull
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onGridItemsLoaded;

    /**
     * No null checks run here; the NotNull annotations document the contract but do not enforce it
     * at runtime.
     */
    public StorytellerGridViewConfig(@NotNull String collectionId, @NotNull kotlin.jvm.functions.Function2<String, String, kotlin.Unit> onGridItemClicked, @NotNull kotlin.jvm.functions.Function1<StorytellerError, kotlin.Unit> onGridItemsLoadFailed, @NotNull kotlin.jvm.functions.Function0<kotlin.Unit> onGridItemsLoaded) {
        this.collectionId = collectionId;
        this.onGridItemClicked = onGridItemClicked;
        this.onGridItemsLoadFailed = onGridItemsLoadFailed;
        this.onGridItemsLoaded = onGridItemsLoaded;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Two instances compare equal when their collection id and all callbacks are equal.
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof StorytellerGridViewConfig)) {
            return false;
        }
        StorytellerGridViewConfig storytellerGridViewConfigData = (StorytellerGridViewConfig) obj;
        storytellerGridViewConfigData.getClass();
        // Function objects that do not override equals compare by identity, so two configs built
        // with separately created but identical lambdas are not equal.
        return Objects.equals(collectionId, storytellerGridViewConfigData.collectionId)
                && Objects.equals(onGridItemClicked, storytellerGridViewConfigData.onGridItemClicked)
                && Objects.equals(onGridItemsLoadFailed, storytellerGridViewConfigData.onGridItemsLoadFailed)
                && Objects.equals(onGridItemsLoaded, storytellerGridViewConfigData.onGridItemsLoaded);
    }

    @Override
    public final int hashCode() {
        // Combines the same fields that equals compares.
        return Objects.hash(collectionId, onGridItemClicked, onGridItemsLoadFailed, onGridItemsLoaded);
    }

    /**
     * The printed class name is StorytellerGridViewConfigData, not this class's name, so searches
     * in logs must use that text.
     */
    @Override
    @NotNull
    public final String toString() {
        // Lists the fields of this instance.
        return "StorytellerGridViewConfigData(collectionId=" + collectionId + ", onGridItemClicked=" + onGridItemClicked + ", onGridItemsLoadFailed=" + onGridItemsLoadFailed + ", onGridItemsLoaded=" + onGridItemsLoaded + ")";
    }
}
