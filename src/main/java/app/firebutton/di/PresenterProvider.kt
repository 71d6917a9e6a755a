/*
 * Declares how the fullscreen, component and emoji sub-item presenters of the fire button feature
 * are obtained.
 */
package app.firebutton.di

import fireButton.view.SubItemPresenter
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentPresenter
import to.fire.mobile.sdk.firebutton.fullscreen.FullscreenFireButtonPresenter

interface PresenterProvider {
    fun getFullscreenPresenter(): FullscreenFireButtonPresenter
    fun getComponentPresenter(): FireButtonComponentPresenter
    fun getEmojiPresenter(): SubItemPresenter
}
