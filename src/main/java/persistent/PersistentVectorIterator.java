/*
 * List iterator over a persistent vector stored as a 32-way trie of full blocks plus a tail array
 * for the last block. A TrieIterator walks the trie, while this class keeps the overall index and
 * reads the tail directly once the index passes the trie size. Each mutation goes through the
 * vector and then resyncs size, the modCount snapshot and the trie cursor.
 */
package persistent;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PersistentVectorIterator<T> extends PersistentVectorIteratorBase<T> {
  @NotNull
  public final PersistentVector<T> vector;

  /**
   * Index of the element last returned by next or previous; -1 means none, and remove and set then
   * throw.
   */
  public int lastIndex;

  @Nullable
  public TrieIterator<? extends T> trieIterator;

  /**
   * Snapshot of the vector's modCount; a mismatch means the vector changed outside this iterator.
   */
  public int modCount;

  public PersistentVectorIterator(@NotNull PersistentVector<T> vector, int index) {
    super(index, vector.size);
    this.vector = vector;
    this.modCount = this.vector.getModCount();
    this.lastIndex = -1;
    updateTrieIterator();
  }

  public final void checkForComodification() {
    if (this.modCount != this.vector.getModCount()) {
      throw (new ConcurrentModificationException());
    }
  }

  public final void updateTrieIterator() {
    Object[] root = this.vector.root;
    if (root == null) {
      this.trieIterator = null;
      return;
    }
    // the trie holds every element except the last, possibly partial, 32-element block
    int rootSize = this.vector.size - 1 & -32;
    int index = this.index;
    int start = index > rootSize ? rootSize : index;
    // Each trie level uses five index bits, so rootShift 5 gives height 2.
    int tree = this.vector.rootShift / 5 + 1;
    TrieIterator<? extends T> it = this.trieIterator;
    if (it == null) {
      this.trieIterator = (new TrieIterator<>(root, start, rootSize, tree));
    } else {
      it.index = start;
      it.size = rootSize;
      it.height = tree;
      if (it.path.length < tree) {
        it.path = new Object[tree];
      }
      it.path[0] = root;
      // At the trie's end no leaf exists for start, so the path is filled for start - 1: with size
      // 70 and index 64, it is filled for element 63.
      boolean isInRightEdge = start == rootSize;
      it.isInRightEdge = isInRightEdge;
      it.fillPath(start - (isInRightEdge ? 1 : 0), 1);
    }
  }

  @Override
  public final void add(T element) {
    this.checkForComodification();
    this.vector.add(this.index, element);
    ++this.index;
    this.size = this.vector.getSize();
    this.modCount = this.vector.getModCount();
    // Clearing lastIndex makes a following remove or set throw until next or previous is called.
    this.lastIndex = -1;
    this.updateTrieIterator();
  }

  @Override
  public final T next() {
    this.checkForComodification();
    if (!hasNext()) {
      throw (new NoSuchElementException());
    } else {
      int index = this.index;
      this.lastIndex = index;
      TrieIterator<? extends T> trieIterator = this.trieIterator;
      if (trieIterator == null) {
        Object[] vectorTail = this.vector.tail;
        this.index = index + 1;
        return (T) vectorTail[index];
      } else if (trieIterator.hasNext()) {
        ++this.index;
        return trieIterator.next();
      } else {
        // The trie is exhausted, so the tail holds the rest, offset by the trie size: with size
        // 70, index 64 reads tail[0].
        int current = this.index;
        this.index = current + 1;
        return (T) this.vector.tail[current - trieIterator.size];
      }
    }
  }

  @Override
  public final T previous() {
    this.checkForComodification();
    if (!hasPrevious()) {
      throw (new NoSuchElementException());
    } else {
      int index = this.index;
      this.lastIndex = index - 1;
      TrieIterator<? extends T> trieIterator = this.trieIterator;
      if (trieIterator == null) {
        Object[] vectorTail = this.vector.tail;
        this.index = index - 1;
        return (T) vectorTail[index - 1];
      } else {
        int rootSize = trieIterator.size;
        // The cursor is past the trie, so the previous element is in the tail: index 65 with
        // rootSize 64 returns tail[0].
        if (index > rootSize) {
          Object[] vectorTail = this.vector.tail;
          this.index = index - 1;
          return (T) vectorTail[index - 1 - rootSize];
        } else {
          this.index = index - 1;
          return trieIterator.previous();
        }
      }
    }
  }

  @Override
  public final void remove() {
    this.checkForComodification();
    int removedIndex = this.lastIndex;
    if (removedIndex == -1) {
      throw new IllegalStateException();
    } else {
      this.vector.removeAt(removedIndex);
      removedIndex = this.lastIndex;
      // After next, the cursor sits one past the removed slot and steps back; after previous,
      // lastIndex equals index and the cursor stays. For example, next from 3 leaves index 4, and
      // remove sets it to 3.
      if (removedIndex < this.index) {
        this.index = removedIndex;
      }

      this.size = this.vector.getSize();
      this.modCount = this.vector.getModCount();
      this.lastIndex = -1;
      this.updateTrieIterator();
    }
  }

  @Override
  public final void set(T element) {
    this.checkForComodification();
    int last = this.lastIndex;
    if (last == -1) {
      throw new IllegalStateException();
    } else {
      // lastIndex is kept, so set may repeat on the same element; only the modCount and trie
      // cursor are resynced.
      this.vector.set(last, element);
      this.modCount = this.vector.getModCount();
      this.updateTrieIterator();
    }
  }
}
