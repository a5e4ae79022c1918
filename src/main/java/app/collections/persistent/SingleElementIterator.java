/*
 * List iterator over a one-element list. Size is fixed at 1, so the cursor only moves between 0
 * and 1, and next and previous both return the same element as they cross it.
 */
package app.collections.persistent;

import java.util.NoSuchElementException;

import kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;

public final class SingleElementIterator<E> extends AbstractListIterator<E> {

    public final E element;

    public SingleElementIterator(E element, int index) {
        super(index, 1);
        this.element = element;
    }

    @Override
    public final E next() {
        if (hasNext()) {
            setIndex(getIndex() + 1);
            return element;
        }

        throw new NoSuchElementException();
    }

    @Override
    public final E previous() {
        if (hasPrevious()) {
            setIndex(getIndex() - 1);
            return element;
        }

        throw new NoSuchElementException();
    }

}
