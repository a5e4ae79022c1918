package app.collections.persistent;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutable list iterator over a PersistentVector. Its edits go through the vector. Any change made
 * elsewhere throws ConcurrentModificationException on this iterator's next call.
 */
public final class PersistentVectorMutableIterator<T> extends AbstractListIterator<T> {

    public final @NotNull PersistentVector<T> vector;
    public int modCount;

    public int lastIndex;
    public @Nullable TrieIterator<? extends T> trieIterator;

    public PersistentVectorMutableIterator(@NotNull PersistentVector<T> vector, int index) {
        super(index, vector.size);
        this.vector = vector;
        this.modCount = vector.getModCount();
        // -1 means no element has been returned yet, so remove() and set() throw until next() or
        // previous() is called.
        this.lastIndex = -1;
        resetIterator();
    }

    @Override
    public final void add(T element) {
        checkForComodification();
        // Inserts at the cursor and steps past it, so the following next() returns the element
        // after the new one. lastIndex is cleared, so remove() or set() cannot follow an add.
        vector.add(index, element);
        index++;
        size = vector.getSize();
        modCount = vector.getModCount();
        lastIndex = -1;
        resetIterator();
    }

    public final void checkForComodification() {
        if (modCount != vector.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Rebuilds trie state after a change. With a null root every element is in the tail, and
     * trieIterator becomes null.
     */
    public final void resetIterator() {
        Object[] root = vector.root;

        if (root == null) {
            trieIterator = null;
        } else {
            // Tail start is size - 1 rounded down to a multiple of 32; for example, 40 gives 32.
            int rootSize = (vector.size - 1) & (~0x1F);
            int newIndex = index > rootSize ? rootSize : index;
            // Each trie level covers 5 bits of the index, so shift 5 gives height 2.
            int height = vector.shift / 5 + 1;

            TrieIterator<? extends T> trieIterator = this.trieIterator;
            if (trieIterator == null) {
                this.trieIterator = new TrieIterator<>(root, newIndex, rootSize, height);
            } else {
                // reuse the existing iterator, growing its path when the trie got deeper
                trieIterator.index = newIndex;
                trieIterator.size = rootSize;
                trieIterator.height = height;
                // The path array is only reallocated when it is too short. A shallower trie reuses
                // the longer array.
                if (trieIterator.path.length < height) {
                    trieIterator.path = new Object[height];
                }
                Object[] path = trieIterator.path;
                int rightEdge = 0;
                path[0] = root;
                // At the trie's end the iterator sits on its right edge. The path is then filled
                // for the last element, newIndex - 1, not one past it.
                if (newIndex == rootSize) {
                    rightEdge = 1;
                }
                trieIterator.isInRightEdge = rightEdge != 0;
                trieIterator.fillPath(newIndex - rightEdge, 1);
            }
        }
    }

    @Override
    public final T next() {
        checkForComodification();

        if (hasNext()) {
            lastIndex = index;

            TrieIterator<? extends T> trieIterator = this.trieIterator;
            // With no trie, index addresses the tail directly.
            if (trieIterator == null) {
                Object[] tail = vector.tail;
                return (T) tail[index++];
            }

            if (trieIterator.hasNext()) {
                index++;
                return trieIterator.next();
            }

            Object[] tail = vector.tail;
            // Past the trie, index minus the trie size is the tail slot.
            return (T) tail[index++ - trieIterator.size];
        }

        throw new NoSuchElementException();
    }

    @Override
    public final T previous() {
        checkForComodification();

        if (hasPrevious()) {
            lastIndex = index - 1;

            TrieIterator<? extends T> trieIterator = this.trieIterator;
            if (trieIterator == null) {
                Object[] tail = vector.tail;
                return (T) tail[--index];
            }

            // Cursor positions above the trie size are in the tail.
            if (index > trieIterator.size) {
                Object[] tail = vector.tail;
                return (T) tail[--index - trieIterator.size];
            }

            index--;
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

        // After next(), lastIndex is index - 1, so the cursor steps back onto the removed slot.
        // After previous(), index already equals lastIndex and stays.
        if (this.lastIndex < index) {
            index = this.lastIndex;
        }

        size = vector.getSize();
        modCount = vector.getModCount();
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
        // Refreshed so this iterator's own write does not trip the check. lastIndex is kept, so
        // set() may be called again.
        modCount = vector.getModCount();

        // Rebuilt because the vector's node arrays may have changed under the stored path.
        resetIterator();
    }

}
