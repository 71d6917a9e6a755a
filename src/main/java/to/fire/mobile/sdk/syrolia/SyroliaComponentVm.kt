/*
 * Mirrors presenter output onto two optional layouts, an inline binding and a fullscreen bar
 * binding, so both show the same timeline, columns, scenes and labels. Before touching views,
 * several screen methods call loadDeps, which re-reads the activity and both bindings from
 * depsFactory, so updates reach whichever bindings are current. Observable fields carry title,
 * description and range values for data binding. When any positive fire column is shown or a label
 * is added, firesAppeared is set, and its listener expands or collapses the label container.
 * refresh routes touch, progress, label and cluster events back to presenter, which must be
 * assigned before then.
 */
package to.fire.mobile.sdk.syrolia

import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import to.fire.mobile.sdk.base.binding.ObservableBool
import to.fire.mobile.sdk.base.binding.ObservableInteger
import to.fire.mobile.sdk.base.binding.ObservableString
import to.fire.mobile.sdk.base.component.BaseMvpComponent
import to.fire.mobile.sdk.base.RxTrackable as RxTrackable2
import app.animation.collapse
import app.animation.expand
import app.model.data.Span
import app.model.emoji.EmojiDetails
import app.ui.label.SyroliaBarBinding
import app.ui.label.SyroliaBinding
import app.syrolia.progress.ProgressControl
import app.syrolia.progress.ProgressTimeline
import p.a.a.a.f.d0.a.j.labelpicker.LabelPickerDialog
import to.fire.mobile.sdk.syrolia.widget.syrolia.labelbar.LabelContainer
import app.syrolia.label.AbstractLabelGroup
import app.syrolia.label.Label
import app.syrolia.*

