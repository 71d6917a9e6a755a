/*
 * Endless iterator: hasNext always returns true. Once the current iterator is exhausted, next
 * starts over with a fresh one from the factory, so a source of [a, b] yields a, b, a, b and so
 * on.
 */
package app.animation;

import com.annimon.stream.function.Supplier;

import java.util.Iterator;

public class CyclingIterator<T> implements Iterator<T> {

    public final Supplier<Iterator<T>> iteratorFactory;
    public Iterator<T> iterator;

    public CyclingIterator(Supplier<Iterator<T>> iteratorFactory) {
        this.iteratorFactory = iteratorFactory;
        this.iterator = iteratorFactory.get();
    }

    @Override
    public boolean hasNext() {
        return true; //infinite
    }

    @Override
    public T next() {
        if (!iterator.hasNext()) {
            iterator = iteratorFactory.get();
        }
        return iterator.next();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
