/*
 * Iterator over an ObservableCollection's backing collection that fails fast once the owner swaps
 * that collection. Each hasNext and next call refreshes the owner and compares its delegate with
 * the one captured at construction, while remove deletes through the wrapped iterator, then
 * notifies the owner's observers and calls afterRemove.
 */
package app.data.encoding;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public class CollectionIterator implements Iterator, j$.util.Iterator {

    public final ObservableCollection owner;
    public final Collection collection;
    public final Iterator iterator;

    public CollectionIterator(ObservableCollection owner) {
        this.owner = owner;
        collection = owner.delegate;
        iterator = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    /**
     * The supplied iterator is used as given; only the delegate reference captured here is
     * compared later.
     */
    public CollectionIterator(ObservableCollection owner, Iterator iterator) {
        this.owner = owner;
        collection = owner.delegate;
        this.iterator = iterator;
    }

    // Fails when the owner's backing collection was replaced after this iterator was created.
    public final void checkForComodification() {
        owner.refresh();
        if (owner.delegate != collection)
            throw new ConcurrentModificationException();
    }

    @Override
    public final boolean hasNext() {
        checkForComodification();
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        checkForComodification();
        return iterator.next();
    }

    @Override
    public final void remove() {
        // No comodification check runs here; observers are told only after the wrapped removal
        // succeeds, since an exception from it skips both calls that follow.
        iterator.remove();
        Observers.notifyRemoved(owner.observers);
        owner.afterRemove();
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        // The library default loops over hasNext and next, so every remaining element still passes
        // the comodification check.
        Iterator$_CC.$default$forEachRemaining(this, consumer);
    }
}
