/*
 * Builds sequences from varargs, returning the shared empty sequence whenever no elements are
 * given.
 */
package app.sequences

open class SequenceBuilders
{
		companion object
		{
			@JvmStatic
			fun <T> empty(): Sequence<T> = EmptySequence

			@JvmStatic
			fun <T> sequenceOf(vararg elements: T): Sequence<T> =	if (elements.isEmpty()) empty() else elements.asSequence()

		}
}
