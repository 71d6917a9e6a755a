/*
 * Lazily creates a value with instanceGetter on the first property read and caches it; after
 * release, the next read calls instanceGetter again.
 */
package to.fire.mobile.sdk.base.di

import kotlin.reflect.KProperty

class PropertyDelegate<T>(val instanceGetter: () -> T) {

    private var delegatedProperty: T? = null

    operator fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (delegatedProperty == null) {
            delegatedProperty = instanceGetter()
        }
        return delegatedProperty!!
    }

    fun release() {
        delegatedProperty = null
    }
}
