/*
 * Supplies the Clock that PresenterModule needs to build the interactor.
 */
package app.firebutton.di

import app.animation.Clock

interface TimeProviderSource {

    fun getTimeProvider(): Clock
}
