/*
 * Binds Foreground to the object that Foreground.get() returns, calling it on each injection.
 */
package app.di.module

import app.animation.Foreground
import dagger.Module
import dagger.Provides

@Module
class ForegroundModule {

    @Provides
    fun createForeground(): Foreground = Foreground.get()
}
