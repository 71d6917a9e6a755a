/*
 * Forwards each onLabelSelected call, including a null label, straight to the wrapped lambda.
 */
package app.syrolia

import app.syrolia.label.Label
import p.a.a.a.f.d0.a.j.labelpicker.LabelPickerDialog

class LabelCallbackAdapter(private val function: (Label?) -> Unit) : LabelPickerDialog.OnLabelSelectedListener {

    override fun onLabelSelected(data: Label?) {
        function.invoke(data)
    }

}
