/*
 * Read-only, random-access List base that builds every query on size() and get(i). Index-based
 * mutators throw UnsupportedOperationException, iteration goes through an IndexedListIterator
 * positioned at an index, and all empty lists share one iterator. Equality and hashing compare
 * elements by position as List requires, and subList returns this list, the shared empty list or
 * an ImmutableSubList.
 */
package app.data.encoding;

import a1.d.a.b.d.n.e;
import j$.util.List$_CC;
import j$.util.Spliterator;
import j$.util.function.UnaryOperator;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList<E> extends AbstractCollectionBase<E> implements List<E>, RandomAccess, j$.util.List {

  // Iterator returned by every empty list.
  public static final UnmodifiableListIterator<Object> EMPTY_ITERATOR = new IndexedListIterator(ArrayBackedList.EMPTY, 0);

  @Deprecated
  @Override public final boolean addAll(int index, Collection<? extends E> newElements) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override public final E set(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override public final void add(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override public final E remove(int index) {
    throw new UnsupportedOperationException();
  }

  /**
   * Writes elements to dst from offset and returns the next free slot: three elements at offset 2
   * fill dst[2] to dst[4] and return 5; a too-short dst throws ArrayIndexOutOfBoundsException
   * partway through.
   */
  @Override
  public int copyInto(Object[] dst, int offset) {
    int size = size();
    for (int i = 0; i < size; i++) {
      dst[offset + i] = get(i);
    }
    return offset + size;
  }

  @Override
  public final UnmodifiableListIterator<E> typedIterator() {
    return listIterator(0);
  }

  @Override
  public final boolean contains(Object target) {
    return indexOf(target) >= 0;
  }

  @Override
  public final Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  /**
   * index may equal size, which places the cursor after the last element; any value outside 0 to
   * size throws before the empty check, so an empty list reaches the shared iterator only with
   * index 0.
   */
  @Override
  public final UnmodifiableListIterator<E> listIterator(final int index) {
    int size = size();
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(e.h0(index, size, "index"));
    }
    if (isEmpty()) {
      return (UnmodifiableListIterator<E>) EMPTY_ITERATOR;
    }
    return new IndexedListIterator(this, index);
  }

  @Override
  public final int indexOf(Object object) {
    // Null is never searched for, so a null argument reports -1 here and in lastIndexOf.
    if (object == null) {
      return -1;
    }
    int size = size();
    for (int i = 0; i < size; i++) {
      if (object.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final int lastIndexOf(Object object) {
    if (object == null) {
      return -1;
    }
    for (int i = size() - 1; i >= 0; i--) {
      if (object.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  /**
   * On a list of size 5, subList(0, 5) returns this, subList(2, 2) the shared empty list, and
   * subList(1, 3) an ImmutableSubList with offset 1 and length 2.
   */
  @Override
  public ImmutableList<E> subList(int fromIndex, int toIndex) {
    e.W(fromIndex, toIndex, size());
    int length = toIndex - fromIndex;
    if (length == size()) {
      return this;
    } else if (length == 0) {
      return (ImmutableList<E>) ArrayBackedList.EMPTY;
    } else {
      return new ImmutableSubList(this, fromIndex, length);
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof List) {
      List<?> that = (List<?>) obj;
      int size = size();
      if (size != that.size()) {
        return false;
      }
      // RandomAccess lists are compared by index; others are walked with two iterators in step,
      // and the final hasNext check rejects an other list that still has elements.
      if (that instanceof RandomAccess) {
        for (int i = 0; i < size; i++) {
          if (!e.H(get(i), that.get(i))) {
            return false;
          }
        }
        return true;
      } else {
        Iterator<?> thisIterator = iterator();
        Iterator<?> thatIterator = that.iterator();
        while (thisIterator.hasNext()) {
          if (!thatIterator.hasNext() || !e.H(thisIterator.next(), thatIterator.next())) {
            return false;
          }
        }
        return !thatIterator.hasNext();
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Same formula as List.hashCode: elements with hashes 2 and 3 give 31*1+2 = 33, then 31*33+3 =
    // 1026.
    int hashCode = 1;
    int n = size();
    for (int i = 0; i < n; i++) {
      hashCode = 31 * hashCode + get(i).hashCode();
    }
    return hashCode;
  }

  @Override
  public void replaceAll(UnaryOperator operator) {
    List$_CC.$default$replaceAll(this, operator);
  }

  @Override
  public void sort(Comparator comparator) {
    List$_CC.$default$sort(this, comparator);
  }

  @Override
  public Spliterator desugaredSpliterator() {
    return List$_CC.$default$spliterator(this);
  }
}
