package app.syrolia

import app.syrolia.label.Label
import app.model.data.Span
import app.model.emoji.EmojiDetails
import com.arellomobile.mvp.MvpView

/**
 * Screen contract driven by a presenter; extends MvpView so it can act as that view type.
 */
interface SyroliaScreen : MvpView {

    fun setVisible(visible: Boolean)

    fun setDuration(duration: Long)

    fun setPassed(progress: Long)

    fun bindModel(model: EmojiDetails)

    fun setRange(widthPadding: Int, heightPadding: Int)

    /**
     * The three lists match the fields of SyroliaData and are passed together in one call.
     */
    fun showColumns(fireColumns: List<Float>, scenes: List<Span>, labels: List<Label>)

    fun setLoading(loading: Boolean)

    fun refresh()

    fun showLabel(label: Label)

}
