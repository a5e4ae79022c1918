/*
 * Wraps a list of entry point items and answers whether the briefings or the lockscreen widget
 * entry point is selected, each by a linear scan for the first item of that type.
 */
package app.entrypoints4;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the list of entry points; the lookup methods walk it as an iterable.
 */
public final class EntryPointsListModel {

    @NotNull
    public final List<EntryPointItemModel> entryPoints;

    public EntryPointsListModel(@NotNull List<EntryPointItemModel> entryPoints) {
        super();
        // The list is kept as passed in, so changes the caller makes to it later show up in
        // lookups and in equals.
        this.entryPoints = entryPoints;
    }

    public final boolean isBriefingsEntryPointEnabled() {
        Iterator iterator = ((Iterable)this.entryPoints).iterator();
        Object found;
        while(true) {
            if(iterator.hasNext()) {
                found = iterator.next();
                // Stops at the first BRIEFINGS item; later items of the same type are never
                // examined.
                if(((EntryPointItemModel)found).getType() == EntryPointType.BRIEFINGS) {
                    break;
                }

                continue;
            }

            // Reached only when the iterator runs out, so an empty list, or one without that type,
            // leaves found null.
            found = null;
            break;
        }

        EntryPointItemModel item = (EntryPointItemModel)found;
        // No matching item counts as disabled, so the result is false rather than an error.
        return item != null ? item.isSelected() : false;
    }

    /**
     * Same scan as isBriefingsEntryPointEnabled but for LOCKSCREEN_WIDGET; the first match's
     * isSelected decides the result.
     */
    public final boolean isLockscreenWidgetEntryPointEnabled() {
        Iterator iterator = ((Iterable)this.entryPoints).iterator();
        Object found;
        while(true) {
            if(iterator.hasNext()) {
                found = iterator.next();
                if(((EntryPointItemModel)found).getType() == EntryPointType.LOCKSCREEN_WIDGET) {
                    break;
                }

                continue;
            }

            found = null;
            break;
        }

        EntryPointItemModel item = (EntryPointItemModel)found;
        return item != null ? item.isSelected() : false;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this != other) {
            if(!(other instanceof EntryPointsListModel)) {
                return false;
            }

            // Equality and hashCode delegate to the list, so both element order and element
            // equality matter.
            return this.entryPoints.equals(((EntryPointsListModel)other).entryPoints);
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.entryPoints.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "EntryPointsListModel(entryPoints=" + this.entryPoints + ")";
    }
}
