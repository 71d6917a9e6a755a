package app.checkupdate

import f.c.a.f_2

/**
 * Screen contract driven by CheckUpdatePresenter; each call is a one-shot UI command.
 */
interface CheckUpdateView : f_2 {
    fun showUpdateDialog(text:String)
    fun proceedToMain()
    fun showUpToDate()
}
