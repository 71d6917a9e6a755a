/*
 * Declares key-to-value access through get, a selector, and function-call syntax.
 */
package app.lookup

interface Lookup<in T, out V>: VarargSupplier<V>, (T) -> V {


	fun selector(): Selector<T,V>


	fun get(key: T): V

	interface Selector<in T, out V> : (T) -> V
}
