/*
 * Commands a Moxy MvpView for the sections screen receives: loading, refresh and error display,
 * the empty state, showing sections and mode, the Ostrov design and tab, and the add-content
 * dialog with its button state and empty-uri error.
 */
package app.feature.main

import biz.i20.fire_android.feature.main.Mode
import biz.i20.fire_android.feature.main.Section
import com.arellomobile.mvp.MvpView

interface SectionsView : MvpView {

    fun showLoadingIndicator()

    fun hideLoadingIndicator()

    fun setRefreshing(refreshing: Boolean)

    fun showError(error: String)

    fun showEmptyState()

    fun showSections(sections: List<Section>)

    fun showMode(mode: Mode)

    fun setOstrovDesign()

    fun openOstrovTab()

    fun setAddActDialogPositiveButtonEnabled(enabled: Boolean)

    fun showAddContentDialog(text: String?)

    fun showAddContentEmptyUriError()

    fun setData(sections: List<out Section>)

    fun setMode(mode: Mode)
}
