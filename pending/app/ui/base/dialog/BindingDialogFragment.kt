/*
 * Base dialog fragment that sizes its dialog window to wrap its content and asks subclasses to
 * free their resources once the view is torn down.
 */
package app.ui.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.dialog.BaseBindingDialogFragment

abstract class BindingDialogFragment<Binding: ViewDataBinding> : BaseBindingDialogFragment<Binding>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window can be null, and then the size is left unchanged.
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the superclass has destroyed the view, so subclasses clean up last.
        this.releaseResources()
    }

    abstract fun releaseResources()
}
