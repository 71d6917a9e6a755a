package app.di.module

import to.fire.mobile.sdk.base.lifecycle.Foreground
import dagger.Module
import dagger.Provides

@Module
class ForegroundModule {

    @Provides
    fun createForeground(): Foreground = Foreground.get()
}
