/*
 * Two-way list iterator over a plain array; AbstractListIterator keeps the cursor index and the
 * size bound.
 */
package app.collections.persistent;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

import kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;

public final class ArrayIterator<T> extends AbstractListIterator<T> {

    @NotNull
    public final T[] array;

    public ArrayIterator(@NotNull T[] array, int index, int size) {
        super(index, size);
        this.array = array;
    }

    @Override
    public final T next() {
        if (hasNext()) {
            setIndex(getIndex() + 1);
            // The index has already moved, so getIndex() - 1 is the element just passed: from
            // index 2, next returns array[2] and leaves index 3.
            return this.array[getIndex() - 1];
        }

        throw new NoSuchElementException();
    }

    @Override
    public final T previous() {
        if (hasPrevious()) {
            setIndex(getIndex() - 1);
            // previous steps back before reading, so it returns the element a following next would
            // return again.
            return this.array[getIndex()];
        }

        throw new NoSuchElementException();
    }

}
