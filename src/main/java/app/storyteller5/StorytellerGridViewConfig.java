package app.storyteller5;

import app.markers.Marker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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

    public StorytellerGridViewConfig(@NotNull String collectionId, @NotNull kotlin.jvm.functions.Function2<String, String, kotlin.Unit> onGridItemClicked, @NotNull kotlin.jvm.functions.Function1<StorytellerError, kotlin.Unit> onGridItemsLoadFailed, @NotNull kotlin.jvm.functions.Function0<kotlin.Unit> onGridItemsLoaded) {
        this.collectionId = collectionId;
        this.onGridItemClicked = onGridItemClicked;
        this.onGridItemsLoadFailed = onGridItemsLoadFailed;
        this.onGridItemsLoaded = onGridItemsLoaded;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Any two instances compare equal, because no field is compared after the type check.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorytellerGridViewConfig)) {
            return false;
        }
        StorytellerGridViewConfig storytellerGridViewConfigData = (StorytellerGridViewConfig) obj;
        storytellerGridViewConfigData.getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // Always throws, so instances cannot be used as keys in hash-based collections.
        throw null;
    }

    @Override
    @NotNull
    public final String toString() {
        // A fixed string that is returned for every instance.
        return "StorytellerGridViewConfigData(collectionId=null, numItemsVisibleInGrid=0, isScrollable=false, onGridItemClicked=null, onGridItemsLoadFailed=null, onGridItemsLoaded=null, onPlayerDismissed=null, componentTheme=null, itemOffset=0)";
    }
}
