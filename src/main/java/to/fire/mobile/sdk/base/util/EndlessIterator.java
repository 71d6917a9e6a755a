package to.fire.mobile.sdk.base.util;

import com.annimon.stream.function.Supplier;

import java.util.Iterator;

/**
 * Iterator which loops its source in cycle. For example, is you pass {@link List#iterator()}, than you can iterate its elements infinitely.
 * You should pass it any factory, to make possible create iterator repeatedly.
 *
 * @param <T> elements type
 */
public class EndlessIterator<T> implements Iterator {

	private final Supplier<Iterator<T>> iteratorFactory;
	private Iterator<T> currentIterator;

	public EndlessIterator(Supplier<Iterator<T>> iteratorFactory) {
		this.iteratorFactory = iteratorFactory;
		this.currentIterator = iteratorFactory.get();
	}

	@Override
	public T next() {
		// A fresh iterator is taken only when the current one is exhausted, so an empty source
		// makes the new iterator's next() throw rather than loop.
		if (!currentIterator.hasNext()) {
			currentIterator = iteratorFactory.get();
		}
		return currentIterator.next();
	}

	@Override
	public void remove() {
		// Removal goes to the current source iterator, which after a restart is the newly created
		// one.
		currentIterator.remove();
	}

	@Override
	public boolean hasNext() {
		// Always true, so loops over this iterator end only by a break or an exception.
		return true;
	}

}
