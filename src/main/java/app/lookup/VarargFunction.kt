/*
 * Declares a call operator that takes any number of untyped arguments and returns R.
 */
package app.lookup

interface VarargFunction<out R> {
	operator fun invoke(vararg args: Any?): R
}
