/*
 * Marks a vararg function as a value supplier, adding no members.
 */
package app.lookup

interface VarargSupplier<out V> : VarargFunction<V>
