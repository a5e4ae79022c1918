/*
 * List iterator over a list of size 1: next and previous check the base class bounds, move its
 * index by one and return the stored element either way.
 */
package persistent;

import java.util.NoSuchElementException;

import kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;

public final class SingleElementIterator<E> extends AbstractListIterator<E> {

  public final E element;

  public SingleElementIterator(E element, int i) {
    super(i, 1);
    this.element = element;
  }

  @Override
  public final E next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    } else {
      setIndex(getIndex() + 1);
      return this.element;
    }
  }

  @Override
  public final E previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    } else {
      setIndex(getIndex() - 1);
      return this.element;
    }
  }
}
