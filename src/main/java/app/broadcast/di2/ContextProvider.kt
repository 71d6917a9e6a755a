/*
 * Contract for supplying an Android Context to dependents.
 */
package app.broadcast.di2

import android.content.Context

interface ContextProvider {

    fun getContext(): Context
}
