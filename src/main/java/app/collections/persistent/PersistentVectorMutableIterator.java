/*
 * Mutable list iterator over a PersistentVectorBuilder that can add, remove and set through the
 * builder while iterating. It copies the builder's modification count and checks it before every
 * operation, throwing ConcurrentModificationException on a mismatch. Its own writes refresh that
 * copy. Reads use a TrieIterator over the builder's root for the trie part and the tail array for
 * the rest. After each write, resetIterator rebuilds that view from the builder's current root.
 */
package app.collections.persistent;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;
import kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import kotlinx.collections.immutable.implementations.immutableList.TrieIterator;

public final class PersistentVectorMutableIterator<T> extends AbstractListIterator<T> {

    public final @NotNull PersistentVectorBuilder<T> vector;
    /**
     * Builder modification count at the last sync; a different value means the builder changed
     * outside this iterator.
     */
    public int modCount;

    /**
     * Index of the element last returned by next or previous, or -1 when remove and set are not
     * allowed; add and remove reset it to -1.
     */
    public int lastIndex;
    /**
     * Null when the builder has no root, in which case every element sits in the tail.
     */
    public @Nullable TrieIterator<? extends T> trieIterator;

    public PersistentVectorMutableIterator(@NotNull PersistentVectorBuilder<T> vector, int index) {
        super(index, vector.size());
        this.vector = vector;
        this.modCount = vector.getModCount$kotlinx_collections_immutable();
        this.lastIndex = -1;
        resetIterator();
    }

    @Override
    public final void add(T element) {
        checkForComodification();
        vector.add(getIndex(), element);
        // The cursor moves past the inserted element, so a following next returns the element that
        // was at the insertion point.
        setIndex(getIndex() + 1);
        setSize(vector.getSize());
        modCount = vector.getModCount$kotlinx_collections_immutable();
        lastIndex = -1;
        resetIterator();
    }

    public final void checkForComodification() {
        if (modCount != vector.getModCount$kotlinx_collections_immutable()) {
            throw new ConcurrentModificationException();
        }
    }

    public final void resetIterator() {
        Object[] root = vector.getRoot$kotlinx_collections_immutable();

        if (root == null) {
            trieIterator = null;
        } else {
            // The trie holds size - 1 rounded down to a multiple of 32 elements, and the cursor is
            // clamped to that bound before positioning the trie iterator.
            int rootSize = (vector.size() - 1) & (~0x1F);
            int newIndex = getIndex() > rootSize ? rootSize : getIndex();
            // Each trie level uses 5 index bits, so a root shift of 5 gives height 2.
            int height = vector.getRootShift$kotlinx_collections_immutable() / 5 + 1;

            TrieIterator<? extends T> trieIterator = this.trieIterator;
            if (trieIterator == null) {
                this.trieIterator = new TrieIterator<>(root, newIndex, rootSize, height);
            } else {
                // reuse the existing iterator, growing its path when the trie got deeper
                trieIterator.reset$kotlinx_collections_immutable(root, newIndex, rootSize, height);
            }
        }
    }

    @Override
    public final T next() {
        checkForComodification();

        if (hasNext()) {
            lastIndex = getIndex();

            TrieIterator<? extends T> trieIterator = this.trieIterator;
            if (trieIterator == null) {
                Object[] tail = vector.getTail$kotlinx_collections_immutable();
                setIndex(getIndex() + 1);
                // With no trie, the list index is the tail index directly.
                return (T) tail[getIndex() - 1];
            }

            if (trieIterator.hasNext()) {
                setIndex(getIndex() + 1);
                return trieIterator.next();
            }

            Object[] tail = vector.getTail$kotlinx_collections_immutable();
            setIndex(getIndex() + 1);
            return (T) tail[getIndex() - 1 - trieIterator.getSize()];
        }

        throw new NoSuchElementException();
    }

    @Override
    public final T previous() {
        checkForComodification();

        if (hasPrevious()) {
            // previous records the element it steps over, one below the current cursor.
            lastIndex = getIndex() - 1;

            TrieIterator<? extends T> trieIterator = this.trieIterator;
            if (trieIterator == null) {
                Object[] tail = vector.getTail$kotlinx_collections_immutable();
                setIndex(getIndex() - 1);
                return (T) tail[getIndex()];
            }

            if (getIndex() > trieIterator.getSize()) {
                Object[] tail = vector.getTail$kotlinx_collections_immutable();
                setIndex(getIndex() - 1);
                return (T) tail[getIndex() - trieIterator.getSize()];
            }

            setIndex(getIndex() - 1);
            return trieIterator.previous();
        }

        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        checkForComodification();

        int lastIndex = this.lastIndex;
        if (lastIndex == -1) {
            throw new IllegalStateException();
        }

        vector.removeAt(lastIndex);

        // After next the removed element is just before the cursor, so the cursor moves back onto
        // its index. After previous the cursor already sits there.
        if (this.lastIndex < getIndex()) {
            setIndex(this.lastIndex);
        }

        setSize(vector.getSize());
        modCount = vector.getModCount$kotlinx_collections_immutable();
        this.lastIndex = -1;
        resetIterator();
    }

    @Override
    public final void set(T element) {
        checkForComodification();

        int lastIndex = this.lastIndex;
        if (lastIndex == -1) {
            throw new IllegalStateException();
        }

        vector.set(lastIndex, element);
        // lastIndex is kept, so set can be repeated. The count is refreshed and the trie view
        // rebuilt from the builder's current state.
        modCount = vector.getModCount$kotlinx_collections_immutable();

        resetIterator();
    }

}
