/*
 * Adds Sequence extensions: an Iterable view over the same source, and a lazy map that wraps the
 * source in a TransformingSequence.
 */
package app.sequences

open class SequenceExtensions : SequenceBase()
{

		companion object
		{
			/** Iterable facade on the same underlying data */
			@JvmStatic
			fun <T> Sequence<T>.asIterable(): Iterable<T> = object : Iterable<T> {
				override fun iterator() = this@asIterable.iterator()
			}

			@JvmStatic
			fun <T, R> Sequence<T>.map(transform: (T) -> R): Sequence<R> = TransformingSequence(this, transform)
		}


}
