/*
 * Immutable value wrapping a clip list, compared and hashed by that list alone; the other
 * properties it prints are fixed text.
 */
package app.clip2;

import kotlin.collections.EmptyList;

import app.util.HashCodes;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BraneTra {
    @NotNull
    public static final BraneTraCompanion Companion = new BraneTraCompanion();
    /**
     * Shared instance with an empty clip list; it equals any BraneTra whose clips is an empty
     * list.
     */
    public static final BraneTra EMPTY = new BraneTra(EmptyList.INSTANCE);
    public final Object clips;

    public BraneTra(List clips) {
        this.clips = clips;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BraneTra)) return false;
        BraneTra other = (BraneTra) obj;
        return clips.equals(other.clips);
    }

    public final int hashCode() {
        // Only clips.hashCode varies here; the rest are fixed values, so equal clips give equal
        // hashes, which keeps hashCode consistent with equals.
        return HashCodes.combine(0, HashCodes.combine(0, HashCodes.combine(0, (Long.hashCode(0L) + clips.hashCode() * 29791) * 923521, 31), 31), 31) * 31 + 1;
    }

    public final String toString() {
        // Only clips is read from the object; every other value in the string is a literal.
        return "BraneTra(feedTitle=null, feedTitleImageUrl=null, clips=" + clips + ", enableViewedOrdering=false, autoReloadEnabled=false, autoReloadDurationMs=0, theme=null, enableFollowing=false, isInitialized=false, defaultPageSize=0, defaultPageBuffer=0, totalCountClips=0, supportsNavigation=false, continuousPlayEnabled=true)";
    }
}
