/*
 * Combines key lookup with vararg invocation under one type, adding no members.
 */
package app.lookup

interface ComposedLookup<T, V> : Lookup<T, V>, VarargSupplier<V> {

}
