/*
 * Adapts a two-argument lambda to a Comparator; the sign of its result decides the order.
 */
package app.broadcast.online

class OnlineComparator(
    val compare: (Any?, Any?) -> Int
) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int = compare.invoke(a, b)
}
