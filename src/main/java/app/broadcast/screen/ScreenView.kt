package app.broadcast.screen

import f.c.a.f_2

/**
 * Screen view contract built on f_2.
 */
interface ScreenView : f_2 {
    fun hideLoading()

    fun setSelectedPage(position: Int)

    fun showContent()

}
