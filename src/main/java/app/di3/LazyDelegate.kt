/*
 * Caches the getter's first non-null result; while it returns null, each read calls it again and
 * then throws at the non-null assertion.
 */
package app.di3

import kotlin.reflect.KProperty

class LazyDelegate<T : Any>(instanceGetter: Function0<T?>) {
  var value: T? = null
  private val initializer = instanceGetter

  operator fun getValue(thisRef: Any, property: KProperty<*>): T {
    if (value == null) {
      value = initializer.invoke()
    }

    return value!!
  }
}
