/*
 * Looks up an action item in a raw list by comparing each element's index field with a given id.
 */
package app.factory;

import app.entity.ActionItemEntity;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemFinder {
    @Nullable
    public static final ActionItemEntity findById(int id, @NotNull List list) {
        // Walks the list in order and stops at the first element whose index equals id, so later
        // duplicates are never seen. It returns null for an empty list or when nothing matches.
        // Each element is cast unchecked, so an element of another type reached before the match
        // throws ClassCastException.
        Iterator<ActionItemEntity> it = list.iterator();
        Object obj = null;
        while (it.hasNext()) {
            Object next = it.next();
            if (((ActionItemEntity) next).index == id) {
                obj = next;
                break;
            }
        }
        return (ActionItemEntity) obj;
    }
}
