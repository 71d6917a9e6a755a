/*
 * Provides one shared sequence that yields no elements for any element type.
 */
package app.sequences


object EmptySequence : Sequence<Nothing> {
	override fun iterator(): Iterator<Nothing> = emptyList<Nothing>().iterator()
}
