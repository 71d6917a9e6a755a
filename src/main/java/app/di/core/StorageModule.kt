/*
 * Dagger module that builds the two wear navigators from the injected Context and creates the fire
 * trigger and event source with no arguments. No method is scoped, so Dagger calls it again for
 * each injection and every caller gets a new instance.
 */
package app.di.core

import android.content.Context
import app.fire.FireEventSource
import app.fire.FireEventSourceImpl
import app.fire.FireTrigger
import app.fire.FireTriggerImpl
import app.wear2.WearMessageNavigator
import app.wear2.WearMessageNavigatorImpl
import app.wear2.WearNavigator
import app.wear2.WearNavigatorImpl
import dagger.Module
import dagger.Provides

@Module
class StorageModule {

    @Provides
    fun createRecordRepository(ctx: Context): WearNavigator = WearNavigatorImpl(ctx)

    @Provides
    fun createReceivedRepository(ctx: Context): WearMessageNavigator = WearMessageNavigatorImpl(ctx)

    @Provides
    fun createFeedStore(): FireTrigger? = FireTriggerImpl()

    @Provides
    fun createVersionStore(): FireEventSource? = FireEventSourceImpl()
}
