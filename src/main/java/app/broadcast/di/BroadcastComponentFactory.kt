/*
 * Declares a factory that turns a ScreenModule into a ScreenComponent.
 */
package app.broadcast.di

import app.broadcast.screen.di.ScreenComponent
import app.broadcast.screen.di.ScreenModule

interface BroadcastComponentFactory {

    fun create(screenModule: ScreenModule): ScreenComponent
}
