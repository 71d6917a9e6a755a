/*
 * Base fragment that inflates a data binding, either from getLayoutId or from initBinding. It
 * exposes observable UI state fields that layouts can bind to. It also collects Rx disposables,
 * which are cleared when the fragment is destroyed. Argument helpers create the fragment's
 * arguments bundle on first use.
 */
package app.ui.base

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import to.fire.mobile.sdk.base.RxTrackable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import to.fire.mobile.sdk.base.RxTrackableDelegate
import to.fire.mobile.sdk.base.binding.ObservableBool
import to.fire.mobile.sdk.base.binding.ObservableString
import to.fire.mobile.sdk.base.component.MvpCompositeFragment

abstract class BaseBindingFragment<Binding: ViewDataBinding>: MvpCompositeFragment(),
        RxTrackable by RxTrackableDelegate()
{

    /**
     * These observable fields are public so bound layouts and other code can read and set them.
     */
    val progressVisible = ObservableBool()
    val contentVisible = ObservableBool()
    val gapText = ObservableString()
    val subtitle = ObservableString()

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding
        private set

    protected abstract fun initViews(savedInstanceState: Bundle?)

    protected open fun initBinding(inflater: LayoutInflater, container: ViewGroup?): Binding?{
        return null
    }

    open fun shouldShowProgress(): Boolean{
        return false
    }

    /**
     * -1 means "no layout"; any other id takes priority over initBinding.
     */
    open fun getLayoutId(): Int{
        return -1
    }

    private val disposables = CompositeDisposable()

    fun putStringArgument(name: String, value: String) {
        getOrCreateArguments().putString(name, value)
    }

    fun putIntArgument(name: String, value: Int){
        getOrCreateArguments().putInt(name, value)
    }

    fun putParcelableArgument(name: String, value: Parcelable){
        getOrCreateArguments().putParcelable(name, value)
    }



    fun addDisposable(disposable: Disposable){
        disposables.add(disposable)
    }

    /**
     * The resource id is turned into text with getString, then handled by the String overload.
     */
    protected fun setGapText(gapText: Int){
        setGapText(getString(gapText))

    }

    protected fun setGapText(message: String){
        gapText.value = message
    }

    protected fun setLoading2(show: Boolean){
        contentVisible.set(show)

    }

    /**
     * If there is no bundle, a new one is stored as the arguments, so later puts land on the
     * fragment itself.
     */
    fun getOrCreateArguments(): Bundle{
        return arguments ?: Bundle().let {
            arguments = it
            it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {


        // initBinding is always called, but its result is thrown away whenever getLayoutId returns
        // an id other than -1.
        val bind = initBinding(inflater, container)

        val layoutId = getLayoutId()
        when{
            layoutId != -1 -> {
                binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            }
            bind != null -> binding = bind
            else -> throw IllegalArgumentException("You must override 'initBinding' or 'getLayoutId'!")
        }

        // Runs after binding is assigned, so subclasses may use binding here.
        initViews(savedInstanceState)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        release()
        // CompositeDisposable.clear disposes every added subscription but keeps the container
        // usable for later adds.
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
