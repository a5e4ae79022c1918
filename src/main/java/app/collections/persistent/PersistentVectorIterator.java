/*
 * List iterator over a persistent vector split into a trie root and a tail array. Indices below
 * the trie's element count are served by a TrieIterator. The rest come from tail, offset by that
 * count.
 */
package app.collections.persistent;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

import kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;
import kotlinx.collections.immutable.implementations.immutableList.TrieIterator;

public final class PersistentVectorIterator<T> extends AbstractListIterator<T> {

    public final T @NotNull [] tail;
    public final @NotNull TrieIterator<T> trieIterator;

    public PersistentVectorIterator(@NotNull Object[] root, int index, @NotNull Object[] tail, int size, int height) {
        super(index, size);
        this.tail = (T[]) tail;

        // rootSize is the number of elements held in the trie: size - 1 rounded down to a multiple
        // of 32. Size 70 gives 64, leaving 6 in tail. The start index is clamped to it.
        int rootSize = (size - 1) & (~0x1F);
        int newIndex = index > rootSize ? rootSize : index;
        this.trieIterator = new TrieIterator<>(root, newIndex, rootSize, height);
    }

    @Override
    public final T next() {
        if (hasNext()) {
            if (trieIterator.hasNext()) {
                setIndex(getIndex() + 1);
                return trieIterator.next();
            } else {
                setIndex(getIndex() + 1);
                // Once the trie is exhausted, its size is subtracted to map the list index into
                // tail.
                return tail[getIndex() - 1 - trieIterator.getSize()];
            }
        }

        throw new NoSuchElementException();
    }

    @Override
    public final T previous() {
        if (hasPrevious()) {
            // Above the trie size the element before the cursor is in tail. At exactly the trie
            // size it is the trie's last element.
            if (getIndex() > trieIterator.getSize()) {
                setIndex(getIndex() - 1);
                return tail[getIndex() - trieIterator.getSize()];
            } else {
                setIndex(getIndex() - 1);
                return trieIterator.previous();
            }
        }

        throw new NoSuchElementException();
    }

}
