/*
 * Applies the transform lazily to each element as iteration reaches it; each call to iterator
 * restarts the source.
 */
package app.sequences

class TransformingSequence<T, R>
constructor(private val sequence: Sequence<T>, private val transformer: (T) -> R) : Sequence<R>
{
				override fun iterator() = object : Iterator<R>
				{
						val source = sequence.iterator()

						override fun hasNext() = source.hasNext()

						override fun next(): R = transformer(source.next())
				}
}
