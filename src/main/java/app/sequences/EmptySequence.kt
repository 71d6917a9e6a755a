package app.sequences

import j.f.EmptyIterator

/**
 * Sequence<Nothing> is a subtype of every Sequence<T>, so one object serves all.
 */
object EmptySequence : Sequence<Nothing> {
	override fun iterator(): Iterator<Nothing> = EmptyIterator
}