class SyroliaComponentVm(
        private val depsFactory: () -> SyroliaComponentDeps,
        private val presenterFactory: () -> SyroliaComponentPresenter,
        trackable: RxTrackable2
) : BaseMvpComponent(), SyroliaScreen, RxTrackable2 by trackable {
    // Set by showColumns and showLabel; the listener added in onAttach turns each change into an
    // expand or collapse of the inline label container.
    val firesAppeared = ObservableBool()

    val descriptionVisible = ObservableBool()

    val titleText = ObservableString()
    val descriptionText = ObservableString()

    val duration = ObservableInteger()

    val passed = ObservableInteger()

    // Assigned only by loadDeps; the cluster dialog reads it, so loadDeps must have run first.
    lateinit var activity: AppCompatActivity

    // Both bindings may be null; every use goes through safe calls, so an absent layout is simply
    // skipped.
    private var binding: SyroliaBinding? = null
    private var fullscreenBinding: SyroliaBarBinding? = null
    lateinit var presenter: SyroliaComponentPresenter

    fun createPresenter(): SyroliaComponentPresenter = presenterFactory()

    // Deps are loaded before setViewModel so the bindings receive this view model as soon as they
    // exist.
    override fun onAttach() {
        super.onAttach()
        loadDeps()
        binding?.setViewModel(this)
        fullscreenBinding?.setViewModel(this)
        firesAppeared.setChangeListener(ObjectCallbackAdapter(this::onFiresAppeared))
    }

    // The list mixes both layouts' label container, scene bar and fire bar, so all six views get
    // the same duration; null entries are skipped.
    override fun setDuration(value: Long) {
        loadDeps()
        for (v in listOf<ProgressTimeline?>(
            binding?.labelContainer, binding?.sceneBar, binding?.fireBar,
            fullscreenBinding?.labelContainer, fullscreenBinding?.sceneBar, fullscreenBinding?.fireBar)) {
            v?.setDuration(value)
        }
    }

    override fun setPassed(value: Long) {
        loadDeps()
        for (v in listOf<ProgressTimeline?>(
            binding?.labelContainer, binding?.sceneBar, binding?.fireBar,
            fullscreenBinding?.labelContainer, fullscreenBinding?.sceneBar, fullscreenBinding?.fireBar)) {
            v?.setPassed(value)
        }
    }

    // Does nothing when the inline description view is absent; otherwise the title's activated
    // state follows the same flag.
    override fun setVisible(visible: Boolean) {
        binding?.descriptionView?.let {
            binding?.titleView?.isActivated = visible
            if (visible) {
                expand(it)
            } else {
                collapse(it)
            }
        }
    }

    override fun setRange(passedValue: Int, durationValue: Int) {
        passed.set(passedValue)
        duration.set(durationValue)
    }

    // Only the scene bars change; fire bars and label containers are left as they are.
    override fun setLoading(loading: Boolean) {
        binding?.sceneBar?.setEnabled(loading)
        fullscreenBinding?.sceneBar?.setEnabled(loading)
    }

    // Example: columns [0, 0, 0.5] set firesAppeared true; an empty or all-zero list sets it false
    // and collapses the labels.
    override fun showColumns(fireColumns: List<Float>, scenes: List<Span>, labels: List<Label>) {
        loadDeps()
        binding?.fireBar?.setColumnValues(fireColumns)
        binding?.sceneBar?.setScenes(scenes)
        binding?.labelContainer?.setLabels(labels)
        fullscreenBinding?.fireBar?.setColumnValues(fireColumns)
        fullscreenBinding?.sceneBar?.setScenes(scenes)
        fullscreenBinding?.labelContainer?.setLabels(labels)
        firesAppeared.set(fireColumns.any { it > 0 })
    }

    // One added label marks fires as appeared even if every column was zero.
    override fun showLabel(newLabel: Label) {
        binding?.labelContainer?.addLabel(newLabel)
        fullscreenBinding?.labelContainer?.addLabel(newLabel)
        firesAppeared.set(true)
    }

    private fun onFiresAppeared(visible: Boolean) {
        setLabelsVisible(visible)
    }

    // Listeners are replaced on every call; one label listener and one cluster listener instance
    // serve both containers.
    override fun refresh() {
        for (v in listOf<ProgressControl?>(binding?.fireBar, binding?.sceneBar, fullscreenBinding?.fireBar, fullscreenBinding?.sceneBar)) {
            v?.setOnProgressChanged(FloatCallbackAdapter(presenter::onSyroliaProgressChange))
            v?.setOnTouchDownListener(FloatListenerAdapter(presenter::onSyroliaTouchDown))
            v?.setOnTouchUpListener(VoidCallbackAdapter(presenter::onSyroliaTouchUp))
        }
        val onLabelClickListener = createLabelClickListener()
        val onClusterClickListener = createOnClusterClickListener()
        for (v in listOf(binding?.labelContainer, fullscreenBinding?.labelContainer)) {
            v?.setOnLabelClickListener(onLabelClickListener)
            v?.setOnClusterClickListener(onClusterClickListener)
        }
    }

    override fun bindModel(actData: EmojiDetails) {
        passed.set(actData.firesCount)
        duration.set(actData.fireAuthorsCount)
        titleText.set(actData.title)
        descriptionText.set(actData.description)
        // TextUtils.isEmpty is true for null as well as "", so either hides the description.
        descriptionVisible.set(!TextUtils.isEmpty(actData.description))
    }

    private fun setLabelsVisible(visible: Boolean) {
        binding?.labelContainer?.let {
            if (visible) {
                expand(it)
            } else {
                collapse(it)
            }
        }
    }

    private fun createOnClusterClickListener(): LabelContainer.OnClusterClickListener {
        return object : LabelContainer.OnClusterClickListener {
            override fun onClusterClick(cluster: AbstractLabelGroup<Label>) {
                // The cluster's items are copied into an ArrayList for the dialog; a selection
                // there reaches presenter.onLabelClick just like a direct label tap.
                LabelPickerDialog.newInstance(ArrayList(cluster.items)).also { dialog ->
                    dialog.setSelectionListener(LabelCallbackAdapter(presenter::onLabelClick))
                    dialog.show(activity.supportFragmentManager, null)
                }
            }
        }
    }

    private fun createLabelClickListener(): LabelContainer.OnLabelClickListener {
        return object : LabelContainer.OnLabelClickListener {
            /**
             * The tap position is ignored; only the label is forwarded.
             */
            override fun onLabelClick(label: Label, position: Float) {
                presenter.onLabelClick(label)
            }
        }
    }

    // depsFactory is invoked on every call, so bindings swapped between calls are picked up.
    private fun loadDeps() {
        depsFactory().let { deps ->
            activity = deps.activity
            binding = deps.binding
            fullscreenBinding = deps.fullscreenBinding
        }
    }

    data class SyroliaComponentDeps(
            val activity: AppCompatActivity,
            val binding: SyroliaBinding?,
            val fullscreenBinding: SyroliaBarBinding?
    )
}
